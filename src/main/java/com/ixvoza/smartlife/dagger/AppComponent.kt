/*
 * Defines the application's root Dagger graph. The @Component annotation lists the modules whose
 * bindings are merged, and the Factory builds the graph from an Application and a Context supplied
 * as instances. Bindings marked @Singleton in those modules live as long as the component built by
 * that factory. Activities, services, a boot receiver, fragments and a few other framework-created
 * objects cannot use constructor injection, so each one passes itself to the matching inject
 * method to have its @Inject members filled. The component must therefore exist before any of
 * those objects calls inject.
 */
package com.ixvoza.smartlife.dagger

import android.app.Application
import android.content.Context

import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.about.AppVersionFragment
import com.ixvoza.smartlife.about.di.AboutModule
import com.ixvoza.smartlife.account.di.AccountModule
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.activities.DevicePlanActivity
import com.ixvoza.smartlife.activities.InvoicePdfActivity
import com.ixvoza.smartlife.activities.PlanServiceListActivity
import com.ixvoza.smartlife.activities.ScanFAQActivity
import com.ixvoza.smartlife.activities.SplashActivity
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.addons.di.AddonModule
import com.ixvoza.smartlife.analytics.di.AnalyticsModule
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.di.AppFoundationModule
import com.ixvoza.smartlife.appreview.di.AppReviewModule
import com.ixvoza.smartlife.authentication.di.AuthenticationManagerModule
import com.ixvoza.smartlife.bluetooth.di.BluetoothBindingsModule
import com.ixvoza.smartlife.bluetooth.di.BluetoothModule
import com.ixvoza.smartlife.bluetooth.di.EsimBluetoothModule
import com.ixvoza.smartlife.bluetooth.pairing.PairingModule
import com.ixvoza.smartlife.bluetooth.service.BleAndroidService
import com.ixvoza.smartlife.bluetooth.service.BleBootReceiver
import com.ixvoza.smartlife.cache.di.CacheModule
import com.ixvoza.smartlife.common.dagger.CommonModule
import com.ixvoza.smartlife.common.file.di.FileHttpModule
import com.ixvoza.smartlife.configuration.di.ConfigurationModule
import com.ixvoza.smartlife.curve.di.CurveModule
import com.ixvoza.smartlife.dagger.bindings.BindingsModule
import com.ixvoza.smartlife.dagger.bindings.UtilityInitializerBindingModules
import com.ixvoza.smartlife.dagger.bindings.navigation.NavigationBindingsModule
import com.ixvoza.smartlife.dagger.viewmodels.ViewModelModule
import com.ixvoza.smartlife.dashboard.DashboardModule
import com.ixvoza.smartlife.devicedetails.di.DeviceDetailsModule
import com.ixvoza.smartlife.di.DataAccessModule
import com.ixvoza.smartlife.di.PricePlanModule
import com.ixvoza.smartlife.help.di.HelpModule
import com.ixvoza.smartlife.invoices.di.InvoicesModule
import com.ixvoza.smartlife.kidswatch.di.KidsWatchModule
import com.ixvoza.smartlife.localstorage.di.LocalStorageModule
import com.ixvoza.smartlife.login.LoginFailedErrorFragment
import com.ixvoza.smartlife.loginoptions.LoginOptionsFragment
import com.ixvoza.smartlife.mqtt.di.MqttModule
import com.ixvoza.smartlife.network.di.NetworkModule
import com.ixvoza.smartlife.onboarding.di.OnboardingModule
import com.ixvoza.smartlife.onboarding.kyc.di.KYCModule
import com.ixvoza.smartlife.partneraccounts.di.PartnerAccountsModule
import com.ixvoza.smartlife.scanfaq.di.ScanFaqModule
import com.ixvoza.smartlife.scanfaq.webview.AddDeviceScanQRFAQContentFragment
import com.ixvoza.smartlife.services.di.ServicesModule
import com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot
import com.ixvoza.smartlife.userInvites.di.UserInvitesModule
import com.ixvoza.smartlife.vbike.di.VBikeModule
import com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity
import com.ixvoza.smartlife.voip.di.VoIPModule
import com.ixvoza.smartlife.voip.service.NotificationForegroundService
import com.ixvoza.smartlife.welcome.WelcomeFragment
import com.ixvoza.smartlife.work.WorkerModule
import com.ixvoza.smartlife.wrg.di.WrgModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * All listed modules merge into one graph, so a type bound by two of them is a duplicate-binding
 * error at compile time, and the order of this list does not affect which binding is used.
 * ProvidesModule sits in this package, which is why it needs no import.
 */
