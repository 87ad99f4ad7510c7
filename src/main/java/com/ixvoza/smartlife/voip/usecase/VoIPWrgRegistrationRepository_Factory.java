/*
 * Creates VoIPWrgRegistrationRepository objects, which need no dependencies. The factory object is
 * shared through a lazily loaded holder class, while the Singleton scope on the repository is left
 * to the component.
 */
package com.ixvoza.smartlife.voip.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoIPWrgRegistrationRepository_Factory implements Factory<VoIPWrgRegistrationRepository> {
  @Override
  public VoIPWrgRegistrationRepository get() {
    return newInstance();
  }

  public static VoIPWrgRegistrationRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VoIPWrgRegistrationRepository newInstance() {
    return new VoIPWrgRegistrationRepository();
  }

  /**
   * The JVM initialises this holder class only on the first getInstance call. Class initialisation
   * guarantees a single INSTANCE without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final VoIPWrgRegistrationRepository_Factory INSTANCE = new VoIPWrgRegistrationRepository_Factory();

    static VoIPWrgRegistrationRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
