/*
 * Routes the screens of the partner account linking flow, serving as the router for the
 * request-link, login web view and link error fragments. It is parcelled over its three
 * constructor values only. The injected fields and the derived properties are skipped, so after
 * restoration the fields must be injected again before they are read. Terminal actions end the
 * flow through finish with a PartnerAccountsNavigation.Result. Errors push an error screen only in
 * the onboarding flow.
 */
package com.ixvoza.smartlife.partneraccounts

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.partneraccounts.webview.PartnerAccountsLoginWebViewFragment
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountLinkingRouter(
    private val flowType: PartnerAccountsNavigation.FlowType,
    private val name: String,
    private val hardwareType: HardwareType
) : Router(),
    PartnerAccountsRequestLinkFragment.Router,
    PartnerAccountsLoginWebViewFragment.Router,
    PartnerAccountsLinkErrorFragment.Router {

    /**
     * Left out of the parcel. createInitialFragment reads it, and it throws if injection has not
     * happened yet.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @IgnoredOnParcel
    @Inject
    lateinit var permissionsModel: OnboardingPermissionsModel

    @IgnoredOnParcel
    override val deviceName: String
        get() = name

    /**
     * This and the following properties are recomputed from hardwareType on every read, so they
     * need no parcel entry of their own.
     */
    @IgnoredOnParcel
    override val partnerName: String
        get() = hardwareType.partnerName

    @IgnoredOnParcel
    override val displayablePartnerName: String
        get() = hardwareType.displayablePartnerName

    @IgnoredOnParcel
    override val isAccountLinkingMandatory: Boolean
        get() = hardwareType.isAccountLinkingMandatory()

    override fun cancelAccountLinking(navigator: Navigator) {
        finish(navigator, PartnerAccountsNavigation.Result.CancelAccountLinking)
    }

    override fun skipAccountLinking(navigator: Navigator) {
        finish(navigator, PartnerAccountsNavigation.Result.SkipAccountLinking)
    }

    override fun startPartnerAccountLoginWebView(navigator: Navigator) {
        navigator.push(
            clazz = PartnerAccountsLoginWebViewFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    override fun onAccountLinkingCompleted(navigator: Navigator) {
        finish(navigator, PartnerAccountsNavigation.Result.Success)
    }

    /**
     * Both retry entry points share onAccountLinkingError, and only the retry-link path carries
     * the auth URL into the error screen.
     */
    override fun onAccountLinkingErrorRetryFlow(navigator: Navigator) {
        onAccountLinkingError(navigator)
    }

    override fun onAccountLinkingErrorRetryLink(navigator: Navigator, authUrl: String) {
        onAccountLinkingError(navigator, authUrl)
    }

    /**
     * Only FlowType.Onboarding shows the error screen, and every other flow type finishes with
     * Result.Error. A non-null authUrl selects retry-link arguments, while null selects retry-flow
     * arguments.
     */
    private fun onAccountLinkingError(navigator: Navigator, authUrl: String? = null) {
        if (flowType == PartnerAccountsNavigation.FlowType.Onboarding) {
            val arguments =
                if (authUrl != null) {
                    PartnerAccountsLinkErrorFragment.argumentsForRetryLink(authUrl)
                } else PartnerAccountsLinkErrorFragment.argumentsForRetryFlow()

            navigator.push(
                clazz = PartnerAccountsLinkErrorFragment::class.java,
                arguments = arguments,
                animations = Navigator.Animations.default
            )
        } else {
            finish(navigator, PartnerAccountsNavigation.Result.Error)
        }
    }

    /**
     * Skipping after an error reports Result.Success, the same as a completed link, so the caller
     * cannot tell the two apart from the result.
     */
    override fun skipAccountLinkingAfterError(navigator: Navigator) {
        finish(navigator, PartnerAccountsNavigation.Result.Success)
    }

    /**
     * On the path shown here, the stack is the request screen, then the web view, then the error
     * screen. The two pops remove the error screen and the old web view, so a fresh web view
     * without arguments replaces them instead of stacking on top.
     */
    override fun retryFlow(navigator: Navigator) {
        navigator.pop()
        navigator.pop()
        navigator.push(
            PartnerAccountsLoginWebViewFragment::class.java,
            arguments = null,
            Navigator.Animations.default
        )
    }

    /**
     * This uses the same two pops, but the new web view is built with authUrl through
     * PartnerAccountsLoginWebViewFragment.arguments.
     */
    override fun retryLink(navigator: Navigator, authUrl: String) {
        navigator.pop()
        navigator.pop()
        navigator.push(
            PartnerAccountsLoginWebViewFragment::class.java,
            arguments = PartnerAccountsLoginWebViewFragment.arguments(authUrl),
            Navigator.Animations.default
        )
    }

    fun createInitialFragment(): PartnerAccountsRequestLinkFragment {
        return PartnerAccountsRequestLinkFragment.newInstance(daggerFragmentFactory)
    }
}
