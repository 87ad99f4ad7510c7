/*
 * Bootstraps the app process: onCreate sets shared build flags, builds the Dagger component that
 * fills every @Inject field below, then wires push, module bridges, migration, settings, locale
 * and several process lifecycle observers. The lateinit fields are only set by setupDagger, so any
 * step that reads them has to come after that call. The class observes the process lifecycle
 * itself: resuming asks the BLE starter to run, and stopping disposes a held subscription. It also
 * acts as the injector for activities, services, the boot receiver and the push autopilot, which
 * the system creates outside Dagger, by forwarding them to applicationComponent, and it exposes
 * splash screen state as LiveData.
 */
package com.ixvoza.smartlife

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.ixvoza.smartlife.about.setAboutBridge
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.appfoundation.activity.AppLocale
import com.ixvoza.smartlife.appreview.AppReviewManagerLifecycleObserver
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.LoginStatus
import com.ixvoza.smartlife.bluetooth.service.BleAndroidService
import com.ixvoza.smartlife.bluetooth.service.BleBootReceiver
import com.ixvoza.smartlife.bluetooth.service.BleInjector
import com.ixvoza.smartlife.bluetooth.service.BleServiceStarter
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializers
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.dagger.AppComponent
import com.ixvoza.smartlife.dagger.DaggerAppComponent
import com.ixvoza.smartlife.devicedetails.setDeviceDetailsBridge
import com.ixvoza.smartlife.help.callback.CallbackCallUtil
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager
import com.ixvoza.smartlife.kidswatch.chat.WebRtcPushNotificationTokenManager
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.UnicodeEmojis
import com.ixvoza.smartlife.kyc.KYCRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.legacy.LegacyEncryptionModel
import com.ixvoza.smartlife.mqtt.MqttService
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.translations.ILocalisationManagerProvider
import com.ixvoza.smartlife.translations.ITranslationsRepositoryProvider
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.TranslationsRepository
import com.ixvoza.smartlife.upgrade.UpgradeRequiredLifecycleManager
import com.ixvoza.smartlife.urbanairship.UrbanAirshipAutopilot
import com.ixvoza.smartlife.urbanairship.UrbanAirshipDetails
import com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity
import com.ixvoza.smartlife.voip.service.NotificationForegroundService
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The provider interfaces are met by the injected translation and localisation fields, the
 * Injector interfaces forward to applicationComponent, and Configuration.Provider hands
 * WorkManager the injected configuration.
 */
