/*
 * Builds VoIPReRegistrationDelegate objects from five providers: the WRG service, the push-token
 * source and three helpers, the notification channel creator, the capabilities registrar and the
 * registration creator. get resolves them in that order and passes the results to newInstance. Its
 * dependency list matches VoIPRegistrationDelegate's except for the extra
 * RegistrationPushTokenProvider, and RegisterOrReRegisterVoIPClient takes both delegates.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.voip.notification.CreateVoIPNotificationChannel;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPReRegistrationDelegate_Factory implements Factory<VoIPReRegistrationDelegate> {
  // Also passed to each of the three helper factories below, so one get here may request
  // WrgService several times.
  private final Provider<WrgService> wrgServiceProvider;

  // The dependency the first-time registration delegate lacks; the registration creator also
  // requests it separately.
  private final Provider<RegistrationPushTokenProvider> registrationPushTokenProvider;

  // Comes from CreateVoIPNotificationChannel_Factory.
  private final Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider;

  // Comes from RegisterVoIPCapabilities_Factory.
  private final Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider;

  // Comes from CreateVoIPRegistration_Factory, which itself needs the service and the token
  // source.
  private final Provider<CreateVoIPRegistration> createRegistrationProvider;

  public VoIPReRegistrationDelegate_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider,
      Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider,
      Provider<CreateVoIPRegistration> createRegistrationProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.registrationPushTokenProvider = registrationPushTokenProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
    this.registerCapabilitiesProvider = registerCapabilitiesProvider;
    this.createRegistrationProvider = createRegistrationProvider;
  }

  @Override
  public VoIPReRegistrationDelegate get() {
    // Arguments are evaluated left to right, so the service and token source are resolved before
    // the helpers; a failure at any step stops construction and skips the remaining providers.
    return newInstance(wrgServiceProvider.get(), registrationPushTokenProvider.get(), createNotificationChannelProvider.get(), registerCapabilitiesProvider.get(), createRegistrationProvider.get());
  }

  public static VoIPReRegistrationDelegate_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider,
      Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider,
      Provider<CreateVoIPRegistration> createRegistrationProvider) {
    return new VoIPReRegistrationDelegate_Factory(wrgServiceProvider, registrationPushTokenProvider, createNotificationChannelProvider, registerCapabilitiesProvider, createRegistrationProvider);
  }

  // Parameter order must match the constructor, create and get, since all of them pass values by
  // position.
  public static VoIPReRegistrationDelegate newInstance(WrgService wrgService,
      RegistrationPushTokenProvider registrationPushTokenProvider,
      CreateVoIPNotificationChannel createNotificationChannel,
      RegisterVoIPCapabilities registerCapabilities,
      CreateVoIPRegistration createRegistration) {
    return new VoIPReRegistrationDelegate(wrgService, registrationPushTokenProvider, createNotificationChannel, registerCapabilities, createRegistration);
  }
}
