/*
 * Builds PollKycStatusUseCase objects for Dagger. The only dependency is a KycStatusUseCase, which
 * is itself built from a customer repository and the nested status use case.
 */
package com.ixvoza.smartlife.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollKycStatusUseCase_Factory implements Factory<PollKycStatusUseCase> {
  private final Provider<KycStatusUseCase> kycStatusUseCaseProvider;

  public PollKycStatusUseCase_Factory(Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    this.kycStatusUseCaseProvider = kycStatusUseCaseProvider;
  }

  @Override
  public PollKycStatusUseCase get() {
    // The status use case is read from its provider on each call, so nothing is resolved when the
    // factory is created.
    return newInstance(kycStatusUseCaseProvider.get());
  }

  public static PollKycStatusUseCase_Factory create(
      Provider<KycStatusUseCase> kycStatusUseCaseProvider) {
    return new PollKycStatusUseCase_Factory(kycStatusUseCaseProvider);
  }

  public static PollKycStatusUseCase newInstance(KycStatusUseCase kycStatusUseCase) {
    return new PollKycStatusUseCase(kycStatusUseCase);
  }
}