open class SmartlifeApplication : Application(), LifecycleEventObserver, ITranslationsRepositoryProvider,
        ILocalisationManagerProvider, IncomingCallActivity.Injector, NotificationForegroundService.Injector, BleInjector, Configuration.Provider,
        UrbanAirshipAutopilot.UAInjector, OnMapsSdkInitializedCallback {

    @Inject
    lateinit var mqttService: MqttService

    @Inject
    lateinit var utilityInitializer: UtilityInitializers

    @Inject
    lateinit var unicodeEmojis: UnicodeEmojis

    @Inject
    override lateinit var localisationManager: LocalisationManager

    @Inject
    lateinit var chatWebRtcConnectionLifecycleManager: ChatWebRtcConnectionLifecycleManager

    @Inject
    override lateinit var translationsRepository: TranslationsRepository

    @Inject
    lateinit var logoutCleaning: ILogoutCleaning

    @Inject
    lateinit var valuesFetcher: IValuesFetcher

    @Inject
    lateinit var bleServiceStarter: BleServiceStarter

    @Inject
    lateinit var appReviewManagerLifecycleObserver: AppReviewManagerLifecycleObserver

    @Inject
    lateinit var upgradeRequiredLifecycleManager: UpgradeRequiredLifecycleManager

    @Inject
    lateinit var smapiManager: SMAPIManager

    @Inject
    lateinit var authenticationObservableProvider: IAuthenticationObservableProvider

    /**
     * Wrapped in dagger Lazy, so the library is only built on the first get() call, not at
     * injection time.
     */
    @Inject
    lateinit var idtmLib: Lazy<AuthenticationLib>

    @Inject
    lateinit var callbackCallUtil: CallbackCallUtil

    /**
     * A dagger Lazy builds its value on the first get() and returns that same object afterwards,
     * so the lifecycle observer added in onCreate and authenticationManagerInstance refer to one
     * manager.
     */
    @Inject
    lateinit var authenticationManager: Lazy<AuthenticationManager>

    @Inject
    lateinit var voIPWebRtcConnectionManager: VoIPWebRtcConnectionManager

    @Inject
    lateinit var webRtcPushNotificationTokenManager: WebRtcPushNotificationTokenManager

    @Inject
    lateinit var appMigration: AppMigration

    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var defaultPreferences: DefaultPreferences

    /**
     * Returned from getWorkManagerConfiguration, so WorkManager must not ask for its configuration
     * before setupDagger has run.
     */
    @Inject
    lateinit var workManagerConfigurations: Configuration

    @Inject
    lateinit var kycRepository: KYCRepository

    /**
     * Disposed and reset to null in onAppBackground; the null check there makes later ON_STOP
     * events do nothing.
     */
    private var connectionStatusDisposable: Disposable? = null

    /**
     * Kept private so callers can only read splashScreenChange and write through
     * splashScreenLoaded or resetSplashScreenChange; with no initial value, observers get nothing
     * until the first post.
     */
    private val splashScreenChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val splashScreenChange: LiveData<Boolean> get() = splashScreenChangeLiveData

    /**
     * Each read goes through the Lazy, and the first read creates the manager.
     */
    val authenticationManagerInstance: AuthenticationManager
        get() = authenticationManager.get()

    /**
     * Runs during construction, before onCreate, so code that reads instance that early gets an
     * object whose injected fields are not yet set.
     */
    init {
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: SmartlifeApplication
            /**
             * The protected setter lets this open class or a subclass replace the instance while
             * other code can only read it.
             */
            protected set
    }

    override fun getWorkManagerConfiguration(): Configuration = workManagerConfigurations

    private fun fillSettingsRepository() {
        SettingsRepository.getInstance().init()
    }

    /**
     * Runs on the process ON_STOP event, from onStateChanged.
     */
    private fun onAppBackground() {
        connectionStatusDisposable?.let {
            Logger.i("Disposing: $it")
            it.dispose()
            connectionStatusDisposable = null
        }
    }

    /**
     * Runs on every process ON_RESUME, so the starter is asked again each time the app returns to
     * the foreground.
     */
    private fun onAppForeground() {
        bleServiceStarter.startServiceIfBondedDevices(this)
    }

    private fun registerAppReviewManagerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appReviewManagerLifecycleObserver)
    }

    private fun registerUpgradeRequiredLifecycleManager() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(upgradeRequiredLifecycleManager)
    }

    /**
     * Combiner for combineLatest; the resulting triple is destructured by the operators that
     * follow it.
     */
    private fun toTokensAfterInitialisedAndLoggedInData(
            tokenSource: String,
            status: AuthenticationStatus,
            loginStatus: LoginStatus
    ): Triple<String, AuthenticationStatus, LoginStatus> = Triple(tokenSource, status, loginStatus)

    /**
     * combineLatest waits until the channel id, authentication status and login status have each
     * emitted once, then emits on every change to any of them. For example, channel id A with
     * status Authenticated while not yet logged in is dropped, and once login becomes LOGGED_IN, A
     * passes on. The built Observable is passed to updateWebRtcPushNotificationToken, which
     * decides how it is subscribed.
     */
    private fun registerWebRtcPushNotificationUpdates() {
        Observable.combineLatest(
                UrbanAirshipDetails.channelIdUpdates,
                authenticationManagerInstance.authenticationStatusUpdates
                        .map { it.peekContent() },
                authenticationManagerInstance.loginStatusUpdates,
                ::toTokensAfterInitialisedAndLoggedInData
        )
                .skipWhile { (_, _, loginStatus) -> loginStatus != LoginStatus.LOGGED_IN }
                .filter { (_, status, _) ->
                    status == AuthenticationStatus.Initialised ||
                            status == AuthenticationStatus.Authenticated
                }
                .map { (tokenSource, _, _) -> tokenSource }
                .doOnNext { Logger.d("Urban Airship user id: ${UAirship.shared().contact.namedUserId}") }
                .let(webRtcPushNotificationTokenManager::updateWebRtcPushNotificationToken)
    }

    private fun registerChatWebRtcLifecycleListener() =
            ProcessLifecycleOwner.get().lifecycle.addObserver(chatWebRtcConnectionLifecycleManager)

    private fun registerVoIPWebRtcLifecycleListener() =
            ProcessLifecycleOwner.get().lifecycle.addObserver(voIPWebRtcConnectionManager)

    /**
     * The SharedBuildConfig values are set before setupDagger, so they are already in place while
     * the component is built.
     */
    override fun onCreate() {
        super.onCreate()
        SharedBuildConfig.isMock = false
        SharedBuildConfig.shouldCheckForUpdates = true
        SharedBuildConfig.appContext = this
        SharedBuildConfig.paymentPageRedirectUriValue = getString(R.string.payment_page_redirect_uri_value)
        SharedBuildConfig.publicKeyPinningEnabled = true
        SharedBuildConfig.appVersionName = "5.29.0"
        SharedBuildConfig.appName = getString(com.ixvoza.smartlife.translations.R.string.smartlife_app_unique_name)
        SharedBuildConfig.appVersionCode = "1701705138"
        setupDagger()
        // Comes after setupDagger because the autopilot is injected through
        // inject(UrbanAirshipAutopilot), which needs applicationComponent.
        Autopilot.automaticTakeOff(this)
        // ImagesService gets these through static fields, which can only be read from the injected
        // fields once injection is done.
        ImagesService.networkConfiguration = networkConfiguration
        ImagesService.authenticationObservableProvider = authenticationObservableProvider

        setupModuleBridges()

        // Registers this class so that onStateChanged receives the process events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(mqttService)

        utilityInitializer.initialize(this)

        // Runs before defaultPreferences.appVersion is overwritten below, so at this point the
        // stored value is the one an earlier run wrote.
        startAppMigration()

        ProcessLifecycleOwner.get().lifecycle.addObserver(authenticationManager.get())
        fillSettingsRepository()
        defaultPreferences.appVersion = "1701705138"
        // Reset to false on every process start.
        defaultPreferences.appInitializationCached = false
        // The model object is not kept; only its init call with valuesFetcher has an effect.
        LegacyEncryptionModel(logoutCleaning).init(valuesFetcher)

        AppLocale.initialize(this, localisationManager)
        registerChatWebRtcLifecycleListener()
        // Started before it is added as a process lifecycle observer on the next line.
        voIPWebRtcConnectionManager.start()
        registerVoIPWebRtcLifecycleListener()
        registerWebRtcPushNotificationUpdates()
        registerAppReviewManagerLifecycleObserver()
        registerUpgradeRequiredLifecycleManager()

        unicodeEmojis.init()
        // LATEST is only a request; onMapsSdkInitialized reports which renderer the SDK actually
        // chose.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
    }

    /**
     * Only logs the renderer the SDK chose; nothing else depends on it here.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Logger.d("The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY ->  Logger.d("The legacy version of the renderer is used.")
        }
    }

    /**
     * Set only in setupDagger; the inject forwarders below throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var applicationComponent: AppComponent
        protected set

    private fun setupDagger() {
        applicationComponent = DaggerAppComponent.factory()
                .create(this, this)
        // Fills every @Inject field of this class, so the lateinit reads in onCreate are only
        // valid after this line.
        applicationComponent.inject(this)
    }

    /**
     * Each module gets its bridge through a top-level setter before the lifecycle observers are
     * registered.
     */
    private fun setupModuleBridges() {
        setDeviceDetailsBridge(DeviceDetailsBridge())
        setPriceplanBridge(PriceplanBridge())
        setAboutBridge(AboutBridge(this))
    }

    /**
     * Each inject override forwards to the component's matching method for the given class.
     */
    override fun inject(activity: IncomingCallActivity) {
        applicationComponent.inject(activity)
    }

    override fun inject(service: NotificationForegroundService) {
        applicationComponent.inject(service)
    }

    override fun inject(service: BleAndroidService) {
        applicationComponent.inject(service)
    }

    override fun inject(bleBootReceiver: BleBootReceiver) {
        applicationComponent.inject(bleBootReceiver)
    }

    override fun inject(urbanAirshipAutopilot: UrbanAirshipAutopilot) {
        applicationComponent.inject(urbanAirshipAutopilot)
    }

    fun splashScreenLoaded(splashScreenLoaded: Boolean) {
        // postValue delivers on the main thread later; if several posts come before that delivery,
        // observers only see the last value.
        splashScreenChangeLiveData.postValue(splashScreenLoaded)
    }

    /**
     * Only observers tied to ProcessLifecycleOwner are removed, and observers registered with
     * other owners stay. removeObservers acts at once, while the posted false arrives later, so
     * the removed observers do not receive it.
     */
    fun resetSplashScreenChange() {
        splashScreenChangeLiveData.postValue(false)
        splashScreenChange.removeObservers(ProcessLifecycleOwner.get())
    }

    private fun startAppMigration() = appMigration.migrate(1701705138)

    /**
     * ProcessLifecycleOwner sends ON_RESUME when the first activity resumes and ON_STOP some time
     * after the last one stops; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onAppForeground()
            }
            Lifecycle.Event.ON_STOP -> {
                onAppBackground()
            }
            else -> {
                // ignore
            }
        }
    }
}
