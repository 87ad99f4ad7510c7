/*
 * Creates EnterIMEIFragment with only a ViewModelProvider.Factory. That factory is held as a
 * provider and resolved in get(), so each request yields a new fragment bound to whatever factory
 * the graph supplies.
 */
package com.ixvoza.smartlife.onboarding.discovery;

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
    "rawtypes"
})
public final class EnterIMEIFragment_Factory implements Factory<EnterIMEIFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnterIMEIFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EnterIMEIFragment get() {
    // Nothing is cached, so every call builds a fresh fragment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static EnterIMEIFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnterIMEIFragment_Factory(viewModelFactoryProvider);
  }

  // Constructor bridge for a caller that already holds the view-model factory.
  public static EnterIMEIFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new EnterIMEIFragment(viewModelFactory);
  }
}
