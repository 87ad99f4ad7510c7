/*
 * Builds PdfWebViewFragment instances and gives each one a LocalisedStringV2 through its
 * constructor. On every call, get() reads the held provider and forwards the result to
 * newInstance, which always constructs a new fragment. The static create() wraps a provider in
 * this factory, and newInstance() builds a fragment straight from a concrete value.
 */
package com.ixvoza.smartlife.about;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfWebViewFragment_Factory implements Factory<PdfWebViewFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PdfWebViewFragment_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PdfWebViewFragment get() {
    return newInstance(getLocalisedStringProvider.get());
  }

  public static PdfWebViewFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PdfWebViewFragment_Factory(getLocalisedStringProvider);
  }

  public static PdfWebViewFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new PdfWebViewFragment(getLocalisedString);
  }
}
