/*
 * Supplies KYCAddCardWebViewFragment objects whose one injected dependency is an AndroidX
 * ViewModelProvider.Factory, a generic view model factory rather than a view model instance. get()
 * reads the provider each time and hands the result to newInstance, which calls the fragment
 * constructor.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment;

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
public final class KYCAddCardWebViewFragment_Factory implements Factory<KYCAddCardWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KYCAddCardWebViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public KYCAddCardWebViewFragment get() {
    // The provider is read on every call, so the new fragment gets whatever factory the binding
    // resolves to at that moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static KYCAddCardWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KYCAddCardWebViewFragment_Factory(viewModelFactoryProvider);
  }

  public static KYCAddCardWebViewFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new KYCAddCardWebViewFragment(viewModelFactory);
  }
}
