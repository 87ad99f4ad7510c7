/*
 * Fills in the daggerFragmentFactory field of an existing EditProfileRouter instead of
 * constructing a router. injectMembers reads one DaggerFragmentFactory from the stored provider
 * and hands it to the static injectDaggerFragmentFactory, which writes the field directly. create
 * builds the injector from the provider.
 */
package com.ixvoza.smartlife.kidswatch.settings;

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
    "rawtypes"
})
public final class EditProfileRouter_MembersInjector implements MembersInjector<EditProfileRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public EditProfileRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<EditProfileRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new EditProfileRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.kidswatch.settings.EditProfileRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(EditProfileRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Writing the field directly requires daggerFragmentFactory to be visible from this package.
    // Any value already in the field is overwritten.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
