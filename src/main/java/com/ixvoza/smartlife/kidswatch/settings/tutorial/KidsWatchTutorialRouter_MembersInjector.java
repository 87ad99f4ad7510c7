/*
 * Fills the daggerFragmentFactory field of a KidsWatchTutorialRouter that already exists, rather
 * than creating the router. injectMembers resolves the provider and delegates to the static
 * injectDaggerFragmentFactory, which can also be called directly with a resolved value.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial;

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
public final class KidsWatchTutorialRouter_MembersInjector implements MembersInjector<KidsWatchTutorialRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public KidsWatchTutorialRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  public static MembersInjector<KidsWatchTutorialRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new KidsWatchTutorialRouter_MembersInjector(daggerFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(KidsWatchTutorialRouter instance) {
    // The provider is resolved at injection time, so the router receives whatever instance the
    // provider hands out at that moment.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.kidswatch.settings.tutorial.KidsWatchTutorialRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(KidsWatchTutorialRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // The field is assigned directly, so it must stay non-private and visible within this package;
    // a null instance throws NullPointerException here.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }
}
