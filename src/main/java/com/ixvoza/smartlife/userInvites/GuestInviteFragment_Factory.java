/*
 * Dagger factory that builds a GuestInviteFragment through its constructor, passing in a
 * GuestInviteViewModelFactory. The factory stores a provider for that dependency, and each get
 * reads it and calls newInstance.
 */
package com.ixvoza.smartlife.userInvites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestInviteFragment_Factory implements Factory<GuestInviteFragment> {
  private final javax.inject.Provider<GuestInviteViewModelFactory> factoryProvider;

  public GuestInviteFragment_Factory(Provider<GuestInviteViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GuestInviteFragment get() {
    // Each call makes a new fragment; whether the fragments share one view-model factory depends
    // on how the provider is scoped.
    return newInstance(factoryProvider.get());
  }

  public static GuestInviteFragment_Factory create(
      Provider<GuestInviteViewModelFactory> factoryProvider) {
    return new GuestInviteFragment_Factory(factoryProvider);
  }

  public static GuestInviteFragment newInstance(GuestInviteViewModelFactory factory) {
    return new GuestInviteFragment(factory);
  }
}
