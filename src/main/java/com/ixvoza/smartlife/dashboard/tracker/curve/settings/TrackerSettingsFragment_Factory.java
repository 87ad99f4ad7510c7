/*
 * Makes TrackerSettingsFragment instances for Dagger from four dependencies: a
 * ViewModelProvider.Factory, a LocalisedStringV2, a DeviceEventUseCase and a
 * PermissionsAnalyticsSender. The constructor only keeps their Providers; get resolves them all at
 * call time and forwards them to newInstance, which calls the fragment constructor. Since the
 * annotation records no scope, each get yields a separate fragment.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackerSettingsFragment_Factory implements Factory<TrackerSettingsFragment> {
  // Typed as the general ViewModelProvider.Factory, so whichever binding the graph supplies for
  // that type is used here.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<DeviceEventUseCase> deviceEventUseCaseProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public TrackerSettingsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.deviceEventUseCaseProvider = deviceEventUseCaseProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public TrackerSettingsFragment get() {
    // The providers are queried left to right, namely view model factory, localised string, device
    // event use case, then analytics sender; if any throws, the rest are skipped and no fragment
    // results.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), deviceEventUseCaseProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static TrackerSettingsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new TrackerSettingsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, deviceEventUseCaseProvider, permissionsAnalyticsSenderProvider);
  }

  public static TrackerSettingsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString, DeviceEventUseCase deviceEventUseCase,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    // The order of these four arguments must match the TrackerSettingsFragment constructor, since
    // the types are all different but the binding is positional.
    return new TrackerSettingsFragment(viewModelFactory, getLocalisedString, deviceEventUseCase, permissionsAnalyticsSender);
  }
}
