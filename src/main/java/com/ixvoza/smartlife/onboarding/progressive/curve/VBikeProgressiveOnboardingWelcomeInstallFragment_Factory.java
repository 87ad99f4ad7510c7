/*
 * Creates VBikeProgressiveOnboardingWelcomeInstallFragment, which takes no dependencies, so the
 * factory keeps no state and one shared factory serves every caller while get() still returns a
 * new fragment each time.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VBikeProgressiveOnboardingWelcomeInstallFragment_Factory implements Factory<VBikeProgressiveOnboardingWelcomeInstallFragment> {
  @Override
  public VBikeProgressiveOnboardingWelcomeInstallFragment get() {
    return newInstance();
  }

  public static VBikeProgressiveOnboardingWelcomeInstallFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VBikeProgressiveOnboardingWelcomeInstallFragment newInstance() {
    return new VBikeProgressiveOnboardingWelcomeInstallFragment();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and class
   * initialization ensures that happens once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final VBikeProgressiveOnboardingWelcomeInstallFragment_Factory INSTANCE = new VBikeProgressiveOnboardingWelcomeInstallFragment_Factory();
  }
}
