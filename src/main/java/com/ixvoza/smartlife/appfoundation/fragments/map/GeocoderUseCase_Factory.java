/*
 * Dagger Factory that builds a GeocoderUseCase around an android.location.Geocoder, taken from the
 * stored provider on each get().
 */
package com.ixvoza.smartlife.appfoundation.fragments.map;

import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GeocoderUseCase_Factory implements Factory<GeocoderUseCase> {
  private final Provider<Geocoder> geoCoderProvider;

  public GeocoderUseCase_Factory(Provider<Geocoder> geoCoderProvider) {
    this.geoCoderProvider = geoCoderProvider;
  }

  @Override
  public GeocoderUseCase get() {
    // The Geocoder is fetched at get() time, not when the factory is built, so the provider can
    // exist before any Geocoder does.
    return newInstance(geoCoderProvider.get());
  }

  public static GeocoderUseCase_Factory create(Provider<Geocoder> geoCoderProvider) {
    return new GeocoderUseCase_Factory(geoCoderProvider);
  }

  public static GeocoderUseCase newInstance(Geocoder geoCoder) {
    return new GeocoderUseCase(geoCoder);
  }
}
