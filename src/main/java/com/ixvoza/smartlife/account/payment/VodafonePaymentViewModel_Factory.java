/*
 * Builds the payment view model named in this factory's type from a device repository, a customer
 * repository and a LocalisedStringV2, each obtained from its own provider. get resolves all three
 * providers in constructor order and hands the values to newInstance, so every call produces a new
 * view model. create gives a static way to make the factory, and newInstance lets callers
 * construct the view model when they already hold the three values.
 */
package com.ixvoza.smartlife.account.payment;

import com.ixvoza.smartlife.customer.CustomerRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VodafonePaymentViewModel_Factory implements Factory<VodafonePaymentViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Supplies the LocalisedStringV2 passed to the view model under the parameter name
  // getLocalisedString.
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public VodafonePaymentViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public VodafonePaymentViewModel get() {
    // Providers are queried left to right: device, customer, then LocalisedStringV2. If one
    // throws, the ones after it are never asked and no view model is made.
    return newInstance(deviceRepositoryProvider.get(), customerRepositoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static VodafonePaymentViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new VodafonePaymentViewModel_Factory(deviceRepositoryProvider, customerRepositoryProvider, getLocalisedStringProvider);
  }

  public static VodafonePaymentViewModel newInstance(DeviceRepository deviceRepository,
      CustomerRepository customerRepository, LocalisedStringV2 getLocalisedString) {
    // Argument order must match the view model constructor; the three parameters have different
    // types, so a mismatch fails to compile rather than swapping values.
    return new VodafonePaymentViewModel(deviceRepository, customerRepository, getLocalisedString);
  }
}
