/*
 * Creates InvoicesFragment objects through their constructor rather than by injecting fields. It
 * keeps providers for a ViewModelProvider.Factory and a LocalisedStringV2. get() resolves both,
 * the factory first, and passes them to newInstance, which calls the fragment constructor.
 * create() stores the providers without resolving them.
 */
package com.ixvoza.smartlife.invoices;

import androidx.lifecycle.ViewModelProvider;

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
public final class InvoicesFragment_Factory implements Factory<InvoicesFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public InvoicesFragment_Factory(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.factoryProvider = factoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public InvoicesFragment get() {
    // Each call returns a new fragment, and both providers are consulted again, so a provider that
    // creates new objects gives each fragment its own.
    return newInstance(factoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static InvoicesFragment_Factory create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new InvoicesFragment_Factory(factoryProvider, getLocalisedStringProvider);
  }

  public static InvoicesFragment newInstance(ViewModelProvider.Factory factory,
      LocalisedStringV2 getLocalisedString) {
    return new InvoicesFragment(factory, getLocalisedString);
  }
}
