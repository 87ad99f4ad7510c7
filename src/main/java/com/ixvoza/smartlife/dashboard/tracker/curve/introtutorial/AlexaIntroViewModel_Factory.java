/*
 * Creates AlexaIntroViewModel objects from a FeatureIntroPreferences store and an
 * AlexaIntroViewStateFactory. Both arrive as Providers captured by create or the constructor, and
 * get() resolves them on each call before delegating to newInstance.
 * AlexaIntroViewStateFactory_Factory in this package builds the same view-state factory type.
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
public final class AlexaIntroViewModel_Factory implements Factory<AlexaIntroViewModel> {
  private final Provider<FeatureIntroPreferences> preferencesProvider;

  private final Provider<AlexaIntroViewStateFactory> viewStateFactoryProvider;

  public AlexaIntroViewModel_Factory(Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<AlexaIntroViewStateFactory> viewStateFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
  }

  @Override
  public AlexaIntroViewModel get() {
    // The preferences provider is queried before the view-state factory provider because arguments
    // are evaluated left to right. A new view model results from every call.
    return newInstance(preferencesProvider.get(), viewStateFactoryProvider.get());
  }

  public static AlexaIntroViewModel_Factory create(
      Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<AlexaIntroViewStateFactory> viewStateFactoryProvider) {
    return new AlexaIntroViewModel_Factory(preferencesProvider, viewStateFactoryProvider);
  }

  /**
   * Direct constructor call with dependencies that are already resolved. It serves both get() and
   * any caller outside the provider graph.
   */
  public static AlexaIntroViewModel newInstance(FeatureIntroPreferences preferences,
      AlexaIntroViewStateFactory viewStateFactory) {
    return new AlexaIntroViewModel(preferences, viewStateFactory);
  }
}
