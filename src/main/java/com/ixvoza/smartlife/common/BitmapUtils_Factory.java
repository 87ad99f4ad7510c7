/*
 * Dagger factory for BitmapUtils. get() resolves a FileHelper from the injected provider and
 * passes it to newInstance(), so every call returns a new BitmapUtils. create() wraps a provider,
 * and newInstance() builds the object from a FileHelper that is already resolved.
 */
package com.ixvoza.smartlife.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmapUtils_Factory implements Factory<BitmapUtils> {
  private final Provider<FileHelper> fileHelperProvider;

  public BitmapUtils_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public BitmapUtils get() {
    return newInstance(fileHelperProvider.get());
  }

  public static BitmapUtils_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new BitmapUtils_Factory(fileHelperProvider);
  }

  public static BitmapUtils newInstance(FileHelper fileHelper) {
    return new BitmapUtils(fileHelper);
  }
}
