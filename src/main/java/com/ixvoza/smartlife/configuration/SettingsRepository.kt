/*
 * Keeps the customer-care and product configuration in memory and answers which chat and callback
 * channels the app may offer. One lazily created instance starts with an empty Settings; init
 * reads the stored "mixed" settings on the io scheduler and swaps the settings field on the main
 * thread, so queries made before that arrives see empty defaults. The chat and callback checks
 * combine each channel's enabled flag with rules for its type, such as a required url or api key.
 * saveInfo writes the master settings URLs to preferences, then replaces the three stored settings
 * records.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.parsers.toSettings
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.provideUseCaseAndTransform
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.localstorage.ClientPreferences

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Settings repository for quick access to settings from the device - Singleton
 * @deprecated Use [SettingsRepositoryV2] instead.
 */
@Deprecated("Use SettingsRepositoryV2 instead", replaceWith = ReplaceWith("SettingsRepositoryV2"))
@Suppress("TooManyFunctions")
class SettingsRepository private constructor(
        private val database: DataLayer,
        private val clientPreferences: ClientPreferences,
) {

    companion object {
        const val DEFAULT_SETTINGS_TYPE = "default"
        const val MARKET_SETTINGS_TYPE = "market"
        const val MIXED_SETTINGS_TYPE = "mixed"

        /**
         * Created on first access and shared by the companion helpers and getInstance, so they all
         * read the settings loaded by the same init call.
         */
        private val settingsRepositoryInstance: SettingsRepository by lazy {
            SettingsRepository(database = DataLayer, clientPreferences = ClientPreferences())
        }

        /**
         * Candidates are checked in a fixed order: the active live chat (if any), then callback,
         * then call us. Only enabled ones are kept. Example: a valid enabled LOCAL_MARKET chat, an
         * invalid callback and callUs enabled give [LocalMarket, ChatUs]. If nothing is enabled,
         * the result still falls back to a lone CallbackRequest.
         */
        fun getFastChatTypesAllowed(): List<ChatItemType> {
            val activeLiveChatItemType = settingsRepositoryInstance.getActiveLiveChatItemType()
            val enabledChatTypes = settingsRepositoryInstance.getEnabledChatTypes()
            return listOfNotNull(
                activeLiveChatItemType,
                ChatItemType.CallbackRequest(),
                ChatItemType.ChatUs
            ).filter { enabledChatTypes.contains(it) }
                .ifEmpty { listOfNotNull(ChatItemType.CallbackRequest()) }
        }


        /**
         *  Checks if any of the given chat types (or, if none are given, the configured ones) is allowed
         */
        fun shouldRedirectTo(vararg types: ChatItemType): Boolean {
            val availableChats = getFastChatTypesAllowed()
            val typesList = types.toMutableList()
            // With no arguments, the default request is the active live chat, callback only when
            // isCallbackChatValid passes, and always ChatUs.
            if (types.isEmpty()) {
                settingsRepositoryInstance.getActiveLiveChatItemType()?.let {
                    typesList.add(it)
                }
                if (settingsRepositoryInstance.isCallbackChatValid())
                    typesList.add(ChatItemType.CallbackRequest())
                typesList.add(ChatItemType.ChatUs)
            }
            return if (typesList.isEmpty()) {
                false
            } else {
                // True when at least one requested type is in the allowed list from
                // getFastChatTypesAllowed.
                typesList.any {
                    availableChats.contains(it)
                }
            }
        }

        /**
         * If the HardwareID has feedback inputs availables
         */

        fun shouldShowDeactivationFeedback(hardwareUID: String): Boolean =
            getInstance().getProductFeedback(
                hardwareUID
            ).inputs.isNotEmpty()


        fun getInstance(): SettingsRepository {
            return settingsRepositoryInstance
        }
    }

    /**
     * Replaced as a whole by init's subscription on the main thread. Until then every getter
     * returns its empty or UNKNOWN default.
     */
    var settings : Settings = Settings()

    /**
     * Holds the subscription created by init.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun getDBSettings(
        type: String,
        scheduler: Scheduler = AndroidSchedulers.mainThread(),
    ): Flowable<Either<GenericErrorType, RealmSettings>> {
        // Database failures arrive on the error side of the Either as DatabaseError, not as stream
        // errors.
        return database.getSettings(type, scheduler).transformToEither {
            DatabaseError(it)
        }
    }

    private fun getMixedSettings(
        scheduler: Scheduler = AndroidSchedulers.mainThread(),
    ): Flowable<Either<GenericErrorType, Settings>> {
        // Each stored mixed record is converted to Settings with toSettings.
        return getDBSettings(MIXED_SETTINGS_TYPE, scheduler)
            .provideUseCaseAndTransform { it.toSettings() }
    }

    private fun isChatValid(): Boolean {

        // With no customerCare or chat block, the elvis returns false. Example: CHAT_LINGUAL with
        // a url but an empty chatLingualApikey is invalid, while GENESYS needs nothing else. The
        // chat's isEnabled flag is not checked here.
        settings.customerCare?.chat?.let {
            return when (it.type) {
                ChatType.GENESYS -> true
                ChatType.CHAT_LINGUAL -> it.url.isNotEmpty() && it.chatLingualApikey.isNotEmpty()
                ChatType.LOCAL_MARKET -> it.url.isNotEmpty()
                ChatType.UNKNOWN -> false
            }
        } ?: return false
    }

    fun getActiveLiveChatItemType(): ChatItemType? {


        // Maps the configured chat type without looking at isEnabled or validity;
        // getEnabledChatTypes adds those checks.
        settings.customerCare?.chat?.let {
            return when (it.type) {
                ChatType.GENESYS -> ChatItemType.ChatSetup
                ChatType.CHAT_LINGUAL -> ChatItemType.ChatLingual
                ChatType.LOCAL_MARKET -> ChatItemType.LocalMarket
                ChatType.UNKNOWN -> null
            }
        } ?: return null
    }

    fun getCallbackApiKey(): String {
        return settings.customerCare?.callback?.apiKey ?: ""
    }

    fun getCallbackType(): CallbackType {
        return settings.customerCare?.callback?.type ?: CallbackType.UNKNOWN
    }

    fun getCallbackTypeName(): String {
        return getCallbackType().value
    }

    fun getCallbackUrl(): String {
        return settings.customerCare?.callback?.url ?: ""
    }

    fun getCountrySettings(): Flowable<Either<GenericErrorType, RealmSettings>> {
        return getDBSettings(MARKET_SETTINGS_TYPE)
    }

    fun getDefaultSettings(): Flowable<Either<GenericErrorType, RealmSettings>> {
        return getDBSettings(DEFAULT_SETTINGS_TYPE)
    }



    /**
     * The live chat is added only when it is enabled, valid and maps to a type. Callback is added
     * when isCallbackChatValid passes, and ChatUs when callUs is enabled, in that order. Without
     * customerCare the list is empty.
     */
    fun getEnabledChatTypes(): List<ChatItemType> {
        val chatItemTypes = mutableListOf<ChatItemType>()

        settings.customerCare?.let {
            it.chat?.let { chat ->
                if (chat.isEnabled && isChatValid()) {
                    getActiveLiveChatItemType()?.let { itemType ->
                        chatItemTypes.add(itemType)
                    }
                }
            }
            if (isCallbackChatValid()) {
                chatItemTypes.add(ChatItemType.CallbackRequest())
            }
            if (it.callUs?.isEnabled == true) {
                chatItemTypes.add(ChatItemType.ChatUs)
            }
        } ?: return chatItemTypes

        return chatItemTypes
    }

    fun getMasterSettings(): Pair<String, String> {
        return clientPreferences.masterSettingsUrls
    }

    fun getProduct(hardwareUID: String): Product? {
        // Returns the first product whose hardwareID matches, or null when the list is missing or
        // has no match.
        return settings.productsList?.firstOrNull { it.hardwareID == hardwareUID }
    }

    fun getProductFeedback(hardwareUID: String): ProductFeedback {
        val productFeedback = settings.productsList?.firstOrNull { it.hardwareID == hardwareUID }?.feedback
        // Falls back to a default ProductFeedback, so callers can read inputs without a null
        // check.
        return productFeedback ?: ProductFeedback()
    }

    /**
     * Loading runs on Schedulers.io and results are handled on the main thread. An error Either is
     * only logged and leaves settings unchanged, and stream failures are logged too. Each call
     * adds another subscription.
     */
    fun init() {
        val mixedDBSettings = getMixedSettings(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                it.fold({ error ->
                    Logger.w("Generic Error Type $error")
                }, { settings ->
                    Logger.d(
                        "compareVersions Settings received with $settings"
                    )
                    this.settings = settings
                })
            }, {
                Logger.e(it, "Failed to get MixedSettings")
            })
        compositeDisposable.add(mixedDBSettings)
    }

    /**
     * As with chat, the type decides what is required. GENESYS needs only isEnabled, while
     * CHAT_LINGUAL also needs a url and an apiKey. A missing callback block gives false.
     */
    fun isCallbackChatValid(): Boolean {
        settings.customerCare?.callback?.let {
            return when (it.type) {
                CallbackType.GENESYS -> it.isEnabled
                CallbackType.CHAT_LINGUAL ->
                    it.isEnabled && it.url.isNotEmpty() && it.apiKey.isNotEmpty()
                CallbackType.LOCAL_MARKET -> it.isEnabled && it.url.isNotEmpty()
                CallbackType.UNKNOWN -> false
            }
        } ?: return false
    }

    fun saveInfo(
        defaultUrl: String,
        countryUrl: String,
        mixedSettings: RealmSettings,
        defaultSettings: RealmSettings,
        marketSettings: RealmSettings,
    ): Flowable<Either<GenericErrorType, RealmSettings>> {
        // These preference writes happen as soon as saveInfo is called, before the returned
        // Flowable is subscribed, and they stay in place even if the database steps later fail.
        clientPreferences.defaultMasterSettings(defaultUrl)
        clientPreferences.countryMasterSettings(countryUrl)

        // Deletion must finish before the three records are written. On success the stream emits
        // mixedSettings wrapped by value. A failure in either step reaches subscribers as a stream
        // error, not as a GenericErrorType.
        return database.deleteSettings()
            .andThen(database.updateSettings(defaultSettings, marketSettings, mixedSettings))
            .toSingleDefault<Either<GenericErrorType, RealmSettings>>(value(mixedSettings))
            .toFlowable()
    }
}
