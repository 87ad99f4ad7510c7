/*
 * Dagger factory for FileHelper. get() pulls the Application from the injected provider on each
 * call and passes it to newInstance(), so each call yields a new FileHelper bound to that
 * Application. create() wraps a provider, while newInstance() takes the Application directly.
 */
package com.ixvoza.smartlife.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileHelper_Factory implements Factory<FileHelper> {
  private final Provider<Application> applicationProvider;

  public FileHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static FileHelper_Factory create(Provider<Application> applicationProvider) {
    return new FileHelper_Factory(applicationProvider);
  }

  public static FileHelper newInstance(Application application) {
    return new FileHelper(application);
  }
}
