/*
 * Assembles ChatReRegistrationDelegate for Dagger from five dependencies: the WrgService, a push
 * token provider, and three chat use cases that create the notification channel, register
 * capabilities and create the registration. The constructor only keeps the providers. get resolves
 * all five in declaration order and passes them positionally to newInstance, which forwards them
 * unchanged to the delegate constructor. Unlike the plain registration delegate factory, this one
 * also carries the push token provider.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.wrg.notification.chat.CreateChatNotificationChannel;
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider;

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
public final class ChatReRegistrationDelegate_Factory implements Factory<ChatReRegistrationDelegate> {
  private final Provider<WrgService> wrgServiceProvider;

  // The dependency type is itself called a provider; this field is the Dagger Provider wrapping
  // it, and get unwraps it with one get call.
  private final Provider<RegistrationPushTokenProvider> registrationPushTokenProvider;

  private final Provider<CreateChatNotificationChannel> createNotificationChannelProvider;

  private final Provider<RegisterChatCapabilities> registerCapabilitiesProvider;

  private final Provider<CreateChatRegistration> createRegistrationProvider;

  public ChatReRegistrationDelegate_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider,
      Provider<CreateChatNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterChatCapabilities> registerCapabilitiesProvider,
      Provider<CreateChatRegistration> createRegistrationProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.registrationPushTokenProvider = registrationPushTokenProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
    this.registerCapabilitiesProvider = registerCapabilitiesProvider;
    this.createRegistrationProvider = createRegistrationProvider;
  }

  @Override
  public ChatReRegistrationDelegate get() {
    // Arguments are positional and follow the delegate constructor's order exactly: service, token
    // provider, notification channel, capabilities, then registration.
    return newInstance(wrgServiceProvider.get(), registrationPushTokenProvider.get(), createNotificationChannelProvider.get(), registerCapabilitiesProvider.get(), createRegistrationProvider.get());
  }

  public static ChatReRegistrationDelegate_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider,
      Provider<CreateChatNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterChatCapabilities> registerCapabilitiesProvider,
      Provider<CreateChatRegistration> createRegistrationProvider) {
    return new ChatReRegistrationDelegate_Factory(wrgServiceProvider, registrationPushTokenProvider, createNotificationChannelProvider, registerCapabilitiesProvider, createRegistrationProvider);
  }

  // Static builder for callers that already hold all five resolved dependencies.
  public static ChatReRegistrationDelegate newInstance(WrgService wrgService,
      RegistrationPushTokenProvider registrationPushTokenProvider,
      CreateChatNotificationChannel createNotificationChannel,
      RegisterChatCapabilities registerCapabilities, CreateChatRegistration createRegistration) {
    return new ChatReRegistrationDelegate(wrgService, registrationPushTokenProvider, createNotificationChannel, registerCapabilities, createRegistration);
  }
}
