/*
 * Sets the daggerFragmentFactory field on a ServicesDeviceDetailsRouter that has already been
 * constructed. injectMembers obtains a DaggerFragmentFactory from the held provider and passes it
 * to the static injectDaggerFragmentFactory, which assigns the field. That static method can be
 * called on its own when the caller already has a factory. The field must be visible from this
 * package for the direct assignment to compile.
 */
package com.ixvoza.smartlife.services;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesDeviceDetailsRouter_MembersInjector implements MembersInjector<ServicesDeviceDetailsRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public ServicesDeviceDetailsRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<ServicesDeviceDetailsRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new ServicesDeviceDetailsRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ServicesDeviceDetailsRouter instance) {
    // Each call gets a value from the provider and overwrites whatever the field held before.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.services.ServicesDeviceDetailsRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(ServicesDeviceDetailsRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
