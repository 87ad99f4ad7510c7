/*
 * Creates RegisterVoIPCapabilities objects from a WrgService provider; get resolves the service on
 * each call and passes it to newInstance. Both registration delegates in this package receive one
 * of these objects.
 */
package com.ixvoza.smartlife.voip.registration;

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService;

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
public final class RegisterVoIPCapabilities_Factory implements Factory<RegisterVoIPCapabilities> {
  private final Provider<WrgService> wrgServiceProvider;

  public RegisterVoIPCapabilities_Factory(Provider<WrgService> wrgServiceProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
  }

  @Override
  public RegisterVoIPCapabilities get() {
    // A fresh instance per call; this factory stores nothing between calls.
    return newInstance(wrgServiceProvider.get());
  }

  public static RegisterVoIPCapabilities_Factory create(Provider<WrgService> wrgServiceProvider) {
    return new RegisterVoIPCapabilities_Factory(wrgServiceProvider);
  }

  // Constructor path for callers already holding a WrgService.
  public static RegisterVoIPCapabilities newInstance(WrgService wrgService) {
    return new RegisterVoIPCapabilities(wrgService);
  }
}
