/*
 * Provides an HttpLoggingInterceptor by calling FileHttpModule on the module instance given at
 * construction. No scope is declared, so each get() calls the module again. The result is checked
 * for null before it is handed on, for example to the OkHttpClient factory in this package, which
 * takes it through a provider.
 */
package com.ixvoza.smartlife.common.file.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Empty scope and qualifier metadata: the interceptor is unscoped and unqualified, so a plain
 * HttpLoggingInterceptor request can be satisfied by it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileHttpModule_ProvideHttpLoggingInterceptor$common_storeReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final FileHttpModule module;

  public FileHttpModule_ProvideHttpLoggingInterceptor$common_storeReleaseFactory(
      FileHttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$common_storeRelease(module);
  }

  public static FileHttpModule_ProvideHttpLoggingInterceptor$common_storeReleaseFactory create(
      FileHttpModule module) {
    return new FileHttpModule_ProvideHttpLoggingInterceptor$common_storeReleaseFactory(module);
  }

  // A null from the module throws here instead of reaching the client builder.
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$common_storeRelease(
      FileHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$common_storeRelease());
  }
}
