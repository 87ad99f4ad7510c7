/*
 * Builds ImagesViewerTitleProvider instances by resolving a TimeProvider on each get and passing
 * it to the constructor through newInstance.
 */
package com.ixvoza.smartlife.kidswatch.images;

import com.ixvoza.smartlife.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagesViewerTitleProvider_Factory implements Factory<ImagesViewerTitleProvider> {
  private final Provider<TimeProvider> timeProvider;

  public ImagesViewerTitleProvider_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public ImagesViewerTitleProvider get() {
    // A new title provider, with a freshly resolved TimeProvider, is returned on every call.
    return newInstance(timeProvider.get());
  }

  public static ImagesViewerTitleProvider_Factory create(Provider<TimeProvider> timeProvider) {
    return new ImagesViewerTitleProvider_Factory(timeProvider);
  }

  public static ImagesViewerTitleProvider newInstance(TimeProvider timeProvider) {
    return new ImagesViewerTitleProvider(timeProvider);
  }
}
