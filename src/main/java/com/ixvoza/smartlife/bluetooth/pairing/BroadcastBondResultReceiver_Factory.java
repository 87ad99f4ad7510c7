/*
 * Builds a BroadcastBondResultReceiver from an Android Context; get() fetches the Context from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.bluetooth.pairing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastBondResultReceiver_Factory implements Factory<BroadcastBondResultReceiver> {
  private final Provider<Context> contextProvider;

  public BroadcastBondResultReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BroadcastBondResultReceiver get() {
    // No caching and no null check here: each call returns a new receiver bound to whatever
    // Context the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static BroadcastBondResultReceiver_Factory create(Provider<Context> contextProvider) {
    return new BroadcastBondResultReceiver_Factory(contextProvider);
  }

  public static BroadcastBondResultReceiver newInstance(Context context) {
    return new BroadcastBondResultReceiver(context);
  }
}
