/*
 * Gives Dagger the DrawableService made by ImagesModule.provideDrawableService, passing it a
 * Context from the injected provider. The singleton scope is only recorded as metadata, and get()
 * keeps no instance of its own.
 */
package com.ixvoza.smartlife.images.di;

import android.content.Context;

import com.ixvoza.smartlife.images.DrawableService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesModule_ProvideDrawableServiceFactory implements Factory<DrawableService> {
  private final ImagesModule module;

  private final Provider<Context> contextProvider;

  public ImagesModule_ProvideDrawableServiceFactory(ImagesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableService get() {
    return provideDrawableService(module, contextProvider.get());
  }

  public static ImagesModule_ProvideDrawableServiceFactory create(ImagesModule module,
      Provider<Context> contextProvider) {
    return new ImagesModule_ProvideDrawableServiceFactory(module, contextProvider);
  }

  public static DrawableService provideDrawableService(ImagesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawableService(context));
  }
}
