package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dratetec.cardinal.core.glide.OkHttpModule;
import com.dratetec.cardinal.core.glide.SvgModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for an app: Glide loads this class by name and it
 * registers the modules listed in the checked-in Glide index.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    new OkHttpModule().registerComponents(context, glide, registry);
    new SvgModule().registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
