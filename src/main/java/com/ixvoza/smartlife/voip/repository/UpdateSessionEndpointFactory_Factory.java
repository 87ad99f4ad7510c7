/*
 * Builds UpdateSessionEndpointFactory objects that depend on a WebRtcSessionDetailsProvider. The
 * factory keeps the Provider wrapper, and get() resolves it once per call before passing the
 * result to newInstance() and the constructor.
 */
package com.ixvoza.smartlife.voip.repository;

import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists the VoIP qualifier found among this binding's inputs, which decides which
 * WebRtcSessionDetailsProvider binding is injected.
 */
@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateSessionEndpointFactory_Factory implements Factory<UpdateSessionEndpointFactory> {
  private final Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider;

  public UpdateSessionEndpointFactory_Factory(
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider) {
    this.webRtcVoIPDetailsProvider = webRtcVoIPDetailsProvider;
  }

  @Override
  public UpdateSessionEndpointFactory get() {
    // Returns a new endpoint factory on each call; no result is cached here.
    return newInstance(webRtcVoIPDetailsProvider.get());
  }

  public static UpdateSessionEndpointFactory_Factory create(
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider) {
    return new UpdateSessionEndpointFactory_Factory(webRtcVoIPDetailsProvider);
  }

  public static UpdateSessionEndpointFactory newInstance(
      WebRtcSessionDetailsProvider webRtcVoIPDetailsProvider) {
    return new UpdateSessionEndpointFactory(webRtcVoIPDetailsProvider);
  }
}
