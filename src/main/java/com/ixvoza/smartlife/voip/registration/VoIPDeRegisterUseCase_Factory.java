/*
 * Supplies VoIPDeRegisterUseCase objects built from a WrgService and the stored VoIP WRG
 * preferences. get resolves the service first, then the preferences, and forwards both to
 * newInstance. The preferences type is the same one used by the registration client and the state
 * clearer.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences;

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
public final class VoIPDeRegisterUseCase_Factory implements Factory<VoIPDeRegisterUseCase> {
  // Shared service type with the registration classes in this package.
  private final Provider<WrgService> wrgServiceProvider;

  // Resolved through its own factory, which needs a named Json instance.
  private final Provider<VoIPWrgPreferences> wrgPreferencesProvider;

  public VoIPDeRegisterUseCase_Factory(Provider<WrgService> wrgServiceProvider,
      Provider<VoIPWrgPreferences> wrgPreferencesProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
  }

  @Override
  public VoIPDeRegisterUseCase get() {
    // If the service provider throws, the preferences provider is not called and no use case is
    // built.
    return newInstance(wrgServiceProvider.get(), wrgPreferencesProvider.get());
  }

  public static VoIPDeRegisterUseCase_Factory create(Provider<WrgService> wrgServiceProvider,
      Provider<VoIPWrgPreferences> wrgPreferencesProvider) {
    return new VoIPDeRegisterUseCase_Factory(wrgServiceProvider, wrgPreferencesProvider);
  }

  // The order is service then preferences, matching the constructor and the get call above.
  public static VoIPDeRegisterUseCase newInstance(WrgService wrgService,
      VoIPWrgPreferences wrgPreferences) {
    return new VoIPDeRegisterUseCase(wrgService, wrgPreferences);
  }
}
