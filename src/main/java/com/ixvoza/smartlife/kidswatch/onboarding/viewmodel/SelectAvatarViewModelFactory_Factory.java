/*
 * Supplies SelectAvatarViewModelFactory objects to Dagger from six providers: an AvatarUseCase, a
 * RecipientInvitesRepository, analytics, a DeviceRepository, an EditProfileRepository and an
 * AvatarItemToAvatarGridItemConverter. The constructor only stores the providers. Each get()
 * queries all six, left to right, and passes the values to newInstance, which builds a new factory
 * with new on every call. create mirrors the constructor for static use, and newInstance skips the
 * providers when callers already hold the six dependencies.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.kidswatch.onboarding.converter.AvatarItemToAvatarGridItemConverter;
import com.ixvoza.smartlife.kidswatch.onboarding.repository.AvatarUseCase;
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository;
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository;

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
public final class SelectAvatarViewModelFactory_Factory implements Factory<SelectAvatarViewModelFactory> {
  // Each dependency has a distinct type, so getting the order wrong between get(), newInstance and
  // the target constructor shows up as a compile error rather than a silent swap of arguments.
  private final Provider<AvatarUseCase> avatarUseCaseProvider;

  private final Provider<RecipientInvitesRepository> invitesRepositoryProvider;

  private final Provider<SmartAppAnalytics> analyticsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  // The converter is obtained through a provider like the repositories, so it is resolved at get()
  // time rather than when this factory is created.
  private final Provider<AvatarItemToAvatarGridItemConverter> avatarItemToAvatarGridItemConverterProvider;

  public SelectAvatarViewModelFactory_Factory(Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<AvatarItemToAvatarGridItemConverter> avatarItemToAvatarGridItemConverterProvider) {
    this.avatarUseCaseProvider = avatarUseCaseProvider;
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.avatarItemToAvatarGridItemConverterProvider = avatarItemToAvatarGridItemConverterProvider;
  }

  @Override
  public SelectAvatarViewModelFactory get() {
    // If any provider's get() throws, the exception propagates out of this call and no
    // SelectAvatarViewModelFactory is built. Providers listed before the failing one have already
    // been queried.
    return newInstance(avatarUseCaseProvider.get(), invitesRepositoryProvider.get(), analyticsProvider.get(), deviceRepositoryProvider.get(), editProfileRepositoryProvider.get(), avatarItemToAvatarGridItemConverterProvider.get());
  }

  public static SelectAvatarViewModelFactory_Factory create(
      Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<AvatarItemToAvatarGridItemConverter> avatarItemToAvatarGridItemConverterProvider) {
    return new SelectAvatarViewModelFactory_Factory(avatarUseCaseProvider, invitesRepositoryProvider, analyticsProvider, deviceRepositoryProvider, editProfileRepositoryProvider, avatarItemToAvatarGridItemConverterProvider);
  }

  public static SelectAvatarViewModelFactory newInstance(AvatarUseCase avatarUseCase,
      RecipientInvitesRepository invitesRepository, SmartAppAnalytics analytics,
      DeviceRepository deviceRepository, EditProfileRepository editProfileRepository,
      AvatarItemToAvatarGridItemConverter avatarItemToAvatarGridItemConverter) {
    return new SelectAvatarViewModelFactory(avatarUseCase, invitesRepository, analytics, deviceRepository, editProfileRepository, avatarItemToAvatarGridItemConverter);
  }
}
