/*
 * Builds EnterNameFragment objects for Dagger from a provider of EnterNameViewModelFactory and a
 * provider of LocalisedStringV2. get() pulls one value from each provider and passes both to
 * newInstance(), which calls the fragment constructor. create() only stores the providers.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModelFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EnterNameFragment_Factory implements Factory<EnterNameFragment> {
  private final Provider<EnterNameViewModelFactory> viewModelFactoryProvider;

  /**
   * Despite the name getLocalisedStringProvider, this holds a Provider of LocalisedStringV2. Its
   * value becomes the constructor's second argument, after the view model factory.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public EnterNameFragment_Factory(Provider<EnterNameViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public EnterNameFragment get() {
    // Each call builds a new fragment and asks both providers again, in argument order.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static EnterNameFragment_Factory create(
      Provider<EnterNameViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new EnterNameFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static EnterNameFragment newInstance(EnterNameViewModelFactory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new EnterNameFragment(viewModelFactory, getLocalisedString);
  }
}
