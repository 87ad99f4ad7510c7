/*
 * Sets the daggerFragmentFactory field on an AboutRouter that already exists. injectMembers takes
 * one DaggerFragmentFactory from the held provider and passes it to the static
 * injectDaggerFragmentFactory. That static method can also be called directly with a value the
 * caller already has.
 */
package com.ixvoza.smartlife.about;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AboutRouter_MembersInjector implements MembersInjector<AboutRouter> {
  /**
   * The provider is asked again on every injectMembers call, and this class caches nothing.
   */
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public AboutRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<AboutRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new AboutRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(AboutRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.about.AboutRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(AboutRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // The field is assigned from another class, so AboutRouter's field must stay non-private and
    // non-final.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
