/*
 * Gives Dagger a way to build PlanDetailsFragment: get() takes a ViewModelProvider.Factory from
 * the stored provider and passes it to the constructor through newInstance(). create() wraps a
 * provider without reading it. Fragments built here carry no arguments;
 * PlanDetailsFragment.newInstance adds the device bundle after instantiation, and onCreateView
 * needs that bundle.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanDetailsFragment_Factory implements Factory<PlanDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlanDetailsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PlanDetailsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PlanDetailsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlanDetailsFragment_Factory(viewModelFactoryProvider);
  }

  public static PlanDetailsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new PlanDetailsFragment(viewModelFactory);
  }
}
