/*
 * Provides Android's DownloadManager, recorded with Singleton scope, by passing the Application
 * from its provider to the module's provideDownloadManager. The Application is fetched only inside
 * get, never in the constructor, so building this factory does not require the application to be
 * available yet.
 */
package com.ixvoza.smartlife.kidswatch.di;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class KidsWatchProvidesModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final KidsWatchProvidesModule module;

  private final Provider<Application> applicationProvider;

  public KidsWatchProvidesModule_ProvideDownloadManagerFactory(KidsWatchProvidesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    // Each call resolves the Application anew and calls the module again; nothing is stored here.
    return provideDownloadManager(module, applicationProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideDownloadManagerFactory create(
      KidsWatchProvidesModule module, Provider<Application> applicationProvider) {
    return new KidsWatchProvidesModule_ProvideDownloadManagerFactory(module, applicationProvider);
  }

  public static DownloadManager provideDownloadManager(KidsWatchProvidesModule module,
      Application application) {
    // A null from the module becomes a NullPointerException rather than a null DownloadManager.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadManager(application));
  }
}
