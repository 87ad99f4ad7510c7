/*
 * Builds ImageUploadRequestFactory objects for Dagger from a single Gson instance. Each get() call
 * resolves the Gson Provider and constructs a new ImageUploadRequestFactory through newInstance.
 */
package com.ixvoza.smartlife.network.media;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadRequestFactory_Factory implements Factory<ImageUploadRequestFactory> {
  private final Provider<Gson> gsonProvider;

  public ImageUploadRequestFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ImageUploadRequestFactory get() {
    return newInstance(gsonProvider.get());
  }

  public static ImageUploadRequestFactory_Factory create(Provider<Gson> gsonProvider) {
    return new ImageUploadRequestFactory_Factory(gsonProvider);
  }

  /**
   * Bypasses the Provider: the given Gson, unchecked, goes straight to the constructor.
   */
  public static ImageUploadRequestFactory newInstance(Gson gson) {
    return new ImageUploadRequestFactory(gson);
  }
}
