/*
 * Supplies InstallationRepository objects that wrap a FirebaseInstallations instance; the provider
 * is held until get resolves it and passes the result to newInstance.
 */
package com.ixvoza.smartlife.dataaccess;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallationRepository_Factory implements Factory<InstallationRepository> {
  /**
   * The FirebaseInstallations instance is fetched on every get call rather than at construction.
   */
  private final Provider<FirebaseInstallations> firebaseInstanceIdProvider;

  public InstallationRepository_Factory(
      Provider<FirebaseInstallations> firebaseInstanceIdProvider) {
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public InstallationRepository get() {
    // The binding is unscoped, so every call yields a new repository, though the provider may
    // return the same FirebaseInstallations each time.
    return newInstance(firebaseInstanceIdProvider.get());
  }

  public static InstallationRepository_Factory create(
      Provider<FirebaseInstallations> firebaseInstanceIdProvider) {
    return new InstallationRepository_Factory(firebaseInstanceIdProvider);
  }

  public static InstallationRepository newInstance(FirebaseInstallations firebaseInstanceId) {
    return new InstallationRepository(firebaseInstanceId);
  }
}
