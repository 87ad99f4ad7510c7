/*
 * Supplies EnterNameViewModel instances to Dagger from four providers: analytics, a
 * DeviceRepository, an EditProfileRepository and an EnterNameViewModel.NameFlow value. The
 * constructor only stores the providers. get() pulls one value from each provider and hands them
 * to newInstance, which constructs a new view model on every call. create wraps the same four
 * providers, and newInstance is the direct path when the values are already on hand.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository;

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
public final class EnterNameViewModel_Factory implements Factory<EnterNameViewModel> {
  private final Provider<SmartAppAnalytics> analyticsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  // The NameFlow comes from its own provider, so the view model gets whatever NameFlow the binding
  // supplies at the moment get() is called.
  private final Provider<EnterNameViewModel.NameFlow> nameFlowProvider;

  public EnterNameViewModel_Factory(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<EnterNameViewModel.NameFlow> nameFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.nameFlowProvider = nameFlowProvider;
  }

  @Override
  public EnterNameViewModel get() {
    // The argument order must match EnterNameViewModel's constructor: analytics, device
    // repository, profile repository, then NameFlow.
    return newInstance(analyticsProvider.get(), deviceRepositoryProvider.get(), editProfileRepositoryProvider.get(), nameFlowProvider.get());
  }

  public static EnterNameViewModel_Factory create(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<EnterNameViewModel.NameFlow> nameFlowProvider) {
    return new EnterNameViewModel_Factory(analyticsProvider, deviceRepositoryProvider, editProfileRepositoryProvider, nameFlowProvider);
  }

  public static EnterNameViewModel newInstance(SmartAppAnalytics analytics,
      DeviceRepository deviceRepository, EditProfileRepository editProfileRepository,
      EnterNameViewModel.NameFlow nameFlow) {
    return new EnterNameViewModel(analytics, deviceRepository, editProfileRepository, nameFlow);
  }
}
