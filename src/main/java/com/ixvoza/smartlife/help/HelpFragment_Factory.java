/*
 * Supplies HelpFragment objects built from one ViewModelProvider.Factory, which a stored Provider
 * resolves on each get(). newInstance then calls the fragment constructor, so every get() returns
 * a new fragment.
 */
package com.ixvoza.smartlife.help;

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
public final class HelpFragment_Factory implements Factory<HelpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HelpFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HelpFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  // Returns a new factory on each call wrapping the given Provider; nothing is resolved yet.
  public static HelpFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpFragment_Factory(viewModelFactoryProvider);
  }

  // Direct path that takes an already resolved view-model factory.
  public static HelpFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new HelpFragment(viewModelFactory);
  }
}
