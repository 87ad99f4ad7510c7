/*
 * Creates ChatRepository instances from providers for device data, WebRTC configuration, messages
 * and localised strings. The constructor and the static create() only store the four providers.
 * get() reads each provider once, in field order, and passes the values to newInstance(), which
 * calls the repository constructor. No instance is kept, so each get() gives a new repository even
 * though the type is marked singleton.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  public ChatRepository_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public ChatRepository get() {
    // All four providers are called eagerly on each get(). The cost of building every dependency
    // is paid at that moment, not later.
    return newInstance(deviceRepositoryProvider.get(), webRtcConfigRepositoryProvider.get(), messageRepositoryProvider.get(), localisedStringProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new ChatRepository_Factory(deviceRepositoryProvider, webRtcConfigRepositoryProvider, messageRepositoryProvider, localisedStringProvider);
  }

  /**
   * Direct construction path for when the four dependencies already exist, skipping providers.
   */
  public static ChatRepository newInstance(DeviceRepository deviceRepository,
      WebRtcConfigRepository webRtcConfigRepository, MessageRepository messageRepository,
      LocalisedStringV2 localisedString) {
    return new ChatRepository(deviceRepository, webRtcConfigRepository, messageRepository, localisedString);
  }
}
