/*
 * Builds LocalMarketCallbackRequestFragment instances. Each one gets the
 * CustomerServiceAvailabilityUtils its provider returns at the time get() is called.
 */
package com.ixvoza.smartlife.help.callback;

import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils;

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
    "KotlinInternalInJava"
})
public final class LocalMarketCallbackRequestFragment_Factory implements Factory<LocalMarketCallbackRequestFragment> {
  // The single dependency; the same helper type is also injected through
  // CallbackRequestFragment_Factory.
  private final Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider;

  public LocalMarketCallbackRequestFragment_Factory(
      Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider) {
    this.customerServiceAvailabilityUtilsProvider = customerServiceAvailabilityUtilsProvider;
  }

  @Override
  public LocalMarketCallbackRequestFragment get() {
    // Nothing is cached, so each call returns a separate fragment; whether the helper object is
    // shared depends on the provider.
    return newInstance(customerServiceAvailabilityUtilsProvider.get());
  }

  public static LocalMarketCallbackRequestFragment_Factory create(
      Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider) {
    return new LocalMarketCallbackRequestFragment_Factory(customerServiceAvailabilityUtilsProvider);
  }

  // Lets a caller that already holds the helper build the fragment directly, without going through
  // the provider.
  public static LocalMarketCallbackRequestFragment newInstance(
      CustomerServiceAvailabilityUtils customerServiceAvailabilityUtils) {
    return new LocalMarketCallbackRequestFragment(customerServiceAvailabilityUtils);
  }
}
