/*
 * Wraps one DispatcherProvider provider and turns each get() into a new MediaPlayerWrapper. That
 * wrapper is built with whatever dispatcher the provider returns at that moment.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the type as unscoped, so no one-instance rule is attached to it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaPlayerWrapper_Factory implements Factory<MediaPlayerWrapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public MediaPlayerWrapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaPlayerWrapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MediaPlayerWrapper_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new MediaPlayerWrapper_Factory(dispatcherProvider);
  }

  /**
   * Static route for callers that already have the dispatcher and need no provider.
   */
  public static MediaPlayerWrapper newInstance(DispatcherProvider dispatcherProvider) {
    return new MediaPlayerWrapper(dispatcherProvider);
  }
}
