/*
 * Creates VMultiTrackerSettingsViewModel objects from a TrackerSettingsUseCase supplied through a
 * stored provider. create builds the factory around that provider, and get resolves it and hands
 * the result to newInstance, which only invokes the view model constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings;

import com.ixvoza.smartlife.dashboard.tracker.curve.settings.TrackerSettingsUseCase;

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
public final class VMultiTrackerSettingsViewModel_Factory implements Factory<VMultiTrackerSettingsViewModel> {
  private final Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider;

  public VMultiTrackerSettingsViewModel_Factory(
      Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider) {
    this.trackerSettingsUseCaseProvider = trackerSettingsUseCaseProvider;
  }

  @Override
  public VMultiTrackerSettingsViewModel get() {
    // Nothing is cached here: every call asks the provider again and constructs a fresh view
    // model.
    return newInstance(trackerSettingsUseCaseProvider.get());
  }

  public static VMultiTrackerSettingsViewModel_Factory create(
      Provider<TrackerSettingsUseCase> trackerSettingsUseCaseProvider) {
    return new VMultiTrackerSettingsViewModel_Factory(trackerSettingsUseCaseProvider);
  }

  // Usable directly when a use case is already at hand, bypassing the provider.
  public static VMultiTrackerSettingsViewModel newInstance(
      TrackerSettingsUseCase trackerSettingsUseCase) {
    return new VMultiTrackerSettingsViewModel(trackerSettingsUseCase);
  }
}
