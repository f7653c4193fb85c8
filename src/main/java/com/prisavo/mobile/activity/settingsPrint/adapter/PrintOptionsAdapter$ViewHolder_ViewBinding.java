/*
 * Connects the adapter's row holder to its check image and name text and later releases them,
 * under ButterKnife's Unbinder contract. Each lookup by id throws if the inflated row lacks that
 * view or the view has another type.
 */
package com.prisavo.mobile.activity.settingsPrint.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class PrintOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PrintOptionsAdapter.ViewHolder target;

    public PrintOptionsAdapter$ViewHolder_ViewBinding(PrintOptionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgCheck = Utils.findRequiredViewAsType(source,
                R.id.cell_photo_review_option_img_check, "field 'imgCheck'", ImageView.class);
        target.txtPrintOptionName = Utils.findRequiredViewAsType(source,
                R.id.cell_photo_review_option_txt_name, "field 'txtPrintOptionName'", TextView.class);
    }

    @Override
    public void unbind() {
        PrintOptionsAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgCheck = null;
        target.txtPrintOptionName = null;
    }
}
