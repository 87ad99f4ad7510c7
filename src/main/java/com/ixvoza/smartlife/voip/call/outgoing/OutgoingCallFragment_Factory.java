/*
 * Creates OutgoingCallFragment in two stages. The view model factory goes in through the
 * constructor, then the localised-string helper is set on a field through
 * OutgoingCallFragment_MembersInjector. Both providers are resolved once per get call, and the
 * fragment is complete only after the second stage.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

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
    "rawtypes"
})
public final class OutgoingCallFragment_Factory implements Factory<OutgoingCallFragment> {
  private final Provider<OutgoingCallViewModelFactory> outgoingCallViewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public OutgoingCallFragment_Factory(
      Provider<OutgoingCallViewModelFactory> outgoingCallViewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.outgoingCallViewModelFactoryProvider = outgoingCallViewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public OutgoingCallFragment get() {
    // The fragment exists before getLocalisedString is assigned, so the field is still unset while
    // its constructor runs and the constructor cannot use it.
    OutgoingCallFragment instance = newInstance(outgoingCallViewModelFactoryProvider.get());
    // Reusing the injector's static method keeps the field assignment in one place. A fragment
    // obtained from newInstance alone has no getLocalisedString value until something injects it.
    OutgoingCallFragment_MembersInjector.injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    return instance;
  }

  public static OutgoingCallFragment_Factory create(
      Provider<OutgoingCallViewModelFactory> outgoingCallViewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new OutgoingCallFragment_Factory(outgoingCallViewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static OutgoingCallFragment newInstance(
      OutgoingCallViewModelFactory outgoingCallViewModelFactory) {
    return new OutgoingCallFragment(outgoingCallViewModelFactory);
  }
}
