/*
 * Supplies AlexaIntroFragment instances, each given the ViewModelProvider.Factory it is
 * constructed with. create wraps the provider, get() fetches a view-model factory from it on each
 * call, and newInstance is the plain constructor call that get() delegates to.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlexaIntroFragment_Factory implements Factory<AlexaIntroFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlexaIntroFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AlexaIntroFragment get() {
    // Each call builds a new fragment; whether fragments share one view-model factory depends only
    // on what the wrapped provider returns.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AlexaIntroFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlexaIntroFragment_Factory(viewModelFactoryProvider);
  }

  public static AlexaIntroFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new AlexaIntroFragment(viewModelFactory);
  }
}
