/*
 * Hands Glide's configuration hooks to one FZAppGlideModule that is created in the constructor.
 * Options, component registration and the manifest-parsing flag pass straight through to it. The
 * excluded-module set is fixed empty, and request managers come from a factory built here.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisavo.mobile.api.module.FZAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for FZAppGlideModule; Glide looks it up by name at
 * start, and its factory makes every request manager a GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final FZAppGlideModule appGlideModule;

  /**
   * The constructor only creates the module, and it logs the discovery only when the "Glide" tag
   * is loggable at DEBUG.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new FZAppGlideModule();
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.prisavo.mobile.api.module.FZAppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means Glide is told to exclude no module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on each call, and it holds no state of its own.
    return new GeneratedRequestManagerFactory();
  }
}
