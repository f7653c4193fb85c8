/*
 * Shows the upload queue in a RecyclerView, one row per upload with its file name and a status
 * line. setUploads replaces the whole list, and remove drops a single row. Rows are either bound
 * in full or, when a payload is given, have only their status text refreshed. Stable ids come from
 * each entity's id, which lets RecyclerView match rows across refreshes.
 */
package com.prisavo.mobile.activity.upload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

import timber.log.Timber;

public class UploadsAdapter extends RecyclerView.Adapter<UploadsAdapter.ViewHolder> {

	private Context context;
	/**
	 * Starts empty, so getItemCount is 0 before the first setUploads.
	 */
	private List<ProgressUploadQueueEntity> uploads = new ArrayList<>();
	/**
	 * Captured once at construction, so progress formatting keeps this locale even if the device
	 * locale changes later.
	 */
	private Locale locale = Locale.getDefault();

	public UploadsAdapter(Context context) {
		this.context = context;
		// Stable ids must be enabled before observers are registered, or RecyclerView throws.
		// getItemId supplies them, so entity ids need to be unique within the list.
		setHasStableIds(true);
	}

	@Override
	public UploadsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from( context );
		View view = layoutInflater.inflate( R.layout.cell_upload_queue, parent, false );
		return new UploadsAdapter.ViewHolder( view );
	}

	@Override
	public void onBindViewHolder(UploadsAdapter.ViewHolder holder, int position) {
		ProgressUploadQueueEntity progressUploadQueueEntity = uploads.get( position );
		// Only the last path segment is shown. For example, a name like dir/sub/report.pdf is
		// displayed as report.pdf, and FilenameUtils accepts either slash style.
		String fileName = FilenameUtils.getName( progressUploadQueueEntity.getName() );

		holder.txtTitle.setText( fileName );

		// Status codes: 0 waiting, 4 uploading, 3 failed, 5 paused, 1 aborted
		if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.ADDED_TO_QUEUE) {
			holder.txtUploadStatus.setText( R.string.waiting );
		} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.IN_PROGRESS) {
			// Progress is shown with one decimal in the adapter's locale, for example 42.37 as
			// 42.4, inside the uploading string. Any status other than the five checked here
			// leaves the status text as it was.
			holder.txtUploadStatus.setText(
					context.getString( R.string.uploading,
							String.format( locale, "%.1f", progressUploadQueueEntity.getProgress() ) )
			);
		} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.FAILED) {
			holder.txtUploadStatus.setText( R.string.failed );
		} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.FAILED_NO_INTERNET) {
			holder.txtUploadStatus.setText( R.string.paused );
		} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.TOO_MANY_RETRIES) {
			holder.txtUploadStatus.setText( R.string.aborted );
		}

	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
		// An empty payload list means a full rebind. Otherwise only the first payload is read, and
		// the title is left untouched.
		if (payloads.isEmpty()) onBindViewHolder( holder, position );
		else {
			ProgressUploadQueueEntity progressUploadQueueEntity = uploads.get( position );

			// Repeats the full-bind status mapping without rebinding the title.
			if (payloads.get( 0 ) == "PAYLOAD_STATUS") {

				if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.ADDED_TO_QUEUE) {
					holder.txtUploadStatus.setText( R.string.waiting );
				} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.IN_PROGRESS) {
					holder.txtUploadStatus.setText(
							context.getString( R.string.uploading,
									String.format( locale, "%.1f", progressUploadQueueEntity.getProgress() ) )
					);
				} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.FAILED) {
					holder.txtUploadStatus.setText( R.string.failed );
				} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.FAILED_NO_INTERNET) {
					holder.txtUploadStatus.setText( R.string.paused );
				} else if (progressUploadQueueEntity.getStatus() == UploadQueueEntity.TOO_MANY_RETRIES) {
					holder.txtUploadStatus.setText( R.string.aborted );
				}

			} else if (payloads.get( 0 ) == "PAYLOAD_PROGRESS") {
				// Writes the uploading text with the current progress, whatever the entity's
				// status is.
				holder.txtUploadStatus.setText(
						context.getString( R.string.uploading,
								String.format( locale, "%.1f", progressUploadQueueEntity.getProgress() ) )
				);

			}
		}
	}

	@Override
	public int getItemCount() {
		return uploads.size();
	}

	public List<ProgressUploadQueueEntity> getUploads() {
		// A read-only view of the current list: later remove calls show through it, but after
		// setUploads an earlier view still reflects the old list.
		return Collections.unmodifiableList( uploads );
	}

	@Override
	public long getItemId(int position) {
		// The position must be in range. The entity id becomes the row's stable id.
		return uploads.get( position ).getId();
	}

	public void setUploads(List<ProgressUploadQueueEntity> uploads, DiffUtil.DiffResult diffResult) {
		Timber.d( "[UploadQueue] setUploads: %s", uploads );
		// The caller's list is kept by reference, so remove later changes that same list.
		// notifyDataSetChanged redraws every row.
		this.uploads = uploads;
		notifyDataSetChanged();
	}

	public void remove(int position) {
		uploads.remove( position );
		// notifyItemRemoved is issued first so the removal is animated; rows from this position
		// onward are then rebound, since their positions have shifted down by one.
		notifyItemRemoved( position );
		notifyItemRangeChanged( position, getItemCount() );
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.txt_upload_title)
		TextView txtTitle;

		@BindView(R.id.txt_upload_status)
		TextView txtUploadStatus;

		public ViewHolder(View itemView) {
			super( itemView );
			// Fills both @BindView fields from itemView, so they are set before any
			// onBindViewHolder call uses them.
			ButterKnife.bind( this, itemView );
		}

	}

}
