/*
 * Supplies KYCAddPersonalDetailsWebViewFragment instances to Dagger. The fragment needs no
 * dependencies, so create() hands out one shared stateless factory, and every get() builds a new
 * fragment through newInstance().
 */
package com.ixvoza.smartlife.onboarding.kyc.personaldetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCAddPersonalDetailsWebViewFragment_Factory implements Factory<KYCAddPersonalDetailsWebViewFragment> {
  @Override
  public KYCAddPersonalDetailsWebViewFragment get() {
    return newInstance();
  }

  public static KYCAddPersonalDetailsWebViewFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KYCAddPersonalDetailsWebViewFragment newInstance() {
    return new KYCAddPersonalDetailsWebViewFragment();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization ensures that one instance is created.
   */
  private static final class InstanceHolder {
    private static final KYCAddPersonalDetailsWebViewFragment_Factory INSTANCE = new KYCAddPersonalDetailsWebViewFragment_Factory();
  }
}
