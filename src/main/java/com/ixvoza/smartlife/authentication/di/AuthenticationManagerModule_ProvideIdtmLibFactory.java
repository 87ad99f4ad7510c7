/*
 * Exposes AuthenticationManagerModule.provideIdtmLib to Dagger as a Factory for AuthenticationLib.
 * create stores providers for the Application and an IdtmConfig. Each get call resolves both,
 * application first, and passes them to the static provideIdtmLib, which calls the module method
 * and enforces a non-null result.
 */
package com.ixvoza.smartlife.authentication.di;

import android.app.Application;

import com.ixvoza.smartlife.authentication.AuthenticationLib;
import com.ixvoza.smartlife.authentication.IdtmConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationManagerModule_ProvideIdtmLibFactory implements Factory<AuthenticationLib> {
  private final Provider<Application> applicationProvider;

  private final Provider<IdtmConfig> idtmConfigProvider;

  public AuthenticationManagerModule_ProvideIdtmLibFactory(
      Provider<Application> applicationProvider, Provider<IdtmConfig> idtmConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.idtmConfigProvider = idtmConfigProvider;
  }

  /**
   * Holds no instance, so every call resolves both providers and invokes the module method again,
   * even though the metadata names the Singleton scope.
   */
  @Override
  public AuthenticationLib get() {
    return provideIdtmLib(applicationProvider.get(), idtmConfigProvider.get());
  }

  public static AuthenticationManagerModule_ProvideIdtmLibFactory create(
      Provider<Application> applicationProvider, Provider<IdtmConfig> idtmConfigProvider) {
    return new AuthenticationManagerModule_ProvideIdtmLibFactory(applicationProvider, idtmConfigProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here, so it never reaches the
   * graph.
   */
  public static AuthenticationLib provideIdtmLib(Application application, IdtmConfig idtmConfig) {
    return Preconditions.checkNotNullFromProvides(AuthenticationManagerModule.provideIdtmLib(application, idtmConfig));
  }
}
