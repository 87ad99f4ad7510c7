/*
 * Assembles CallbackRequestFragment instances from three provided dependencies: a
 * LocalisationManager, CustomerServiceAvailabilityUtils and a LocalisedStringV2. The providers are
 * captured once, in the constructor or through create. Each get() then resolves all three in that
 * order and passes them to newInstance, which calls the fragment constructor. Apart from the
 * providers themselves, this factory shares no state between the fragments it creates.
 */
package com.ixvoza.smartlife.help.callback;

import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils;
import com.ixvoza.smartlife.translations.LocalisationManager;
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
    "KotlinInternalInJava"
})
public final class CallbackRequestFragment_Factory implements Factory<CallbackRequestFragment> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  // Supplies the availability helper; the same type is also injected by
  // LocalMarketCallbackRequestFragment_Factory.
  private final Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public CallbackRequestFragment_Factory(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
    this.customerServiceAvailabilityUtilsProvider = customerServiceAvailabilityUtilsProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CallbackRequestFragment get() {
    // Arguments are evaluated left to right, so the localisation manager is resolved first and the
    // localised string last. A failure in any provider stops creation before the constructor runs.
    return newInstance(localisationManagerProvider.get(), customerServiceAvailabilityUtilsProvider.get(), getLocalisedStringProvider.get());
  }

  public static CallbackRequestFragment_Factory create(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<CustomerServiceAvailabilityUtils> customerServiceAvailabilityUtilsProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CallbackRequestFragment_Factory(localisationManagerProvider, customerServiceAvailabilityUtilsProvider, getLocalisedStringProvider);
  }

  // Parameter order mirrors the fragment constructor and must stay in step with it.
  public static CallbackRequestFragment newInstance(LocalisationManager localisationManager,
      CustomerServiceAvailabilityUtils customerServiceAvailabilityUtils,
      LocalisedStringV2 getLocalisedString) {
    return new CallbackRequestFragment(localisationManager, customerServiceAvailabilityUtils, getLocalisedString);
  }
}
