/*
 * Supplies EnterGuestNameViewModel, which takes no dependencies, so the factory holds no state and
 * one shared instance serves every caller.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterGuestNameViewModel_Factory implements Factory<EnterGuestNameViewModel> {
  @Override
  public EnterGuestNameViewModel get() {
    return newInstance();
  }

  public static EnterGuestNameViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterGuestNameViewModel newInstance() {
    return new EnterGuestNameViewModel();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it; the JVM runs that
   * initialisation once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final EnterGuestNameViewModel_Factory INSTANCE = new EnterGuestNameViewModel_Factory();
  }
}
