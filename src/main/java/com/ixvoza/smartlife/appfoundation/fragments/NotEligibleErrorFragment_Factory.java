/*
 * Creates NotEligibleErrorFragment instances for Dagger from an INotEligibleNegativeAction and a
 * LocalisedStringV2, each held behind its own provider. create wraps the two providers, get
 * resolves both on demand, and newInstance passes the resolved values straight to the fragment
 * constructor.
 */
package com.ixvoza.smartlife.appfoundation.fragments;

import com.ixvoza.smartlife.appfoundation.utils.INotEligibleNegativeAction;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotEligibleErrorFragment_Factory implements Factory<NotEligibleErrorFragment> {
  private final Provider<INotEligibleNegativeAction> negativeActionProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public NotEligibleErrorFragment_Factory(
      Provider<INotEligibleNegativeAction> negativeActionProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.negativeActionProvider = negativeActionProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public NotEligibleErrorFragment get() {
    // The negative action is resolved before the localised string, matching the constructor's
    // parameter order, and both lookups repeat on every call.
    return newInstance(negativeActionProvider.get(), getLocalisedStringProvider.get());
  }

  public static NotEligibleErrorFragment_Factory create(
      Provider<INotEligibleNegativeAction> negativeActionProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new NotEligibleErrorFragment_Factory(negativeActionProvider, getLocalisedStringProvider);
  }

  /**
   * Static entry point for building the fragment from values already in hand, without any provider
   * lookup.
   */
  public static NotEligibleErrorFragment newInstance(INotEligibleNegativeAction negativeAction,
      LocalisedStringV2 getLocalisedString) {
    return new NotEligibleErrorFragment(negativeAction, getLocalisedString);
  }
}
