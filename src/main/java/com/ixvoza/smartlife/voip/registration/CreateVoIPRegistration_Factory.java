/*
 * Supplies CreateVoIPRegistration objects built from a WrgService and a
 * RegistrationPushTokenProvider. get resolves both providers in that order and forwards them to
 * newInstance, which invokes the constructor. Both registration delegates in this package take a
 * CreateVoIPRegistration, so this factory feeds them whenever they are built.
 */
package com.ixvoza.smartlife.voip.registration;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateVoIPRegistration_Factory implements Factory<CreateVoIPRegistration> {
  // The same WrgService binding is also requested by the capabilities, channel and delegate
  // factories in this package.
  private final Provider<WrgService> wrgServiceProvider;

  // Push-token source for registration; the re-registration delegate requests the same binding
  // separately.
  private final Provider<RegistrationPushTokenProvider> registrationPushTokenProvider;

  public CreateVoIPRegistration_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.registrationPushTokenProvider = registrationPushTokenProvider;
  }

  @Override
  public CreateVoIPRegistration get() {
    // Service first, then token provider; if resolving the service throws, the token provider is
    // never asked.
    return newInstance(wrgServiceProvider.get(), registrationPushTokenProvider.get());
  }

  public static CreateVoIPRegistration_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<RegistrationPushTokenProvider> registrationPushTokenProvider) {
    return new CreateVoIPRegistration_Factory(wrgServiceProvider, registrationPushTokenProvider);
  }

  // Builds the object directly from ready dependencies, skipping the providers.
  public static CreateVoIPRegistration newInstance(WrgService wrgService,
      RegistrationPushTokenProvider registrationPushTokenProvider) {
    return new CreateVoIPRegistration(wrgService, registrationPushTokenProvider);
  }
}
