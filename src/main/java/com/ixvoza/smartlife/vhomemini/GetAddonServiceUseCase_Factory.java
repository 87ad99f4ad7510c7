/*
 * Produces GetAddonServiceUseCase objects for Dagger from two dependencies: a
 * GetAddonServiceByServiceUid from this package and a GetAddonServiceUidUseCase from the addons
 * package. Each get() asks both providers and hands the results, in that order, to newInstance(),
 * which calls the constructor. create() is the static entry point that wraps the two providers
 * into a factory.
 */
package com.ixvoza.smartlife.vhomemini;

import com.ixvoza.smartlife.addons.GetAddonServiceUidUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddonServiceUseCase_Factory implements Factory<GetAddonServiceUseCase> {
  private final Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider;

  private final Provider<GetAddonServiceUidUseCase> getAddonServiceUidUseCaseProvider;

  public GetAddonServiceUseCase_Factory(
      Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider,
      Provider<GetAddonServiceUidUseCase> getAddonServiceUidUseCaseProvider) {
    this.getAddonServiceByServiceUidProvider = getAddonServiceByServiceUidProvider;
    this.getAddonServiceUidUseCaseProvider = getAddonServiceUidUseCaseProvider;
  }

  @Override
  public GetAddonServiceUseCase get() {
    // Providers are queried left to right, so the by-uid lookup is resolved before the uid use
    // case. If the first provider throws, the second is never asked and no use case is built.
    return newInstance(getAddonServiceByServiceUidProvider.get(), getAddonServiceUidUseCaseProvider.get());
  }

  public static GetAddonServiceUseCase_Factory create(
      Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider,
      Provider<GetAddonServiceUidUseCase> getAddonServiceUidUseCaseProvider) {
    return new GetAddonServiceUseCase_Factory(getAddonServiceByServiceUidProvider, getAddonServiceUidUseCaseProvider);
  }

  public static GetAddonServiceUseCase newInstance(
      GetAddonServiceByServiceUid getAddonServiceByServiceUid,
      GetAddonServiceUidUseCase getAddonServiceUidUseCase) {
    return new GetAddonServiceUseCase(getAddonServiceByServiceUid, getAddonServiceUidUseCase);
  }
}
