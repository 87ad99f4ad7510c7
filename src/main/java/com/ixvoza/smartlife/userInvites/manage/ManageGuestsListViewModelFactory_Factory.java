/*
 * Assembles ManageGuestsListViewModelFactory objects from seven dependencies: the sender invites
 * and shared devices repositories, the avatar size use case, the list view-state factory, the
 * device repository, analytics and the deep-link repository. Each dependency is held as a provider
 * and resolved only when get() runs. The resolved values are then handed to newInstance in the
 * exact order of the view-model factory's constructor.
 */
package com.ixvoza.smartlife.userInvites.manage;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;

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
public final class ManageGuestsListViewModelFactory_Factory implements Factory<ManageGuestsListViewModelFactory> {
  private final Provider<SenderInvitesRepository> invitesRepositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  // Resolving this provider may construct an AvatarImagesBySizeUseCase, which needs its own
  // AvatarRepository, so one get() here can set off a chain of object creation.
  private final Provider<AvatarImagesBySizeUseCase> avatarImagesBySizeUseCaseProvider;

  // Likewise, resolving this provider may build a ManageGuestsListViewStateFactory, which requires
  // a LocalisedStringV2 of its own.
  private final Provider<ManageGuestsListViewStateFactory> manageGuestsListViewStateFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SmartAppAnalytics> analyticsProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  // The constructor only stores the providers and calls none of them. Its parameter order matches
  // create and newInstance, which keeps the three in step.
  public ManageGuestsListViewModelFactory_Factory(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<AvatarImagesBySizeUseCase> avatarImagesBySizeUseCaseProvider,
      Provider<ManageGuestsListViewStateFactory> manageGuestsListViewStateFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.avatarImagesBySizeUseCaseProvider = avatarImagesBySizeUseCaseProvider;
    this.manageGuestsListViewStateFactoryProvider = manageGuestsListViewStateFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public ManageGuestsListViewModelFactory get() {
    // All seven providers are called from left to right on every get(). If one throws, the later
    // ones are never reached and no view-model factory is constructed.
    return newInstance(invitesRepositoryProvider.get(), sharedDevicesRepositoryProvider.get(), avatarImagesBySizeUseCaseProvider.get(), manageGuestsListViewStateFactoryProvider.get(), deviceRepositoryProvider.get(), analyticsProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static ManageGuestsListViewModelFactory_Factory create(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<AvatarImagesBySizeUseCase> avatarImagesBySizeUseCaseProvider,
      Provider<ManageGuestsListViewStateFactory> manageGuestsListViewStateFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    // Mirrors the public constructor, so callers can use either to get an identically wired
    // factory.
    return new ManageGuestsListViewModelFactory_Factory(invitesRepositoryProvider, sharedDevicesRepositoryProvider, avatarImagesBySizeUseCaseProvider, manageGuestsListViewStateFactoryProvider, deviceRepositoryProvider, analyticsProvider, deepLinkRepositoryProvider);
  }

  public static ManageGuestsListViewModelFactory newInstance(
      SenderInvitesRepository invitesRepository,
      SharedDevicesRepository sharedDevicesRepository,
      AvatarImagesBySizeUseCase avatarImagesBySizeUseCase,
      ManageGuestsListViewStateFactory manageGuestsListViewStateFactory,
      DeviceRepository deviceRepository, SmartAppAnalytics analytics,
      DeepLinkRepository deepLinkRepository) {
    // The argument order here is the one place that maps each resolved dependency onto the
    // view-model factory's constructor parameters.
    return new ManageGuestsListViewModelFactory(invitesRepository, sharedDevicesRepository, avatarImagesBySizeUseCase, manageGuestsListViewStateFactory, deviceRepository, analytics, deepLinkRepository);
  }
}
