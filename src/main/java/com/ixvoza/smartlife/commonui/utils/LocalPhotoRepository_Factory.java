/*
 * Creates LocalPhotoRepository objects for Dagger from an Application provider and a FileHelper
 * provider. The factory keeps both providers. On each get it resolves them and passes the
 * application first and the file helper second to newInstance, which callers with ready
 * dependencies can also use directly.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.app.Application;

import com.ixvoza.smartlife.common.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalPhotoRepository_Factory implements Factory<LocalPhotoRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public LocalPhotoRepository_Factory(Provider<Application> applicationProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public LocalPhotoRepository get() {
    // This factory keeps no instance, so every get builds a new repository from freshly resolved
    // providers.
    return newInstance(applicationProvider.get(), fileHelperProvider.get());
  }

  public static LocalPhotoRepository_Factory create(
      Provider<Application> applicationProvider, Provider<FileHelper> fileHelperProvider) {
    // Each call returns a new factory bound to the given providers, and no shared factory is kept.
    return new LocalPhotoRepository_Factory(applicationProvider, fileHelperProvider);
  }

  public static LocalPhotoRepository newInstance(Application application,
      FileHelper fileHelper) {
    return new LocalPhotoRepository(application, fileHelper);
  }
}
