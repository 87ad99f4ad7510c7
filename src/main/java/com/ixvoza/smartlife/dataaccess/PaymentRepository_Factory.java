/*
 * Builds PaymentRepository objects from five dependencies: the device V1 service, the settings
 * repository, the payment service, a values fetcher and a network composite disposable. The
 * constructor only stores the providers. get resolves all five in declared order and forwards them
 * to newInstance, which calls the repository constructor. The binding is unscoped, so each get
 * yields a new repository, while whether the dependencies are shared depends on their own
 * bindings.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.common.IValuesFetcher;
import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable;
import com.ixvoza.smartlife.configuration.SettingsRepository;
import com.ixvoza.smartlife.network.devices.DeviceV1Service;
import com.ixvoza.smartlife.network.payment.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<DeviceV1Service> deviceV1ServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<IValuesFetcher> valuesFetcherProvider;

  /**
   * Each repository receives the composite disposable exactly as its provider hands it out, so
   * repositories share one instance only if that binding is scoped.
   */
  private final Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider;

  public PaymentRepository_Factory(Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider) {
    this.deviceV1ServiceProvider = deviceV1ServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.valuesFetcherProvider = valuesFetcherProvider;
    this.networkCompositeDisposableProvider = networkCompositeDisposableProvider;
  }

  @Override
  public PaymentRepository get() {
    // No null checks are made: any value a provider returns reaches the constructor unchanged, and
    // a failing provider aborts creation.
    return newInstance(deviceV1ServiceProvider.get(), settingsRepositoryProvider.get(), paymentServiceProvider.get(), valuesFetcherProvider.get(), networkCompositeDisposableProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for the component.
   */
  public static PaymentRepository_Factory create(
      Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<IValuesFetcher> valuesFetcherProvider,
      Provider<NetworkCompositeDisposable> networkCompositeDisposableProvider) {
    return new PaymentRepository_Factory(deviceV1ServiceProvider, settingsRepositoryProvider, paymentServiceProvider, valuesFetcherProvider, networkCompositeDisposableProvider);
  }

  /**
   * Lets callers pass already resolved dependencies in the same five-argument order.
   */
  public static PaymentRepository newInstance(DeviceV1Service deviceV1Service,
      SettingsRepository settingsRepository, PaymentService paymentService,
      IValuesFetcher valuesFetcher, NetworkCompositeDisposable networkCompositeDisposable) {
    return new PaymentRepository(deviceV1Service, settingsRepository, paymentService, valuesFetcher, networkCompositeDisposable);
  }
}
