/*
 * Fills the fragmentFactory field of an InvitationCenterRouter that has already been constructed.
 * injectMembers takes one DaggerFragmentFactory from the held provider and hands it to the static
 * injectFragmentFactory, which writes the field directly. Because this sets a field rather than a
 * constructor argument, the router must be built first and injected before anything reads
 * fragmentFactory.
 */
package com.ixvoza.smartlife.userInvites.invite.manage;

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
public final class InvitationCenterRouter_MembersInjector implements MembersInjector<InvitationCenterRouter> {
  private final Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  public InvitationCenterRouter_MembersInjector(
      Provider<DaggerFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<InvitationCenterRouter> create(
      Provider<DaggerFragmentFactory> fragmentFactoryProvider) {
    return new InvitationCenterRouter_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(InvitationCenterRouter instance) {
    // Each call fetches from the provider again, so a second injection replaces the earlier value
    // with whatever the provider returns at that moment.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterRouter.fragmentFactory")
  public static void injectFragmentFactory(InvitationCenterRouter instance,
      DaggerFragmentFactory fragmentFactory) {
    // The direct assignment compiles only because the field is not private and this class shares
    // the router's package.
    instance.fragmentFactory = fragmentFactory;
  }
}
