/*
 * Fills the launcher, factory and helpNavigation fields of an InvoicesRouter that already exists.
 * injectMembers resolves its three providers in that order and writes each result through a static
 * setter. Each setter can also be called on its own to set a single field. Nothing is constructed
 * here, so the router must exist before injectMembers runs, and its fields stay unset until then.
 */
package com.ixvoza.smartlife.invoices;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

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
public final class InvoicesRouter_MembersInjector implements MembersInjector<InvoicesRouter> {
  private final Provider<IPdfActivityLauncher> launcherProvider;

  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public InvoicesRouter_MembersInjector(Provider<IPdfActivityLauncher> launcherProvider,
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.launcherProvider = launcherProvider;
    this.factoryProvider = factoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<InvoicesRouter> create(
      Provider<IPdfActivityLauncher> launcherProvider,
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new InvoicesRouter_MembersInjector(launcherProvider, factoryProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(InvoicesRouter instance) {
    injectLauncher(instance, launcherProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.invoices.InvoicesRouter.launcher")
  public static void injectLauncher(InvoicesRouter instance, IPdfActivityLauncher launcher) {
    instance.launcher = launcher;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.invoices.InvoicesRouter.factory")
  public static void injectFactory(InvoicesRouter instance, DaggerFragmentFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.invoices.InvoicesRouter.helpNavigation")
  public static void injectHelpNavigation(InvoicesRouter instance, HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
