/*
 * Builds DownloadReceiverManager objects from an Android Context obtained through a Provider. Each
 * get() asks the Provider for a Context and constructs a new manager with it, so no instance is
 * kept between calls.
 */
package com.ixvoza.smartlife.devicedetails.images;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadReceiverManager_Factory implements Factory<DownloadReceiverManager> {
  private final Provider<Context> contextProvider;

  public DownloadReceiverManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadReceiverManager get() {
    // The Context is fetched on each call, so the manager receives whichever Context the Provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DownloadReceiverManager_Factory create(Provider<Context> contextProvider) {
    return new DownloadReceiverManager_Factory(contextProvider);
  }

  public static DownloadReceiverManager newInstance(Context context) {
    return new DownloadReceiverManager(context);
  }
}
