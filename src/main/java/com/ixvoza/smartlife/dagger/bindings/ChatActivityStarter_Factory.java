/*
 * Supplies a new ChatActivityStarter, built from a Context, each time get() is called; the Context
 * is fetched from its provider at that moment, not when the factory is made.
 */
package com.ixvoza.smartlife.dagger.bindings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatActivityStarter_Factory implements Factory<ChatActivityStarter> {
  private final Provider<Context> contextProvider;

  public ChatActivityStarter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatActivityStarter get() {
    return newInstance(contextProvider.get());
  }

  public static ChatActivityStarter_Factory create(Provider<Context> contextProvider) {
    return new ChatActivityStarter_Factory(contextProvider);
  }

  /**
   * Takes a ready Context, so callers that hold one can skip the provider.
   */
  public static ChatActivityStarter newInstance(Context context) {
    return new ChatActivityStarter(context);
  }
}
