/*
 * Creates LegalAgreementWebViewFragment objects, which need no dependencies, so the factory keeps
 * no state.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalAgreementWebViewFragment_Factory implements Factory<LegalAgreementWebViewFragment> {
  @Override
  public LegalAgreementWebViewFragment get() {
    return newInstance();
  }

  public static LegalAgreementWebViewFragment_Factory create() {
    // All callers of create() share one factory, held in InstanceHolder. The JVM sets it up the
    // first time the holder class is used, not when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static LegalAgreementWebViewFragment newInstance() {
    return new LegalAgreementWebViewFragment();
  }

  private static final class InstanceHolder {
    private static final LegalAgreementWebViewFragment_Factory INSTANCE = new LegalAgreementWebViewFragment_Factory();
  }
}
