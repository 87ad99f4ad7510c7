/*
 * Dagger members injector that sets the DaggerFragmentFactory field on an existing
 * GuestInviteRouter. injectMembers reads the stored provider once per call and passes the value to
 * the static setter, which assigns the field directly.
 */
package com.ixvoza.smartlife.userInvites;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GuestInviteRouter_MembersInjector implements MembersInjector<GuestInviteRouter> {
  private final Provider<DaggerFragmentFactory> factoryProvider;

  public GuestInviteRouter_MembersInjector(Provider<DaggerFragmentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GuestInviteRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider) {
    return new GuestInviteRouter_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GuestInviteRouter instance) {
    // Reads the provider again on every injection, so each router receives whatever the provider
    // yields at that time.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is written directly, so it must be visible to this class within the package; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.userInvites.GuestInviteRouter.factory")
  public static void injectFactory(GuestInviteRouter instance, DaggerFragmentFactory factory) {
    instance.factory = factory;
  }
}
