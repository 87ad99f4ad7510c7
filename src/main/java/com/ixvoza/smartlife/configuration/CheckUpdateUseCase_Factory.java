/*
 * Dagger-generated factory that builds a CheckUpdateUseCase from three dependencies: a
 * GetUpdateVersionsUseCase, a CompareVersionsUseCase and a DispatcherProvider. The graph calls
 * create() with the three providers and later calls get() on demand. get() pulls one value from
 * each provider and passes them to newInstance() in constructor order. The scope metadata is
 * empty, so nothing is cached here and each get() builds a fresh use case.
 */
package com.ixvoza.smartlife.configuration;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUpdateUseCase_Factory implements Factory<CheckUpdateUseCase> {
  private final Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider;

  private final Provider<CompareVersionsUseCase> compareVersionsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CheckUpdateUseCase_Factory(
      Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider,
      Provider<CompareVersionsUseCase> compareVersionsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getUpdateVersionsUseCaseProvider = getUpdateVersionsUseCaseProvider;
    this.compareVersionsProvider = compareVersionsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckUpdateUseCase get() {
    // Providers are read in the same order as the constructor parameters, so a changed constructor
    // means regenerating this class rather than editing it.
    return newInstance(getUpdateVersionsUseCaseProvider.get(), compareVersionsProvider.get(), dispatcherProvider.get());
  }

  public static CheckUpdateUseCase_Factory create(
      Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider,
      Provider<CompareVersionsUseCase> compareVersionsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CheckUpdateUseCase_Factory(getUpdateVersionsUseCaseProvider, compareVersionsProvider, dispatcherProvider);
  }

  public static CheckUpdateUseCase newInstance(GetUpdateVersionsUseCase getUpdateVersionsUseCase,
      CompareVersionsUseCase compareVersionsUseCase, DispatcherProvider dispatcherProvider) {
    return new CheckUpdateUseCase(getUpdateVersionsUseCase, compareVersionsUseCase, dispatcherProvider);
  }
}