@Component(
    modules = [
        AuthenticationManagerModule::class,
        UtilityInitializerBindingModules::class,
        BindingsModule::class,
        NavigationBindingsModule::class,
        WorkerModule::class,
        ProvidesModule::class,
        ViewModelModule::class,
        AppFoundationModule::class,
        CacheModule::class,
        ConfigurationModule::class,
        LocalStorageModule::class,
        MqttModule::class,
        NetworkModule::class,
        FileHttpModule::class,
        AboutModule::class,
        AccountModule::class,
        AddonModule::class,
        DataAccessModule::class,
        DeviceDetailsModule::class,
        DashboardModule::class,
        HelpModule::class,
        KYCModule::class,
        KidsWatchModule::class,
        VBikeModule::class,
        OnboardingModule::class,
        PartnerAccountsModule::class,
        PricePlanModule::class,
        ScanFaqModule::class,
        ServicesModule::class,
        InvoicesModule::class,
        UserInvitesModule::class,
        AnalyticsModule::class,
        PairingModule::class,
        AppReviewModule::class,
        CurveModule::class,
        BluetoothModule::class,
        BluetoothBindingsModule::class,
        WrgModule::class,
        VoIPModule::class,
        EsimBluetoothModule::class,
        CommonModule::class
    ]
)
@Singleton
interface AppComponent {
    /**
     * Dagger generates the implementation. Each call to create builds a separate graph with its
     * own singletons.
     */
    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings as they are. Application and Context are separate keys,
         * so code asking for Context receives the second argument, not the Application, even if a
         * caller passes the same object twice.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance context: Context
        ): AppComponent
    }

    /**
     * Returns Unit, unlike the inject methods below, which return the same instance they were
     * given once its members are injected.
     */
    fun inject(app: SmartlifeApplication)

    fun inject(fragment: AppVersionFragment): AppVersionFragment

    // Activities
    fun inject(activity: DashboardActivity): DashboardActivity
    fun inject(activity: DevicePlanActivity): DevicePlanActivity
    fun inject(activity: InvoicePdfActivity): InvoicePdfActivity
    fun inject(activity: PlanServiceListActivity): PlanServiceListActivity
    fun inject(activity: ScanFAQActivity): ScanFAQActivity
    fun inject(activity: SplashActivity): SplashActivity
    fun inject(activity: UpgradeRequiredActivity): UpgradeRequiredActivity
    fun inject(activity: WelcomeActivity): WelcomeActivity
    fun inject(activity: SessionActivity): SessionActivity
    // Services
    fun inject(service: BleAndroidService): BleAndroidService
    // Receivers
    fun inject(bleBootReceiver: BleBootReceiver): BleBootReceiver
    // Fragments
    fun inject(fragment: LoginFailedErrorFragment): LoginFailedErrorFragment
    fun inject(fragment: LoginOptionsFragment): LoginOptionsFragment
    fun inject(fragment: AddDeviceScanQRFAQContentFragment): AddDeviceScanQRFAQContentFragment

    fun inject(urbanAirshipAutopilot: UrbanAirshipAutopilot): UrbanAirshipAutopilot

    fun inject(activity: IncomingCallActivity): IncomingCallActivity

    fun inject(service: NotificationForegroundService): NotificationForegroundService

    fun inject(fragment: WelcomeFragment): WelcomeFragment
}
