/*
 * Supplies CallUsFragment objects through a Dagger Factory whose three Providers give a
 * ViewModelProvider.Factory, a LocalisedStringV2 and a PermissionsAnalyticsSender. The constructor
 * and create only keep the Providers, and nothing is resolved until get(). Each get() fetches one
 * value from every Provider and passes them through newInstance to the fragment constructor, so
 * every call yields a separate fragment.
 */
package com.ixvoza.smartlife.help;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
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
public final class CallUsFragment_Factory implements Factory<CallUsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public CallUsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public CallUsFragment get() {
    // Each Provider is asked once per call, in field order. Whether the same view-model factory or
    // analytics sender comes back each time depends on that Provider, not on this class.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  // Returns a new factory on every call, exactly as calling the constructor would. No Provider is
  // resolved here.
  public static CallUsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new CallUsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  public static CallUsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new CallUsFragment(viewModelFactory, getLocalisedString, permissionsAnalyticsSender);
  }
}
