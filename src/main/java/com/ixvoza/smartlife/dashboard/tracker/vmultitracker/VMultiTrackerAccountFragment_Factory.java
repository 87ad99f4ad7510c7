/*
 * Produces VMultiTrackerAccountFragment instances whose only constructor argument is an androidx
 * ViewModelProvider.Factory, which the fragment can use to build its view models. create and the
 * constructor store the provider. get resolves the provider and newInstance calls the fragment
 * constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerAccountFragment_Factory implements Factory<VMultiTrackerAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VMultiTrackerAccountFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VMultiTrackerAccountFragment get() {
    // A new fragment is returned per call. The view-model factory passed in is whatever its
    // provider yields at that moment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VMultiTrackerAccountFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VMultiTrackerAccountFragment_Factory(viewModelFactoryProvider);
  }

  public static VMultiTrackerAccountFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new VMultiTrackerAccountFragment(viewModelFactory);
  }
}
