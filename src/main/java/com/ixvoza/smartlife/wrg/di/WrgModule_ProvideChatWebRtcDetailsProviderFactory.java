/*
 * Exposes WrgModule's chat WebRtcSessionDetailsProvider binding to Dagger. The metadata marks the
 * binding Singleton-scoped and qualified by Chat, and get delegates straight to the module method.
 */
package com.ixvoza.smartlife.wrg.di;

import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.wrg.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrgModule_ProvideChatWebRtcDetailsProviderFactory implements Factory<WebRtcSessionDetailsProvider> {
  private final WrgModule module;

  public WrgModule_ProvideChatWebRtcDetailsProviderFactory(WrgModule module) {
    this.module = module;
  }

  @Override
  public WebRtcSessionDetailsProvider get() {
    return provideChatWebRtcDetailsProvider(module);
  }

  public static WrgModule_ProvideChatWebRtcDetailsProviderFactory create(WrgModule module) {
    return new WrgModule_ProvideChatWebRtcDetailsProviderFactory(module);
  }

  public static WebRtcSessionDetailsProvider provideChatWebRtcDetailsProvider(WrgModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null from the module
    // fails here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideChatWebRtcDetailsProvider());
  }
}
