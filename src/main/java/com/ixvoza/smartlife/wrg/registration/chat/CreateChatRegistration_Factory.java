/*
 * Produces CreateChatRegistration for Dagger, pairing the WrgService with a
 * RegistrationPushTokenProvider. Both are held as providers until get runs. newInstance then
 * passes the resolved service and token provider to the constructor in that order.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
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
public final class CreateChatRegistration_Factory implements Factory<CreateChatRegistration> {
  private final Provider<WrgService> wrgServiceProvider;

  // Wraps the push token provider dependency. The same dependency type is also injected into the
  // re-registration delegate factory.
  private final Provider<RegistrationPushTokenProvider> registrationPushTokenProvider;

  public CreateChatRegistration_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.registrationPushTokenProvider = registrationPushTokenProvider;
  }

  @Override
  public CreateChatRegistration get() {
    // Both dependencies are resolved on each call, so each CreateChatRegistration is built with
    // whatever instances the providers return at that time.
    return newInstance(wrgServiceProvider.get(), registrationPushTokenProvider.get());
  }

  public static CreateChatRegistration_Factory create(
      Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider) {
    return new CreateChatRegistration_Factory(wrgServiceProvider, registrationPushTokenProvider);
  }

  public static CreateChatRegistration newInstance(WrgService wrgService,
      RegistrationPushTokenProvider registrationPushTokenProvider) {
    return new CreateChatRegistration(wrgService, registrationPushTokenProvider);
  }
}
