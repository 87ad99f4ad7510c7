/*
 * Creates CallbackRequestFailed2ErrorFragment instances. Each one gets the
 * ViewModelProvider.Factory the provider returns at the moment get() is called.
 */
package com.ixvoza.smartlife.help.callback;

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
public final class CallbackRequestFailed2ErrorFragment_Factory implements Factory<CallbackRequestFailed2ErrorFragment> {
  // The only dependency; the fragment receives this factory itself rather than a ready view model.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallbackRequestFailed2ErrorFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CallbackRequestFailed2ErrorFragment get() {
    // Each call builds a new fragment; whether the same view model factory object comes back each
    // time is up to the provider, not this class.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static CallbackRequestFailed2ErrorFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallbackRequestFailed2ErrorFragment_Factory(viewModelFactoryProvider);
  }

  // Static, so a fragment can be built from a known factory without creating this class.
  public static CallbackRequestFailed2ErrorFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new CallbackRequestFailed2ErrorFragment(viewModelFactory);
  }
}
