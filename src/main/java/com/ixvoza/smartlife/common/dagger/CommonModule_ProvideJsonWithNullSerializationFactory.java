/*
 * Forwards Dagger's requests for a Named kotlinx Json instance to
 * CommonModule.provideJsonWithNullSerialization(). Both get() and the static method of the same
 * name end in that module call. create() hands out one shared factory because there are no
 * dependencies to hold.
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
public final class CommonModule_ProvideJsonWithNullSerializationFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJsonWithNullSerialization();
  }

  public static CommonModule_ProvideJsonWithNullSerializationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module method becomes an exception here instead of reaching injection sites.
  public static Json provideJsonWithNullSerialization() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideJsonWithNullSerialization());
  }

  private static final class InstanceHolder {
    static final CommonModule_ProvideJsonWithNullSerializationFactory INSTANCE = new CommonModule_ProvideJsonWithNullSerializationFactory();
  }
}
