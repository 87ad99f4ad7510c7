/*
 * Dagger factory that makes an AirShipChannelListener, which needs no dependencies. create always
 * returns the same factory object, and get makes a new listener on every call.
 */
package com.ixvoza.smartlife.urbanairship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirShipChannelListener_Factory implements Factory<AirShipChannelListener> {
  @Override
  public AirShipChannelListener get() {
    return newInstance();
  }

  public static AirShipChannelListener_Factory create() {
    return InstanceHolder.instance();
  }

  public static AirShipChannelListener newInstance() {
    return new AirShipChannelListener();
  }

  /**
   * The holder class is loaded only on the first instance() call, so INSTANCE is built once and
   * lazily under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AirShipChannelListener_Factory INSTANCE = new AirShipChannelListener_Factory();

    static AirShipChannelListener_Factory instance() {
      return INSTANCE;
    }
  }
}
