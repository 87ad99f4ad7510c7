/*
 * Forwards Dagger's requests for the second Named Json binding to
 * CommonModule.provideJsonWithoutNullSerialization(). The only state is a lazily created shared
 * factory, so create() always returns the same object and each get() asks the module afresh.
 */
package com.ixvoza.smartlife.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonModule_ProvideJsonWithoutNullSerializationFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJsonWithoutNullSerialization();
  }

  public static CommonModule_ProvideJsonWithoutNullSerializationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails fast with an exception if the module returns null.
  public static Json provideJsonWithoutNullSerialization() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideJsonWithoutNullSerialization());
  }

  // The holder class defers building the shared factory until create() is first called.
  private static final class InstanceHolder {
    static final CommonModule_ProvideJsonWithoutNullSerializationFactory INSTANCE = new CommonModule_ProvideJsonWithoutNullSerializationFactory();
  }
}
