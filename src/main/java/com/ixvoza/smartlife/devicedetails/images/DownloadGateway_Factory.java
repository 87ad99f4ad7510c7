/*
 * Provides DownloadGateway objects built from a DownloadReceiverManager, the Android
 * DownloadManager and an IAuthenticationObservableProvider. get() pulls one value from each
 * Provider and passes them through newInstance to the gateway constructor. The class carries
 * singleton scope metadata, yet get() itself keeps no instance and builds a new gateway on every
 * call.
 */
package com.ixvoza.smartlife.devicedetails.images;

import android.app.DownloadManager;

import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records javax.inject.Singleton as the scope of DownloadGateway, while the other factories here
 * leave ScopeMetadata empty.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadGateway_Factory implements Factory<DownloadGateway> {
  private final Provider<DownloadReceiverManager> downloadReceiverManagerProvider;

  // Android's system DownloadManager arrives through a Provider, so no Context lookup happens in
  // this class.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

  public DownloadGateway_Factory(
      Provider<DownloadReceiverManager> downloadReceiverManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider) {
    this.downloadReceiverManagerProvider = downloadReceiverManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.authenticationObservableProvider = authenticationObservableProvider;
  }

  @Override
  public DownloadGateway get() {
    // Providers are queried left to right; if the receiver manager Provider throws, the
    // DownloadManager and authentication Providers are never called.
    return newInstance(downloadReceiverManagerProvider.get(), downloadManagerProvider.get(), authenticationObservableProvider.get());
  }

  public static DownloadGateway_Factory create(
      Provider<DownloadReceiverManager> downloadReceiverManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<IAuthenticationObservableProvider> authenticationObservableProvider) {
    return new DownloadGateway_Factory(downloadReceiverManagerProvider, downloadManagerProvider, authenticationObservableProvider);
  }

  // Constructs a gateway directly from ready values, skipping both the Providers and any scoping.
  public static DownloadGateway newInstance(DownloadReceiverManager downloadReceiverManager,
      DownloadManager downloadManager,
      IAuthenticationObservableProvider authenticationObservableProvider) {
    return new DownloadGateway(downloadReceiverManager, downloadManager, authenticationObservableProvider);
  }
}
