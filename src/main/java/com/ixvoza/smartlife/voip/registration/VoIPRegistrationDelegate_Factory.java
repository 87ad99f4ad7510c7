/*
 * Builds VoIPRegistrationDelegate objects from four providers: the WRG service, the notification
 * channel creator, the capabilities registrar and the registration creator. get resolves them in
 * that order and hands them to newInstance. It takes the same helpers as
 * VoIPReRegistrationDelegate minus the push-token source, and RegisterOrReRegisterVoIPClient
 * receives both delegates.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.voip.notification.CreateVoIPNotificationChannel;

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
public final class VoIPRegistrationDelegate_Factory implements Factory<VoIPRegistrationDelegate> {
  // Also injected into each helper built below, so resolving this delegate may request WrgService
  // more than once.
  private final Provider<WrgService> wrgServiceProvider;

  // Comes from CreateVoIPNotificationChannel_Factory.
  private final Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider;

  // Comes from RegisterVoIPCapabilities_Factory.
  private final Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider;

  // Comes from CreateVoIPRegistration_Factory, which additionally pulls the push-token source.
  private final Provider<CreateVoIPRegistration> createRegistrationProvider;

  public VoIPRegistrationDelegate_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider,
      Provider<CreateVoIPRegistration> createRegistrationProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
    this.registerCapabilitiesProvider = registerCapabilitiesProvider;
    this.createRegistrationProvider = createRegistrationProvider;
  }

  @Override
  public VoIPRegistrationDelegate get() {
    // Resolved left to right; an exception from any provider aborts construction before the later
    // ones run.
    return newInstance(wrgServiceProvider.get(), createNotificationChannelProvider.get(), registerCapabilitiesProvider.get(), createRegistrationProvider.get());
  }

  public static VoIPRegistrationDelegate_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<CreateVoIPNotificationChannel> createNotificationChannelProvider,
      Provider<RegisterVoIPCapabilities> registerCapabilitiesProvider,
      Provider<CreateVoIPRegistration> createRegistrationProvider) {
    return new VoIPRegistrationDelegate_Factory(wrgServiceProvider, createNotificationChannelProvider, registerCapabilitiesProvider, createRegistrationProvider);
  }

  // The order is service, channel creator, capabilities, registration creator; all four are passed
  // by position and must match the constructor.
  public static VoIPRegistrationDelegate newInstance(WrgService wrgService,
      CreateVoIPNotificationChannel createNotificationChannel,
      RegisterVoIPCapabilities registerCapabilities,
      CreateVoIPRegistration createRegistration) {
    return new VoIPRegistrationDelegate(wrgService, createNotificationChannel, registerCapabilities, createRegistration);
  }
}
