/*
 * Reads and stores app settings that the local database keeps under three type keys, and exposes
 * them as Rx streams. saveInfo records any non-blank master URLs, replaces the stored settings,
 * bumps the success counter in client preferences and pushes the new mixed settings through a
 * shared subject. The product, feedback and chat-type streams start with a database read and
 * repeat that read each time the subject emits, so they follow later saves. Failures are recorded
 * apart from this, through updateSettingsPreferencesOnError.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.parsers.toSettings
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.localstorage.ClientPreferences
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepositoryV2 @Inject constructor(
        private val database: DataLayer,
        private val clientPreferences: ClientPreferences,
        private val customerCareHelper: CustomerCareHelper
) {

    /**
     * toSerialized makes onNext calls from several threads arrive one at a time; a PublishSubject
     * replays nothing, so subscribers only see saves made after they subscribe.
     */
    private val settingsEmitter: Subject<Settings> = PublishSubject.create<Settings>().toSerialized()

    /**
     * Runs only after a successful save: the success count keeps growing and the error list is
     * emptied, until an error resets the count to zero.
     */
    private fun updateSettingsPreferencesOnSuccess() {
        clientPreferences.settingsSuccessfulCount += 1
        clientPreferences.latestSettingsErrors = ""
    }

    val settings: Observable<Settings> = settingsEmitter

    private fun getDBSettings(type: String, safeGet: Boolean = true): Flowable<RealmSettings> =
            database.getSettings(type, safeGet)


    fun getCountrySettings(): Flowable<RealmSettings> =
            getDBSettings(MARKET_SETTINGS_TYPE)


    fun getDefaultSettings(safeGet: Boolean = true): Flowable<RealmSettings> =
            getDBSettings(DEFAULT_SETTINGS_TYPE, safeGet)


    fun getMasterSettings(): Pair<String, String> = clientPreferences.masterSettingsUrls


    fun getMixedSettings(): Observable<Settings> =
            getDBSettings(MIXED_SETTINGS_TYPE)
                    .map { it.toSettings() }
                    .toObservable()


    fun getProduct(deviceType: DeviceTypes): Observable<Product> = getProduct(deviceType.name)


    /**
     * Emits the current feedback first, then re-reads the database after every save; the emitted
     * Settings value itself is ignored.
     */
    fun getProductFeedback(hardwareUID: String): Observable<ProductFeedback> =
            settingsEmitter.flatMap { localGetProductFeedback(hardwareUID) }.startWith(localGetProductFeedback(hardwareUID))


    fun getSettingsPreferences(): Pair<Int, String> =
            Pair(clientPreferences.settingsSuccessfulCount, clientPreferences.latestSettingsErrors)


    /**
     * A blank URL leaves the stored master URL untouched. Deletion must finish before the update
     * starts, and only after both finish is mixedSettings emitted, the success count raised and
     * subscribers notified.
     */
    fun saveInfo(defaultUrl: String, countryUrl: String, mixedSettings: RealmSettings, defaultSettings: RealmSettings, marketSettings: RealmSettings): Flowable<RealmSettings> {
        with(clientPreferences) {
            if (defaultUrl.isNotBlank()) defaultMasterSettings(defaultUrl)
            if (countryUrl.isNotBlank()) countryMasterSettings(countryUrl)
        }

        return database.deleteSettings()
                .andThen(database.updateSettings(defaultSettings, marketSettings, mixedSettings))
                .toSingleDefault(mixedSettings)
                .doOnSuccess { updateSettingsPreferencesOnSuccess(); settingsEmitter.onNext(it.toSettings()) }
                .toFlowable()
    }


    /**
     * The support rule lives in customerCareHelper; it is re-evaluated for each mixed-settings
     * value the database emits.
     */
    fun shouldRedirectToContactSupport(vararg types: ChatItemType): Observable<Boolean> =
            getMixedSettings()
                    .map { customerCareHelper.shouldRedirectToContactSupport(it.customerCare, *types) }


    /**
     * The new error is prepended: with "parse" stored, a call with "timeout" leaves
     * "timeout;parse", and with nothing stored it leaves "timeout;".
     */
    fun updateSettingsPreferencesOnError(newError: String) {
        with(clientPreferences) {
            settingsSuccessfulCount = 0
            latestSettingsErrors = "$newError;$latestSettingsErrors"
        }
    }

    /**
     * Same pattern as getProduct: an initial read, then a fresh read after each save.
     */
    fun getActiveLiveChatItemType(): Observable<ChatItemType> =
            settingsEmitter
                    .flatMap { localGetChatType() }
                    .startWith(localGetChatType())

    fun getProduct(hardwareUID: String): Observable<Product> =
            settingsEmitter.flatMap { localGetProduct(hardwareUID) }.startWith(localGetProduct(hardwareUID))

    private fun localGetChatType(): Observable<ChatItemType> =
            getMixedSettings()
                    .map {
                        // A null customerCare, chat or type, and any other chat type, all fall
                        // through to Unknown.
                        when (it.customerCare?.chat?.type) {
                            ChatType.GENESYS -> ChatItemType.ChatSetup
                            ChatType.CHAT_LINGUAL -> ChatItemType.ChatLingual
                            ChatType.LOCAL_MARKET -> ChatItemType.LocalMarket
                            else -> ChatItemType.Unknown
                        }
                    }


    /**
     * A null product list or no matching hardwareID yields an empty Product() rather than an
     * error.
     */
    private fun localGetProduct(hardwareUID: String): Observable<Product> =
            getMixedSettings()
                    .map { settings ->
                        settings.productsList
                                ?.firstOrNull { it.hardwareID == hardwareUID }
                                ?: Product()
                    }

    /**
     * A matching product whose feedback is null also yields an empty ProductFeedback().
     */
    private fun localGetProductFeedback(hardwareUID: String) =
            getMixedSettings()
                    .map { settings ->
                        settings.productsList
                                ?.firstOrNull { it.hardwareID == hardwareUID }
                                ?.feedback
                                ?: ProductFeedback()
                    }

    /**
     * Type keys passed to database.getSettings to pick which stored settings record to read.
     */
    companion object {
        const val MIXED_SETTINGS_TYPE = "mixed"
        const val MARKET_SETTINGS_TYPE = "market"
        const val DEFAULT_SETTINGS_TYPE = "default"
    }
}
