/*
 * Supplies PlanTermsAndConditionsWebViewFragment instances to Dagger's object graph, each built
 * with a ViewModelProvider.Factory obtained through an injected Provider. The graph can call
 * create() once and then get() per request, or call newInstance() directly when it already holds
 * the ViewModel factory.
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
public final class PlanTermsAndConditionsWebViewFragment_Factory implements Factory<PlanTermsAndConditionsWebViewFragment> {
  /**
   * This provider is resolved on every get() call rather than at construction, so the ViewModel
   * factory is looked up only when a fragment is actually requested.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlanTermsAndConditionsWebViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PlanTermsAndConditionsWebViewFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PlanTermsAndConditionsWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlanTermsAndConditionsWebViewFragment_Factory(viewModelFactoryProvider);
  }

  public static PlanTermsAndConditionsWebViewFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new PlanTermsAndConditionsWebViewFragment(viewModelFactory);
  }
}
