/*
 * Creates PlanServiceListFragment instances that need only a LocalisedStringV2. Unlike the other
 * fragment factories here, it injects no ViewModelProvider.Factory. The stored provider is
 * resolved on each get call, and its value is passed to newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.planservices.ui;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanServiceListFragment_Factory implements Factory<PlanServiceListFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public PlanServiceListFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public PlanServiceListFragment get() {
    // Every call produces a fresh fragment, because the value goes straight to the constructor
    // through newInstance without being cached.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static PlanServiceListFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new PlanServiceListFragment_Factory(getLocalisedStringProvider);
  }

  public static PlanServiceListFragment newInstance(LocalisedStringV2 getLocalisedString) {
    return new PlanServiceListFragment(getLocalisedString);
  }
}
