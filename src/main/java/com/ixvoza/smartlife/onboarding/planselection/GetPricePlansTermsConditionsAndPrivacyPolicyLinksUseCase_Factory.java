/*
 * Provides GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase, which needs no dependencies.
 * The factory therefore holds no providers, and a single shared factory instance serves every
 * caller of create.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase_Factory implements Factory<GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase> {
  @Override
  public GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase get() {
    // Each call still returns a new use case, even though the factory itself is shared.
    return newInstance();
  }

  public static GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase_Factory create() {
    // Returns the one factory held in InstanceHolder. The JVM initialises that nested class only
    // on first access, so the factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase newInstance() {
    return new GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase();
  }

  private static final class InstanceHolder {
    private static final GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase_Factory INSTANCE = new GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase_Factory();
  }
}
