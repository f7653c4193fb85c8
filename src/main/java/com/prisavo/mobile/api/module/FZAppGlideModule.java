/*
 * Empty AppGlideModule whose @GlideModule annotation registers the app with Glide using Glide's
 * default settings.
 */
package com.prisavo.mobile.api.module;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class FZAppGlideModule extends AppGlideModule {
}
