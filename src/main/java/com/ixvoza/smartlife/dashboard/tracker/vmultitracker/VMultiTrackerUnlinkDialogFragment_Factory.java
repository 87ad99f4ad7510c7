/*
 * Produces VMultiTrackerUnlinkDialogFragment instances from a VMultiTrackerUnlinkViewModelFactory.
 * VMultiTrackerUnlinkViewModelFactory_Factory builds that view-model factory from an
 * account-linking repository and a device-details use case. Unlike the account and map fragments,
 * this dialog receives that concrete factory type rather than androidx's
 * ViewModelProvider.Factory.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerUnlinkDialogFragment_Factory implements Factory<VMultiTrackerUnlinkDialogFragment> {
  private final Provider<VMultiTrackerUnlinkViewModelFactory> viewModelFactoryProvider;

  public VMultiTrackerUnlinkDialogFragment_Factory(
      Provider<VMultiTrackerUnlinkViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VMultiTrackerUnlinkDialogFragment get() {
    // Resolves the view-model factory on every call and wraps it in a new dialog fragment.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static VMultiTrackerUnlinkDialogFragment_Factory create(
      Provider<VMultiTrackerUnlinkViewModelFactory> viewModelFactoryProvider) {
    return new VMultiTrackerUnlinkDialogFragment_Factory(viewModelFactoryProvider);
  }

  public static VMultiTrackerUnlinkDialogFragment newInstance(
      VMultiTrackerUnlinkViewModelFactory viewModelFactory) {
    return new VMultiTrackerUnlinkDialogFragment(viewModelFactory);
  }
}
