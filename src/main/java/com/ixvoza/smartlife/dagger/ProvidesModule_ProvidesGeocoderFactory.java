/*
 * Provides an android.location.Geocoder through Dagger by handing a Context to the module's
 * providesGeocoder. get() pulls the context and calls the static helper, which delegates to the
 * module and throws if the module returns null.
 */
package com.ixvoza.smartlife.dagger;

import android.content.Context;
import android.location.Geocoder;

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
    "rawtypes"
})
public final class ProvidesModule_ProvidesGeocoderFactory implements Factory<Geocoder> {
  private final ProvidesModule module;

  private final Provider<Context> contextProvider;

  public ProvidesModule_ProvidesGeocoderFactory(ProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // Nothing here caches the Geocoder. Each call resolves the context and asks the module again.
    return providesGeocoder(module, contextProvider.get());
  }

  public static ProvidesModule_ProvidesGeocoderFactory create(ProvidesModule module,
      Provider<Context> contextProvider) {
    return new ProvidesModule_ProvidesGeocoderFactory(module, contextProvider);
  }

  public static Geocoder providesGeocoder(ProvidesModule instance, Context context) {
    // checkNotNullFromProvides turns a null Geocoder from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoder(context));
  }
}
