/*
 * Builds VMultiTrackerSettingsFragment objects from a ViewModelProvider.Factory and a
 * PermissionsAnalyticsSender, both obtained from providers stored at construction. create wraps
 * the two providers in a factory, get resolves both on every call, and newInstance is the shared
 * step that passes already-resolved values to the fragment constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;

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
public final class VMultiTrackerSettingsFragment_Factory implements Factory<VMultiTrackerSettingsFragment> {
  // Resolved again inside each get call, so the fragment receives whatever this provider yields at
  // that moment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public VMultiTrackerSettingsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public VMultiTrackerSettingsFragment get() {
    // Java evaluates arguments left to right, so the view-model factory is obtained before the
    // analytics sender.
    return newInstance(viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static VMultiTrackerSettingsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new VMultiTrackerSettingsFragment_Factory(viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  // Static, so a caller that already holds both dependencies can build the fragment without any
  // provider.
  public static VMultiTrackerSettingsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new VMultiTrackerSettingsFragment(viewModelFactory, permissionsAnalyticsSender);
  }
}
