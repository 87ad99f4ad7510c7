/*
 * Supplies PetAgeFragment by resolving a single PetAgeViewModelFactory provider on each get() call
 * and passing it to the fragment constructor. Unlike the name-screen fragment, it takes no
 * LocalisedStringV2.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetAgeFragment_Factory implements Factory<PetAgeFragment> {
  private final Provider<PetAgeViewModelFactory> viewModelFactoryProvider;

  public PetAgeFragment_Factory(Provider<PetAgeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PetAgeFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PetAgeFragment_Factory create(
      Provider<PetAgeViewModelFactory> viewModelFactoryProvider) {
    return new PetAgeFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * The direct construction path used by get(). Callers already holding a view-model factory can
   * build the fragment without a provider.
   */
  public static PetAgeFragment newInstance(PetAgeViewModelFactory viewModelFactory) {
    return new PetAgeFragment(viewModelFactory);
  }
}
