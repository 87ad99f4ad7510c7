/*
 * Builds CurveUseCaseListFragment objects for Dagger. The factory holds one Provider for the view
 * model factory, and each get() pulls one value from it and passes it to newInstance, which calls
 * the fragment constructor.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurveUseCaseListFragment_Factory implements Factory<CurveUseCaseListFragment> {
  /**
   * This is read only inside get(), so the dependency is fetched when a fragment is requested, not
   * when this factory is built.
   */
  private final Provider<CurveUseCaseListViewModelFactory> viewModelFactoryProvider;

  public CurveUseCaseListFragment_Factory(
      Provider<CurveUseCaseListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CurveUseCaseListFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static CurveUseCaseListFragment_Factory create(
      Provider<CurveUseCaseListViewModelFactory> viewModelFactoryProvider) {
    return new CurveUseCaseListFragment_Factory(viewModelFactoryProvider);
  }

  public static CurveUseCaseListFragment newInstance(
      CurveUseCaseListViewModelFactory viewModelFactory) {
    return new CurveUseCaseListFragment(viewModelFactory);
  }
}
