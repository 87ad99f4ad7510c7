/*
 * Dagger factory that builds a CustomDeeplinkAction from a DeepLinkManager and a Context. It
 * stores one provider for each. get reads both providers, manager first, and passes the values to
 * newInstance. Every get makes a new action, because this class keeps no built instance.
 */
package com.ixvoza.smartlife.urbanairship;

import android.content.Context;

import com.ixvoza.smartlife.deeplink.DeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomDeeplinkAction_Factory implements Factory<CustomDeeplinkAction> {
  private final javax.inject.Provider<DeepLinkManager> deeplinkManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public CustomDeeplinkAction_Factory(Provider<DeepLinkManager> deeplinkManagerProvider,
      Provider<Context> contextProvider) {
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomDeeplinkAction get() {
    // Each call reads both providers again, so a provider that returns new objects gives each
    // action its own manager and context.
    return newInstance(deeplinkManagerProvider.get(), contextProvider.get());
  }

  public static CustomDeeplinkAction_Factory create(Provider<DeepLinkManager> deeplinkManagerProvider,
      Provider<Context> contextProvider) {
    return new CustomDeeplinkAction_Factory(deeplinkManagerProvider, contextProvider);
  }

  public static CustomDeeplinkAction newInstance(DeepLinkManager deeplinkManager, Context context) {
    return new CustomDeeplinkAction(deeplinkManager, context);
  }
}
