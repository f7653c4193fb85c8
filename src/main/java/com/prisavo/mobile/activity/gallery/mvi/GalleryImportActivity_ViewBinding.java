/*
 * Looks up the screen's three buttons by id and stores them in the activity's fields, then clears
 * those fields again on unbind.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class GalleryImportActivity_ViewBinding implements Unbinder {
  private GalleryImportActivity target;

  public GalleryImportActivity_ViewBinding(GalleryImportActivity target) {
    // With no explicit source view, lookup starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryImportActivity_ViewBinding(GalleryImportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
    target.btnPhotoGallery = Utils.findRequiredViewAsType(source, R.id.btn_photo_gallery, "field 'btnPhotoGallery'", Button.class);
    target.btnVideoGallery = Utils.findRequiredViewAsType(source, R.id.btn_video_gallery, "field 'btnVideoGallery'", Button.class);
  }

  @Override
  public void unbind() {
    GalleryImportActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnPhotoGallery = null;
    target.btnVideoGallery = null;
  }
}
