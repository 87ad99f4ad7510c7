/*
 * Dagger factory that builds a PermissionBasedTutorialFragment from a provider of
 * ViewModelProvider.Factory. The static create only wraps the provider, so nothing is resolved
 * until get runs. Each get call asks the provider for a factory and passes it to the static
 * newInstance, which calls the fragment's constructor.
 */
package com.ixvoza.smartlife.onboarding.tutorial;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionBasedTutorialFragment_Factory implements Factory<PermissionBasedTutorialFragment> {
  // Kept unresolved and queried on every get call, so whether fragments share one view-model
  // factory depends on how this provider is bound.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PermissionBasedTutorialFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PermissionBasedTutorialFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PermissionBasedTutorialFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PermissionBasedTutorialFragment_Factory(viewModelFactoryProvider);
  }

  public static PermissionBasedTutorialFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new PermissionBasedTutorialFragment(viewModelFactory);
  }
}
