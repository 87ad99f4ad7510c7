/*
 * Dagger factory that builds UtilityInitializers from a set of UtilityInitializer objects supplied
 * through a Provider. Unlike the dependency-free factories, create() returns a new factory on each
 * call because each factory holds its own provider.
 */
package com.ixvoza.smartlife.common.utilityinitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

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
public final class UtilityInitializers_Factory implements Factory<UtilityInitializers> {
  private final Provider<Set<UtilityInitializer>> initializersProvider;

  public UtilityInitializers_Factory(Provider<Set<UtilityInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public UtilityInitializers get() {
    // The set is requested from the provider on every get(), so each built object receives
    // whatever set the provider returns at that moment.
    return newInstance(initializersProvider.get());
  }

  public static UtilityInitializers_Factory create(
      Provider<Set<UtilityInitializer>> initializersProvider) {
    return new UtilityInitializers_Factory(initializersProvider);
  }

  public static UtilityInitializers newInstance(Set<UtilityInitializer> initializers) {
    return new UtilityInitializers(initializers);
  }
}
