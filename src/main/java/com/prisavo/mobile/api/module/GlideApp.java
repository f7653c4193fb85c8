package com.prisavo.mobile.api.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The flavor of {@link Glide} generated for FZAppGlideModule: its request managers are
 * {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * Static entry only; no instances.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds only while Glide builds GlideRequests as its request managers.
    return (GlideRequests) Glide.with(context);
  }
}
