/*
 * Creates ChoosePlanFragment objects for Dagger and passes each one a ChoosePlanViewModelFactory
 * obtained from a provider at get time. Unlike the activation fragments, the dependency here is
 * the concrete ChoosePlanViewModelFactory type rather than ViewModelProvider.Factory, so Dagger
 * needs a binding for that exact class.
 */
package com.ixvoza.smartlife.onboarding.planselection;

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
public final class ChoosePlanFragment_Factory implements Factory<ChoosePlanFragment> {
  private final Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider;

  public ChoosePlanFragment_Factory(
      Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ChoosePlanFragment get() {
    // A fresh fragment is built on every call, and the view model factory is resolved again each
    // time.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ChoosePlanFragment_Factory create(
      Provider<ChoosePlanViewModelFactory> viewModelFactoryProvider) {
    return new ChoosePlanFragment_Factory(viewModelFactoryProvider);
  }

  public static ChoosePlanFragment newInstance(ChoosePlanViewModelFactory viewModelFactory) {
    return new ChoosePlanFragment(viewModelFactory);
  }
}
