/*
 * Supplies GetAddonServiceByServiceUid instances to Dagger, each built around a ServicesRepository
 * that is taken from the injected provider at call time.
 */
package com.ixvoza.smartlife.vhomemini;

import com.ixvoza.smartlife.services.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddonServiceByServiceUid_Factory implements Factory<GetAddonServiceByServiceUid> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public GetAddonServiceByServiceUid_Factory(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public GetAddonServiceByServiceUid get() {
    // The repository is resolved on each call and a new object is built. The factory keeps no
    // instance, so repeated calls give distinct objects.
    return newInstance(servicesRepositoryProvider.get());
  }

  public static GetAddonServiceByServiceUid_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new GetAddonServiceByServiceUid_Factory(servicesRepositoryProvider);
  }

  /**
   * This is the single construction path used by get(), and callers with a repository in hand can
   * call it without a provider.
   */
  public static GetAddonServiceByServiceUid newInstance(ServicesRepository servicesRepository) {
    return new GetAddonServiceByServiceUid(servicesRepository);
  }
}
