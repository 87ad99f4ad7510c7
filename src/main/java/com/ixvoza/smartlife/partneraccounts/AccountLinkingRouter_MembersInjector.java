/*
 * Fills the two injected fields of an AccountLinkingRouter after the router already exists.
 * injectMembers reads one value from each stored provider and writes it through the static
 * setters, which callers can also use to set a single field. Because the setters assign the fields
 * directly, those fields must stay visible to this package. The router sees neither value until
 * injection has run, so its constructor cannot use them.
 */
package com.ixvoza.smartlife.partneraccounts;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountLinkingRouter_MembersInjector implements MembersInjector<AccountLinkingRouter> {
    private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;
    private final Provider<OnboardingPermissionsModel> permissionsModelProvider;

    public AccountLinkingRouter_MembersInjector(Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider, Provider<OnboardingPermissionsModel> permissionsModelProvider) {
        this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
        this.permissionsModelProvider = permissionsModelProvider;
    }

    public static MembersInjector<AccountLinkingRouter> create(Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider, Provider<OnboardingPermissionsModel> permissionsModelProvider) {
        return new AccountLinkingRouter_MembersInjector(daggerFragmentFactoryProvider, permissionsModelProvider);
    }

    @InjectedFieldSignature("com.ixvoza.smartlife.partneraccounts.AccountLinkingRouter.daggerFragmentFactory")
    public static void injectDaggerFragmentFactory(AccountLinkingRouter accountLinkingRouter, DaggerFragmentFactory daggerFragmentFactory) {
        accountLinkingRouter.daggerFragmentFactory = daggerFragmentFactory;
    }

    @InjectedFieldSignature("com.ixvoza.smartlife.partneraccounts.AccountLinkingRouter.permissionsModel")
    public static void injectPermissionsModel(AccountLinkingRouter accountLinkingRouter, OnboardingPermissionsModel onboardingPermissionsModel) {
        accountLinkingRouter.permissionsModel = onboardingPermissionsModel;
    }

    /**
     * Injects the fragment factory before the permissions model. Each call asks both providers
     * again, so injecting the same router twice overwrites both fields.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(AccountLinkingRouter accountLinkingRouter) {
        injectDaggerFragmentFactory(accountLinkingRouter, this.daggerFragmentFactoryProvider.get());
        injectPermissionsModel(accountLinkingRouter, this.permissionsModelProvider.get());
    }
}
