/*
 * Butter Knife binding for the adapter's row holder. The constructor looks up the title and status
 * TextViews in the row view and stores them on the holder. unbind clears those fields.
 */
package com.prisavo.mobile.activity.upload.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class UploadsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private UploadsAdapter.ViewHolder target;

	public UploadsAdapter$ViewHolder_ViewBinding(UploadsAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from the row layout or the view is not
		// a TextView. The quoted field name appears in that error.
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_upload_title, "field 'txtTitle'", TextView.class);
		target.txtUploadStatus = Utils.findRequiredViewAsType(source, R.id.txt_upload_status, "field 'txtUploadStatus'", TextView.class);
	}

	@Override
	public void unbind() {
		UploadsAdapter.ViewHolder target = this.target;
		// Calling unbind a second time fails fast instead of silently clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtTitle = null;
		target.txtUploadStatus = null;
	}
}
