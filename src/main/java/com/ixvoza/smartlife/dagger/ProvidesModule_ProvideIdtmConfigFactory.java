/*
 * Builds an IdtmConfig for Dagger by fetching an Application and a ValuesFetcherImpl from their
 * providers on each get(), then passing both to the module's provideIdtmConfig. The static create
 * and provideIdtmConfig methods mirror the constructor and get() for callers that already hold a
 * module and values. Both routes end in the same null check.
 */
package com.ixvoza.smartlife.dagger;

import android.app.Application;

import com.ixvoza.smartlife.authentication.IdtmConfig;
import com.ixvoza.smartlife.dagger.bindings.ValuesFetcherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvideIdtmConfigFactory implements Factory<IdtmConfig> {
  private final ProvidesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ValuesFetcherImpl> valuesFetcherImplProvider;

  public ProvidesModule_ProvideIdtmConfigFactory(ProvidesModule module,
      Provider<Application> applicationProvider,
      Provider<ValuesFetcherImpl> valuesFetcherImplProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.valuesFetcherImplProvider = valuesFetcherImplProvider;
  }

  @Override
  public IdtmConfig get() {
    // The Application is obtained before the values fetcher. Both are fetched anew on every call
    // because this binding carries no scope.
    return provideIdtmConfig(module, applicationProvider.get(), valuesFetcherImplProvider.get());
  }

  public static ProvidesModule_ProvideIdtmConfigFactory create(ProvidesModule module,
      Provider<Application> applicationProvider,
      Provider<ValuesFetcherImpl> valuesFetcherImplProvider) {
    return new ProvidesModule_ProvideIdtmConfigFactory(module, applicationProvider, valuesFetcherImplProvider);
  }

  public static IdtmConfig provideIdtmConfig(ProvidesModule instance, Application application,
      ValuesFetcherImpl valuesFetcherImpl) {
    // A null config from the module raises a NullPointerException rather than reaching the code
    // that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideIdtmConfig(application, valuesFetcherImpl));
  }
}
