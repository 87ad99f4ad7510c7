/*
 * Builds RegisterPricePlanUseCase objects from four providers: payment repository, device
 * repository, network preferences and coroutine dispatcher. create stores the providers. get
 * resolves each one in constructor order and passes the results to newInstance, so every call
 * yields a new use case.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.dataaccess.PaymentRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.localstorage.NetworkPreferences;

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
public final class RegisterPricePlanUseCase_Factory implements Factory<RegisterPricePlanUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  // NetworkPreferences is used here and nowhere else among these factories, so it enters the
  // dependency graph only through this use case.
  private final Provider<NetworkPreferences> networkPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RegisterPricePlanUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkPreferencesProvider = networkPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterPricePlanUseCase get() {
    // Provider resolution happens at call time, not in create. Each provider can therefore return
    // a different object per call if its binding is unscoped, or the same one if it is scoped. A
    // provider exception stops construction.
    return newInstance(paymentRepositoryProvider.get(), deviceRepositoryProvider.get(), networkPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static RegisterPricePlanUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RegisterPricePlanUseCase_Factory(paymentRepositoryProvider, deviceRepositoryProvider, networkPreferencesProvider, dispatcherProvider);
  }

  // Positional arguments must match RegisterPricePlanUseCase's constructor order. Payment
  // repository comes first and dispatcher last.
  public static RegisterPricePlanUseCase newInstance(PaymentRepository paymentRepository,
      DeviceRepository deviceRepository, NetworkPreferences networkPreferences,
      DispatcherProvider dispatcherProvider) {
    return new RegisterPricePlanUseCase(paymentRepository, deviceRepository, networkPreferences, dispatcherProvider);
  }
}
