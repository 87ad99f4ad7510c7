/*
 * Supplies the OkHttpClient qualified as FileDownloadOkHttpClient by calling FileHttpModule with a
 * logging interceptor. This factory holds a module instance and an interceptor provider, so
 * create() builds a new factory each time. On get(), the interceptor provider is resolved first
 * and its result is passed into the module method. A null client from the module raises an
 * exception.
 */
package com.ixvoza.smartlife.common.file.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.common.file.di.FileDownloadOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileHttpModule_ProvideClient$common_storeReleaseFactory implements Factory<OkHttpClient> {
  // The module instance whose method builds the client. It is held as an object, not reached
  // through a static INSTANCE as CommonModule is.
  private final FileHttpModule module;

  // Resolved once per get() call, just before the client is built.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public FileHttpModule_ProvideClient$common_storeReleaseFactory(FileHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient$common_storeRelease(module, httpLoggingInterceptorProvider.get());
  }

  public static FileHttpModule_ProvideClient$common_storeReleaseFactory create(
      FileHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new FileHttpModule_ProvideClient$common_storeReleaseFactory(module, httpLoggingInterceptorProvider);
  }

  // Static entry point for callers that already hold the module and interceptor. It applies the
  // same null check on the returned client as get().
  public static OkHttpClient provideClient$common_storeRelease(FileHttpModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient$common_storeRelease(httpLoggingInterceptor));
  }
}
