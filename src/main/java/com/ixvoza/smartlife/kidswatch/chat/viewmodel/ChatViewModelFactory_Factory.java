/*
 * Supplies ChatViewModelFactory instances, each assembled from twelve dependencies. These cover
 * VoIP and chat connection status; the chat, shared-device, avatar, deep-link and call-permission
 * repositories; a ChatMapper; a notifications gateway; a dispatcher provider; analytics; and a
 * performance trace. The constructor and create keep one Provider per dependency and resolve none
 * of them. Every get() resolves all twelve in declaration order and hands them to newInstance,
 * which forwards them by position to the ChatViewModelFactory constructor. The same parameter
 * order runs through the fields, constructor, create, get and newInstance, so adding or reordering
 * a dependency means changing all five together.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway;
import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.kidswatch.chat.NeoChatPerformanceTrace;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus;
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;
import com.ixvoza.smartlife.voip.VoIPConnectionStatus;
import com.ixvoza.smartlife.voip.permission.CallPermissionStatusRepository;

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
    "KotlinInternalInJava"
})
public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  // Provider for the VoIP connection status; like every field here, it is read only inside get().
  private final Provider<VoIPConnectionStatus> voIPConnectionStatusProvider;

  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  // A ChatMapper_Factory fits here, since it is a Factory and therefore a Provider of ChatMapper.
  // In that case, each get() below would also build a new ChatMapper with fresh TimeProvider and
  // LocalisedStringV2 lookups.
  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<NotificationsGateway> notificationsGatewayProvider;

  // The name matches the dependency type, but this is the Provider wrapper; its get() returns the
  // DispatcherProvider handed to the view model factory.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider;

  private final Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider;

  // Only assigns fields and calls no provider, so a null or failing provider does not fail here
  // but on the first get().
  public ChatViewModelFactory_Factory(
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<NotificationsGateway> notificationsGatewayProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider,
      Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider) {
    this.voIPConnectionStatusProvider = voIPConnectionStatusProvider;
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.notificationsGatewayProvider = notificationsGatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.callPermissionStatusRepositoryProvider = callPermissionStatusRepositoryProvider;
    this.neoChatPerformanceTraceProvider = neoChatPerformanceTraceProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Twelve provider calls run left to right on each invocation, so nothing is cached between
    // calls. If one throws, the providers before it have already been queried and no
    // ChatViewModelFactory is returned.
    return newInstance(voIPConnectionStatusProvider.get(), chatConnectionStatusProvider.get(), chatRepositoryProvider.get(), sharedDevicesRepositoryProvider.get(), avatarRepositoryProvider.get(), chatMapperProvider.get(), notificationsGatewayProvider.get(), dispatcherProvider.get(), smartAppAnalyticsProvider.get(), deepLinkRepositoryProvider.get(), callPermissionStatusRepositoryProvider.get(), neoChatPerformanceTraceProvider.get());
  }

  // Static equivalent of the constructor, taking the same twelve providers in the same order.
  public static ChatViewModelFactory_Factory create(
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<NotificationsGateway> notificationsGatewayProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<CallPermissionStatusRepository> callPermissionStatusRepositoryProvider,
      Provider<NeoChatPerformanceTrace> neoChatPerformanceTraceProvider) {
    return new ChatViewModelFactory_Factory(voIPConnectionStatusProvider, chatConnectionStatusProvider, chatRepositoryProvider, sharedDevicesRepositoryProvider, avatarRepositoryProvider, chatMapperProvider, notificationsGatewayProvider, dispatcherProvider, smartAppAnalyticsProvider, deepLinkRepositoryProvider, callPermissionStatusRepositoryProvider, neoChatPerformanceTraceProvider);
  }

  // Takes already-resolved dependencies, so it can build a ChatViewModelFactory without any
  // providers; here the parameter named dispatcherProvider is the DispatcherProvider itself, not a
  // Provider.
  public static ChatViewModelFactory newInstance(VoIPConnectionStatus voIPConnectionStatus,
      ChatConnectionStatus chatConnectionStatus, ChatRepository chatRepository,
      SharedDevicesRepository sharedDevicesRepository, AvatarRepository avatarRepository,
      ChatMapper chatMapper, NotificationsGateway notificationsGateway,
      DispatcherProvider dispatcherProvider, SmartAppAnalytics smartAppAnalytics,
      DeepLinkRepository deepLinkRepository,
      CallPermissionStatusRepository callPermissionStatusRepository,
      NeoChatPerformanceTrace neoChatPerformanceTrace) {
    return new ChatViewModelFactory(voIPConnectionStatus, chatConnectionStatus, chatRepository, sharedDevicesRepository, avatarRepository, chatMapper, notificationsGateway, dispatcherProvider, smartAppAnalytics, deepLinkRepository, callPermissionStatusRepository, neoChatPerformanceTrace);
  }
}
