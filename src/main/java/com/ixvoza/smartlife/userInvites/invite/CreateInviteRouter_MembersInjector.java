/*
 * Injects the two fields of an already built CreateInviteRouter: injectMembers draws a
 * DaggerFragmentFactory and the Application from the providers given at construction and writes
 * them through the static setters, factory first, then context. The setters assign the router's
 * fields directly, so those fields must stay visible to this package.
 */
package com.ixvoza.smartlife.userInvites.invite;

import android.app.Application;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateInviteRouter_MembersInjector implements MembersInjector<CreateInviteRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<Application> contextProvider;

  public CreateInviteRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<Application> contextProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<CreateInviteRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<Application> contextProvider) {
    return new CreateInviteRouter_MembersInjector(daggerFragmentFactoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(CreateInviteRouter instance) {
    // Each call asks the providers again, so whether two routers share an instance depends on how
    // those providers are scoped.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(CreateInviteRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter.context")
  public static void injectContext(CreateInviteRouter instance, Application context) {
    instance.context = context;
  }
}
