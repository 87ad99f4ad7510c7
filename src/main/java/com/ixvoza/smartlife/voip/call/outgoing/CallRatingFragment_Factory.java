/*
 * Builds CallRatingFragment objects through constructor injection, passing each new fragment the
 * ViewModelProvider.Factory taken from the one provider stored when this factory was made. create
 * wraps the provider, and get resolves it and hands the result to newInstance.
 */
package com.ixvoza.smartlife.voip.call.outgoing;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the fragment as unscoped, so this factory caches nothing and
 * every get call constructs a separate fragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallRatingFragment_Factory implements Factory<CallRatingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallRatingFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CallRatingFragment get() {
    // The provider is asked on every call, so whether fragments share one view model factory
    // depends on how that provider is bound.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static CallRatingFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallRatingFragment_Factory(viewModelFactoryProvider);
  }

  public static CallRatingFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new CallRatingFragment(viewModelFactory);
  }
}
