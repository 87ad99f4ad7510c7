/*
 * Builds ActivationSuccessFragment objects for Dagger. Each fragment receives a
 * ViewModelProvider.Factory taken from a provider. Dagger keeps the instance made by create and
 * calls get whenever it needs a fragment, while newInstance is the construction step that both get
 * and direct callers share.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import androidx.lifecycle.ViewModelProvider;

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
public final class ActivationSuccessFragment_Factory implements Factory<ActivationSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivationSuccessFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ActivationSuccessFragment get() {
    // The provider is resolved on every call, and a new fragment object is always built.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ActivationSuccessFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivationSuccessFragment_Factory(viewModelFactoryProvider);
  }

  public static ActivationSuccessFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new ActivationSuccessFragment(viewModelFactory);
  }
}
