/*
 * Supplies RegisterChatCapabilities to Dagger, built around a single WrgService taken from the
 * stored provider each time get runs.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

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
    "rawtypes"
})
public final class RegisterChatCapabilities_Factory implements Factory<RegisterChatCapabilities> {
  private final Provider<WrgService> wrgServiceProvider;

  public RegisterChatCapabilities_Factory(Provider<WrgService> wrgServiceProvider) {
    this.wrgServiceProvider = wrgServiceProvider;
  }

  @Override
  public RegisterChatCapabilities get() {
    // Nothing is cached here, so repeated get calls construct separate RegisterChatCapabilities
    // objects, each given the provider's current WrgService.
    return newInstance(wrgServiceProvider.get());
  }

  public static RegisterChatCapabilities_Factory create(Provider<WrgService> wrgServiceProvider) {
    return new RegisterChatCapabilities_Factory(wrgServiceProvider);
  }

  // Lets code construct the use case directly from a resolved WrgService.
  public static RegisterChatCapabilities newInstance(WrgService wrgService) {
    return new RegisterChatCapabilities(wrgService);
  }
}
