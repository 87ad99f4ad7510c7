/*
 * Builds ScanFAQRouter objects, each wrapping a DaggerFragmentFactory taken from the stored
 * provider when get() is called.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata; get() itself keeps no instance and constructs
 * a new router on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScanFAQRouter_Factory implements Factory<ScanFAQRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public ScanFAQRouter_Factory(Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  @Override
  public ScanFAQRouter get() {
    return newInstance(daggerFragmentFactoryProvider.get());
  }

  public static ScanFAQRouter_Factory create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new ScanFAQRouter_Factory(daggerFragmentFactoryProvider);
  }

  /**
   * Bypasses the provider when a fragment factory is already at hand.
   */
  public static ScanFAQRouter newInstance(DaggerFragmentFactory daggerFragmentFactory) {
    return new ScanFAQRouter(daggerFragmentFactory);
  }
}
