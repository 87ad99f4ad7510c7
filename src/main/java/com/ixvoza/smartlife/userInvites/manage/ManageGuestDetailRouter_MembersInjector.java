/*
 * Fills the daggerFragmentFactory field of an existing ManageGuestDetailRouter instead of
 * constructing one, so the router must already exist when injectMembers runs. The provider is held
 * from creation and resolved only at injection time. injectMembers routes through the static
 * injectDaggerFragmentFactory, which can also be called directly with a value already in hand.
 */
package com.ixvoza.smartlife.userInvites.manage;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageGuestDetailRouter_MembersInjector implements MembersInjector<ManageGuestDetailRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public ManageGuestDetailRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<ManageGuestDetailRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new ManageGuestDetailRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ManageGuestDetailRouter instance) {
    // Until this runs, the router's daggerFragmentFactory field keeps whatever value it had
    // before, so code that reads it earlier gets nothing from this injector.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  // The annotation records the fully qualified field being written. The direct assignment below
  // needs that field to be non-private and visible from this package.
  @InjectedFieldSignature("com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(ManageGuestDetailRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
