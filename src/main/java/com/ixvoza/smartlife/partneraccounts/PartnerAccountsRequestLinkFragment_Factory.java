/*
 * Supplies PartnerAccountsRequestLinkFragment instances through constructor injection, combining a
 * PDF activity launcher and a ViewModelProvider.Factory read from two stored providers. create()
 * wraps the providers without reading them, and get() reads both and delegates to newInstance(). A
 * caller that already has the two objects can use newInstance() to build the fragment directly.
 */
package com.ixvoza.smartlife.partneraccounts;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsRequestLinkFragment_Factory implements Factory<PartnerAccountsRequestLinkFragment> {
    private final Provider<IPdfActivityLauncher> launcherProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PartnerAccountsRequestLinkFragment_Factory(Provider<IPdfActivityLauncher> launcherProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.launcherProvider = launcherProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Reads the launcher provider before the view-model factory provider on each call and returns
     * a new fragment; with unscoped metadata, nothing is cached here.
     */
    @Override // javax.inject.Provider
    public PartnerAccountsRequestLinkFragment get() {
        return newInstance(this.launcherProvider.get(), this.viewModelFactoryProvider.get());
    }

    public static PartnerAccountsRequestLinkFragment_Factory create(Provider<IPdfActivityLauncher> launcherProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PartnerAccountsRequestLinkFragment_Factory(launcherProvider, viewModelFactoryProvider);
    }

    public static PartnerAccountsRequestLinkFragment newInstance(IPdfActivityLauncher launcher, ViewModelProvider.Factory viewModelFactory) {
        return new PartnerAccountsRequestLinkFragment(launcher, viewModelFactory);
    }
}
