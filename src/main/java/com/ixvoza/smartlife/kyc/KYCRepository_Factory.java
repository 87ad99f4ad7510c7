/*
 * Builds KYCRepository objects for Dagger from a KycStatusService and a
 * NetworkCompositeDisposable. Both arrive as Providers that the constructor only stores. get()
 * resolves them in order, the service first and then the disposable, and passes them to
 * newInstance(), which calls the KYCRepository constructor.
 */
package com.ixvoza.smartlife.kyc;

import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable;
import com.ixvoza.smartlife.network.userinfo.KycStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCRepository_Factory implements Factory<KYCRepository> {
  private final Provider<KycStatusService> kycStatusServiceProvider;

  private final Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider;

  public KYCRepository_Factory(Provider<KycStatusService> kycStatusServiceProvider,
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider) {
    this.kycStatusServiceProvider = kycStatusServiceProvider;
    this.networkCompositeDisposableProvider = networkCompositeDisposableProvider;
  }

  @Override
  public KYCRepository get() {
    // Every call builds a new repository. Whether two repositories share a service or a disposable
    // is decided by the bindings behind the providers.
    return newInstance(kycStatusServiceProvider.get(), networkCompositeDisposableProvider.get());
  }

  public static KYCRepository_Factory create(
      Provider<KycStatusService> kycStatusServiceProvider,
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider) {
    return new KYCRepository_Factory(kycStatusServiceProvider, networkCompositeDisposableProvider);
  }

  /**
   * Builds the repository directly when both values are already at hand, without going through any
   * Provider.
   */
  public static KYCRepository newInstance(KycStatusService kycStatusService,
      NetworkCompositeDisposable networkCompositeDisposable) {
    return new KYCRepository(kycStatusService, networkCompositeDisposable);
  }
}
