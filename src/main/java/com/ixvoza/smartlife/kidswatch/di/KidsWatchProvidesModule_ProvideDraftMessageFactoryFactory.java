/*
 * Produces a DraftMessageFactory by handing the Application from its provider to the module's
 * provideDraftMessageFactory. No scope or qualifier is recorded, and nothing in this class ties
 * callers to one shared instance.
 */
package com.ixvoza.smartlife.kidswatch.di;

import android.app.Application;

import com.ixvoza.smartlife.kidswatch.chat.repository.DraftMessageFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KidsWatchProvidesModule_ProvideDraftMessageFactoryFactory implements Factory<DraftMessageFactory> {
  private final KidsWatchProvidesModule module;

  private final Provider<Application> applicationProvider;

  public KidsWatchProvidesModule_ProvideDraftMessageFactoryFactory(KidsWatchProvidesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DraftMessageFactory get() {
    // The Application is looked up only here, at request time. Each call yields whatever the
    // module builds for it.
    return provideDraftMessageFactory(module, applicationProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideDraftMessageFactoryFactory create(
      KidsWatchProvidesModule module, Provider<Application> applicationProvider) {
    return new KidsWatchProvidesModule_ProvideDraftMessageFactoryFactory(module, applicationProvider);
  }

  public static DraftMessageFactory provideDraftMessageFactory(KidsWatchProvidesModule module,
      Application application) {
    // Static, so a caller that already holds an Application can reach the module directly. A null
    // result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDraftMessageFactory(application));
  }
}
