/*
 * Builds ChatRegistrationDelegate for Dagger from a WrgService plus the chat use cases that create
 * the notification channel, register capabilities and create the registration. The constructor
 * captures the providers, and they are resolved only inside get, which hands the four values to
 * newInstance in the order the delegate constructor declares them. There is no push token provider
 * here. Among these four dependencies, only CreateChatRegistration is built with one, according to
 * its own factory.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.wrg.notification.chat.CreateChatNotificationChannel;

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
public final class ChatRegistrationDelegate_Factory implements Factory<ChatRegistrationDelegate> {
  private final Provider<WrgService> wrgServiceProvider;

  private final Provider<CreateChatNotificationChannel> createNotificationChannelProvider;

  private final Provider<RegisterChatCapabilities> registerCapabilitiesProvider;

  private final Provider<CreateChatRegistration> createRegistrationProvider;

  public ChatRegistrationDelegate_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<CreateChatNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterChatCapabilities> registerCapabilitiesProvider,
      Provider<CreateChatRegistration> createRegistrationProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
    this.registerCapabilitiesProvider = registerCapabilitiesProvider;
    this.createRegistrationProvider = createRegistrationProvider;
  }

  @Override
  public ChatRegistrationDelegate get() {
    // Every call resolves all four providers. Because the CreateChatRegistration and
    // RegisterChatCapabilities factories declare empty scope metadata, each delegate gets its own
    // instances of those two.
    return newInstance(wrgServiceProvider.get(), createNotificationChannelProvider.get(), registerCapabilitiesProvider.get(), createRegistrationProvider.get());
  }

  public static ChatRegistrationDelegate_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<CreateChatNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterChatCapabilities> registerCapabilitiesProvider,
      Provider<CreateChatRegistration> createRegistrationProvider) {
    return new ChatRegistrationDelegate_Factory(wrgServiceProvider, createNotificationChannelProvider, registerCapabilitiesProvider, createRegistrationProvider);
  }

  // Direct construction path that takes already-resolved dependencies.
  public static ChatRegistrationDelegate newInstance(WrgService wrgService,
      CreateChatNotificationChannel createNotificationChannel,
      RegisterChatCapabilities registerCapabilities, CreateChatRegistration createRegistration) {
    return new ChatRegistrationDelegate(wrgService, createNotificationChannel, registerCapabilities, createRegistration);
  }
}
