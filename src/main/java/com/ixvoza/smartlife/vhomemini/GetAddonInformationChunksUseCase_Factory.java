/*
 * Builds GetAddonInformationChunksUseCase objects for Dagger by taking a
 * GetAddonServiceByServiceUid from the stored provider and passing it to the constructor. create()
 * wraps a provider into a factory, and newInstance() does the construction without any provider.
 */
package com.ixvoza.smartlife.vhomemini;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddonInformationChunksUseCase_Factory implements Factory<GetAddonInformationChunksUseCase> {
  /**
   * This provider is asked again on every get(), so whether the use cases share one lookup object
   * depends on the provider supplied.
   */
  private final Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider;

  public GetAddonInformationChunksUseCase_Factory(
      Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider) {
    this.getAddonServiceByServiceUidProvider = getAddonServiceByServiceUidProvider;
  }

  @Override
  public GetAddonInformationChunksUseCase get() {
    return newInstance(getAddonServiceByServiceUidProvider.get());
  }

  public static GetAddonInformationChunksUseCase_Factory create(
      Provider<GetAddonServiceByServiceUid> getAddonServiceByServiceUidProvider) {
    return new GetAddonInformationChunksUseCase_Factory(getAddonServiceByServiceUidProvider);
  }

  /**
   * Lets a caller that already holds the dependency skip the provider; get() also goes through it.
   */
  public static GetAddonInformationChunksUseCase newInstance(
      GetAddonServiceByServiceUid getAddonServiceByServiceUid) {
    return new GetAddonInformationChunksUseCase(getAddonServiceByServiceUid);
  }
}
