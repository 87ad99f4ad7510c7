/*
 * Builds DeviceUseCaseSelectAvatarFragment objects from three dependencies: a view model factory,
 * a LocalisedStringV2 and a PermissionsAnalyticsSender. The constructor and create() only store
 * the three Providers, and nothing is fetched until get(). get() asks each provider once and
 * forwards the values through newInstance to the fragment's constructor, so each get() yields a
 * separate fragment.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseSelectAvatarFragment_Factory implements Factory<DeviceUseCaseSelectAvatarFragment> {
  private final Provider<DeviceUseCaseSelectAvatarViewModelFactory> viewModelFactoryDeviceUseCaseProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  /**
   * Arguments must arrive in this order, since create() forwards them to this constructor by
   * position.
   */
  public DeviceUseCaseSelectAvatarFragment_Factory(
      Provider<DeviceUseCaseSelectAvatarViewModelFactory> viewModelFactoryDeviceUseCaseProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryDeviceUseCaseProvider = viewModelFactoryDeviceUseCaseProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public DeviceUseCaseSelectAvatarFragment get() {
    // If any provider throws, get() fails before the fragment constructor runs, and any values
    // already fetched from earlier providers are dropped.
    return newInstance(viewModelFactoryDeviceUseCaseProvider.get(), getLocalisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static DeviceUseCaseSelectAvatarFragment_Factory create(
      Provider<DeviceUseCaseSelectAvatarViewModelFactory> viewModelFactoryDeviceUseCaseProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new DeviceUseCaseSelectAvatarFragment_Factory(viewModelFactoryDeviceUseCaseProvider, getLocalisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  /**
   * Callers that hold all three values can build a fragment here without Providers, and get()
   * routes through this method as well.
   */
  public static DeviceUseCaseSelectAvatarFragment newInstance(
      DeviceUseCaseSelectAvatarViewModelFactory viewModelFactoryDeviceUseCase,
      LocalisedStringV2 getLocalisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new DeviceUseCaseSelectAvatarFragment(viewModelFactoryDeviceUseCase, getLocalisedString, permissionsAnalyticsSender);
  }
}
