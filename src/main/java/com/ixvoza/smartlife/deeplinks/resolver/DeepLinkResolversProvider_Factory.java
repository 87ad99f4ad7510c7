/*
 * Supplies DeepLinkResolversProvider objects for Dagger with no inputs. create returns one
 * stateless factory shared by all callers, and get and newInstance both construct a fresh provider
 * each time.
 */
package com.ixvoza.smartlife.deeplinks.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkResolversProvider_Factory implements Factory<DeepLinkResolversProvider> {
  @Override
  public DeepLinkResolversProvider get() {
    return newInstance();
  }

  public static DeepLinkResolversProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkResolversProvider newInstance() {
    return new DeepLinkResolversProvider();
  }

  /**
   * The holder class is initialized on first use of create, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final DeepLinkResolversProvider_Factory INSTANCE = new DeepLinkResolversProvider_Factory();
  }
}
