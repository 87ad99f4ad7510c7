/*
 * Produces FeatureIntroNotifierUseCase objects that combine the FeatureIntroPreferences store with
 * a CurveFeatureIntroUseCase. Both come through Providers held by this factory. get() resolves
 * preferences first and then the intro use case, passing both to newInstance. Because that use
 * case is itself built from a DeviceRepository, resolving it on each get() can rebuild that chain
 * unless its provider is scoped.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial;

import com.ixvoza.smartlife.localstorage.FeatureIntroPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureIntroNotifierUseCase_Factory implements Factory<FeatureIntroNotifierUseCase> {
  private final Provider<FeatureIntroPreferences> preferencesProvider;

  private final Provider<CurveFeatureIntroUseCase> featureIntroUseCaseProvider;

  public FeatureIntroNotifierUseCase_Factory(Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<CurveFeatureIntroUseCase> featureIntroUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.featureIntroUseCaseProvider = featureIntroUseCaseProvider;
  }

  @Override
  public FeatureIntroNotifierUseCase get() {
    // No instance is kept in this factory, so each call returns a new notifier.
    return newInstance(preferencesProvider.get(), featureIntroUseCaseProvider.get());
  }

  public static FeatureIntroNotifierUseCase_Factory create(
      Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<CurveFeatureIntroUseCase> featureIntroUseCaseProvider) {
    return new FeatureIntroNotifierUseCase_Factory(preferencesProvider, featureIntroUseCaseProvider);
  }

  /**
   * Parameters follow the constructor order: preferences first, then the intro use case.
   */
  public static FeatureIntroNotifierUseCase newInstance(FeatureIntroPreferences preferences,
      CurveFeatureIntroUseCase featureIntroUseCase) {
    return new FeatureIntroNotifierUseCase(preferences, featureIntroUseCase);
  }
}
