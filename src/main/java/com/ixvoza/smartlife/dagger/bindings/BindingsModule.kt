/*
 * Dagger module that maps the app's interfaces and abstract types to concrete classes in this
 * package and elsewhere. Each @Binds method tells Dagger that a request for the return type is met
 * by the parameter type, with no construction code here. Dagger must still be able to build each
 * parameter type itself, for example through an @Inject constructor such as
 * AuthenticationObservableProvider's.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import com.ixvoza.smartlife.appfoundation.activity.IWelcomeActivityLauncher
import com.ixvoza.smartlife.appfoundation.utils.INotEligibleNegativeAction
import com.ixvoza.smartlife.authentication.IOnIdtmInitialized
import com.ixvoza.smartlife.authentication.IOnLoginCallback
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.help.chat.IChatActivityStarter
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.onboarding.identification.ScanFAQOnboardingRouter
import com.ixvoza.smartlife.scanfaq.IScanFAQRouter
import com.ixvoza.smartlife.urbanairship.UrbanAirshipPushTokenProvider
import com.ixvoza.smartlife.utils.NetworkUtils
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider
import dagger.Binds
import dagger.Module

@Module
interface BindingsModule {

    @Binds
    fun bindNetworkUtils(networkUtils: NetworkUtils): INetworkUtils

    @Binds
    fun bindPushTokenProvider(pushTokenProvider: UrbanAirshipPushTokenProvider): RegistrationPushTokenProvider

    @Binds
    fun bindLogoutCleaning(logoutCleaning: LogoutCleaning): ILogoutCleaning

    @Binds
    fun bindSMAPIStorage(smapiStorage: SMAPIStorage): ISMAPIStorage

    @Binds
    fun bindInvoicePdfActivityLauncher(invoicePdfActivityLauncher: PdfActivityLauncher): IPdfActivityLauncher

    @Binds
    fun bindNotEligibleNegativeAction(notEligibleNegativeAction: NotEligibleNegativeAction): INotEligibleNegativeAction

    @Binds
    fun bindChatActivityStarter(chatActivityStarter: ChatActivityStarter): IChatActivityStarter

    /**
     * The same ScanFAQRouter class fills both ScanFAQOnboardingRouter and IScanFAQRouter. Whether
     * the two share one instance depends on ScanFAQRouter's scope, not on these bindings.
     */
    @Binds
    fun bindScanFAQOnboardingRouter(scanFAQActivityStarter: ScanFAQRouter): ScanFAQOnboardingRouter

    @Binds
    fun bindScanFAQRouter(scanFAQActivityStarter: ScanFAQRouter): IScanFAQRouter

    @Binds
    fun bindOnLoginCallback(onLoginCallback: OnLoginCallback): IOnLoginCallback

    @Binds
    fun bindOnIdtmInitialized(onIdtmInitialized: OnIdtmInitialized): IOnIdtmInitialized

    @Binds
    fun bindWelcomeActivityLauncher(welcomeActivityLauncher: WelcomeActivityLauncher): IWelcomeActivityLauncher

    /**
     * The return type is the delegate interface nested in DeviceDetailsRouter, so injecting that
     * delegate yields DependencyDelegateImpl.
     */
    @Binds
    fun bindDeviceDetailsRouterDependencyGetter(dependencyGetter: DependencyDelegateImpl): DeviceDetailsRouter.DependencyDelegate

    @Binds
    fun bindIAuthenticationObservableProvider(authenticationObservableProvider: AuthenticationObservableProvider): IAuthenticationObservableProvider

    @Binds
    fun bindINetworkErrorListener(errorListener: NetworkErrorListener): INetworkErrorListener

    @Binds
    fun bindIValuesFetcher(valuesFetcherImpl: ValuesFetcherImpl): IValuesFetcher
}
