/*
 * Builds the app's effective settings: it downloads a master settings document, resolves the
 * default and country settings from the URLs that document lists, and merges them field by field,
 * with country values winning where they are present. The public run method chains these stages as
 * a reactive stream of Either values, and each stage's output type feeds the next: master
 * settings, then a (master, default) pair, then a (master, mixed) pair, then a stored
 * RealmSettings record, then Settings. Default and country settings are each either read from the
 * settings repository or fetched over the network, after a should-fetch check against their URL.
 * The merged result is written to several preference stores and to the shared SettingsRepository
 * instance, while SettingsStatusRepository tracks IN_PROGRESS, SUCCESS or ERROR around each run.
 * Failures along the way are reported as non-fatal exceptions with context keys, and runSuspend
 * wraps the stream as a Result for coroutine callers.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.parsers.toRealmSettings
import com.ixvoza.smartlife.cache.parsers.toSettings
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideMajorUseCaseAndTransform2
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.provideUseCase
import com.ixvoza.smartlife.common.provideUseCaseAndTransform
import com.ixvoza.smartlife.common.provideUseCaseChangingStream
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformEitherError2
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.Left
import com.ixvoza.smartlife.common.either.Right
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.ApixAccessDeniedError
import com.ixvoza.smartlife.common.errors.ApixCustomerNotEligibleError
import com.ixvoza.smartlife.common.errors.AuthenticationError
import com.ixvoza.smartlife.common.errors.CountrySettingsError
import com.ixvoza.smartlife.common.errors.DefaultSettingsError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.MissingKYCError
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.errors.NotModifiedError
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.errors.ParsingError
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.common.usecases.IsUrlValidUseCase
import com.ixvoza.smartlife.configuration.useCases.ShouldFetchCountrySettingsUseCase
import com.ixvoza.smartlife.configuration.useCases.ShouldFetchDefaultSettingsUseCase
import com.ixvoza.smartlife.configuration.useCases.ShouldFetchUseCaseParams
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.settings.AppReviewConfig
import com.ixvoza.smartlife.data.settings.CertificateBrokerConfig
import com.ixvoza.smartlife.data.settings.MQTTConfig
import com.ixvoza.smartlife.data.settings.MasterSettings
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.data.settings.getCountrySettingsUrl
import com.ixvoza.smartlife.localstorage.AppReviewPreferences
import com.ixvoza.smartlife.localstorage.EtagPreferences
import com.ixvoza.smartlife.localstorage.KYCPreferences
import com.ixvoza.smartlife.localstorage.MQTTPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.network.settings.SettingsService
import com.ixvoza.smartlife.network.settings.dtos.SettingsDTO
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext
import com.ixvoza.smartlife.data.Result

/**
 * Fetches and combines MasterSettings + CountrySettings + DefaultSettings.
 * Note: MasterSettings only points to both CountrySettings and DefaultSettings.
 * Country overrides the Default.
 */
class SettingsUseCase @Inject constructor(
    private val settingsService: SettingsService,
    private val settingsRepository: SettingsRepositoryV2,
    private val kycPreferences: KYCPreferences,
    private val appReviewPreferences: AppReviewPreferences,
    private val parseMasterSettingsUseCase: ParseMasterSettingsUseCase,
    private val mqttPreferences: MQTTPreferences,
    private val etagPreferences: EtagPreferences,
    private val dispatcherProvider: DispatcherProvider,
    private val networkUtils: INetworkUtils,
    private val settingsStatusRepository: SettingsStatusRepository,
    private val securePreferences: SecurePreferences,
    private val exceptionReporter: ExceptionReporter
) {

    /**
     * Nothing in the pipeline starts until the IN_PROGRESS status has been written, because the
     * whole chain is passed to andThen. Master settings errors go through
     * convertToGenericErrorType before parsing. The three provideMajorUseCaseTransforming stages
     * then hand MasterSettings to defaultSettingsFlow, the (master, default) pair to
     * countrySettingsRequest and the (master, mixed) pair to parseMixedSettings. The stored
     * RealmSettings is converted with toSettings before the success and error split below.
     */
    fun run(countryCode: String): Flowable<Either<GenericErrorType, Settings>> =
        setStatus(SettingsStatus.IN_PROGRESS)
            .andThen(
                settingsService
                    .getMasterSettings()
                    .toFlowable()
                    .transformToEither { convertToGenericErrorType(it) }
                    .provideUseCaseTransforming(parseMasterSettingsUseCase::invoke)
                    .transformEitherError2 { error(it) }
                    .provideMajorUseCaseTransforming { settings -> defaultSettingsFlow(settings, countryCode) }
                    .provideMajorUseCaseTransforming { settings ->
                        countrySettingsRequest(settings, countryCode)
                    }
                    .provideMajorUseCaseTransforming { mixedSettings ->
                        parseMixedSettings(mixedSettings, countryCode)
                    }
                    .provideUseCaseAndTransform { it.toSettings() }
                    .provideMajorUseCase(
                        { genericErrorType ->
                            // A not-modified response falls back to the stored mixed settings
                            if (genericErrorType is MultipleFlowErrorType &&
                                genericErrorType.errorType is NotModifiedError ||
                                genericErrorType is NotModifiedError
                            ) {
                                // By operator precedence the condition above groups as (wrapper
                                // whose inner error is NotModifiedError) or (bare
                                // NotModifiedError). The stored record also has its config
                                // re-applied to the preferences before it is emitted.
                                settingsRepository
                                    .getMixedSettings()
                                    .toFlowable(BackpressureStrategy.LATEST)
                                    .flatMap { settings ->
                                        saveConfigToSharedPreferences(settings)
                                        Flowable.just(settings)
                                    }
                                    .transformToEither()
                            } else {
                                // Any other error passes through unchanged, so it reaches the
                                // status step below as a Left.
                                Flowable.just(error(genericErrorType))
                            }
                        },
                        { settings ->
                            saveConfigToSharedPreferences(settings)
                            // Preferences are written synchronously before the value is emitted,
                            // the same as on the not-modified path.
                            Flowable.just(value(settings))
                        }
                    )
                    .provideUseCase { updateSingletonInstance(it) }
                    .flatMap { either ->
                        val status = if (either is Left) {
                            // Only Left results are written into the settings preferences, and
                            // saveErrorInPreferences itself skips parsing errors.
                            saveErrorInPreferences(either.value)
                            SettingsStatus.ERROR
                        } else {
                            SettingsStatus.SUCCESS
                        }
                        // The Either is emitted only after the final status write. Because
                        // setStatus swallows its own errors, a failed status write never turns a
                        // result into an error.
                        setStatus(status).andThen(Flowable.just(either))
                    }
            )

    /**
     * Runs on the IO dispatcher and takes only the first emission of run. Relevant errors become
     * thrown exceptions and therefore Error results, and a Right yields its Settings. Any other
     * Left falls back to the stored mixed settings. Example: Left(NetworkError) gives Error, while
     * Left(NotModifiedError) gives Success holding the repository's mixed settings.
     */
    suspend fun runSuspend(countryCode: String): Result<Settings> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                // This is checked before subscribing to run, so with no connection no request is
                // made and the status goes straight to ERROR without passing through IN_PROGRESS.
                if (!networkUtils.isConnected()) {
                    settingsStatusRepository.setStatus(SettingsStatus.ERROR)
                    throw NoInternetException("Missing internet connection when fetching settings")
                }

                val either = run(countryCode).awaitFirst()
                when {
                    either is Left && isSettingsErrorRelevantToReturn(either.value) -> {
                        // Unwraps one MultipleFlowErrorType level; a wrapper with a null inner
                        // error is kept as it is.
                        val errorType = (either.value as? MultipleFlowErrorType)?.errorType ?: either.value
                        // A bare or once-wrapped ApixCustomerNotEligibleError throws its dedicated
                        // exception so callers can tell it apart from other failures.
                        if (errorType is ApixCustomerNotEligibleError ||
                            (errorType is MultipleFlowErrorType &&
                                errorType.errorType is ApixCustomerNotEligibleError)
                        ) {
                            throw ApixCustomerNotEligibleException("Fetching settings failed")
                        }
                        // Every other relevant error becomes a plain Exception naming the
                        // unwrapped class, e.g. "Fetching settings failed with NetworkError".
                        throw Exception("Fetching settings failed with ${errorType::class.simpleName}")
                    }

                    either is Right -> either.value

                    else -> settingsRepository.getMixedSettings().awaitFirst()
                }
            }.fold(
                onFailure = { Error(it) },
                onSuccess = { Success(it) }
            )
        }

    /**
     * Turns the suspend status write into a Completable on the IO dispatcher. onErrorComplete
     * turns any failure into completion, so status bookkeeping cannot fail the settings flow.
     */
    private fun setStatus(status: SettingsStatus): Completable {
        return rxCompletable(dispatcherProvider.io()) {
            settingsStatusRepository.setStatus(status)
        }.onErrorComplete()
    }

    /**
     * Decides which Left results runSuspend surfaces as failures. Only one wrapper level is
     * removed. A wrapper with a null inner error stays a MultipleFlowErrorType and so counts as
     * not relevant, and null input also gives false. Example:
     * MultipleFlowErrorType(AuthenticationError) gives true, while NotModifiedError gives false.
     */
    private fun isSettingsErrorRelevantToReturn(errorType: GenericErrorType?): Boolean {
        val effectiveErrorType = when (errorType) {
            is MultipleFlowErrorType -> errorType.errorType ?: errorType
            else -> errorType
        }
        return when (effectiveErrorType) {
            is NetworkError,
            is ParsingError,
            is MissingKYCError,
            is ApixAccessDeniedError,
            is ApixCustomerNotEligibleError,
            is AuthenticationError,
            -> true
            else -> false
        }
    }

    /**
     * Merges one default and one market RealmSettings into a single record, passes all three
     * records and both source URLs to saveInfo, and emits the merged record once saving completes.
     * Most fields take the market value unless it is empty or null; the exceptions are noted
     * below.
     */
    private fun parseMixedSettings(
        settings: Pair<MasterSettings, MixedSettings>, countryCode: String
    ): Flowable<Either<GenericErrorType, RealmSettings>> {
        val masterSettings = settings.first
        val marketSettings = settings.second.marketSettings
        val defaultSettings = settings.second.defaultSettings
        val realmSettings = RealmSettings().apply {
            // A fixed key for the merged record. The market and default records are built with the
            // strings "market" and "default" in transformCountrySettings and
            // transformDefaultSettings.
            primaryKey = "mixed"
            apiBaseUrl =
                if (marketSettings.apiBaseUrl.isNotEmpty()) marketSettings.apiBaseUrl else defaultSettings.apiBaseUrl
            // The terms and privacy URLs come from the market record only, with no default
            // fallback, even when they are empty.
            termsAndConditionsUrl = marketSettings.termsAndConditionsUrl
            privacyPolicyUrl = marketSettings.privacyPolicyUrl
            webBaseUrl =
                if (marketSettings.webBaseUrl.isNotEmpty()) marketSettings.webBaseUrl else defaultSettings.webBaseUrl
            // Uses isNullOrEmpty here, unlike the isNotEmpty checks around it, so a null market
            // FAQ URL also falls back to the default.
            faqBaseUrl = if (!marketSettings.faqBaseUrl.isNullOrEmpty()) {
                marketSettings.faqBaseUrl
            } else {
                defaultSettings.faqBaseUrl
            }
            // Both null and -1 count as unset. For example, a market cachingTtl of -1 with a
            // default of 3600 gives 3600, while a market value of 0 is kept. requestTimeout below
            // follows the same rule.
            cachingTtl = if (listOf<Int?>(null, -1).contains(marketSettings.cachingTtl)) {
                defaultSettings.cachingTtl
            } else {
                marketSettings.cachingTtl
            }
            requestTimeout = if (listOf<Int?>(null, -1).contains(marketSettings.requestTimeout)) {
                defaultSettings.requestTimeout
            } else {
                marketSettings.requestTimeout
            }
            smartlifeClientMinimalVersion =
                if (marketSettings.smartlifeClientMinimalVersion.isNotEmpty()) {
                    marketSettings.smartlifeClientMinimalVersion
                } else {
                    defaultSettings.smartlifeClientMinimalVersion
                }
            smartlifeClientCurrentVersion =
                if (marketSettings.smartlifeClientCurrentVersion.isNotEmpty()) {
                    marketSettings.smartlifeClientCurrentVersion
                } else {
                    defaultSettings.smartlifeClientCurrentVersion
                }
            kycCallbackUrl = if (marketSettings.kycCallbackUrl.isNotEmpty())
                marketSettings.kycCallbackUrl else defaultSettings.kycCallbackUrl
            kycSelfcareUrl = if (marketSettings.kycSelfcareUrl.isNotEmpty())
                marketSettings.kycSelfcareUrl else defaultSettings.kycSelfcareUrl
            paymentPageCallbackUrl = if (marketSettings.paymentPageCallbackUrl.isNotEmpty()) {
                marketSettings.paymentPageCallbackUrl
            } else {
                defaultSettings.paymentPageCallbackUrl
            }
            // List fields fall back only when the market list is empty, so the two lists are never
            // combined.
            categories = if (marketSettings.categories.isNotEmpty()) {
                marketSettings.categories
            } else {
                defaultSettings.categories
            }
            // Nullable objects fall back through the elvis operator only when the market value is
            // null.
            customerCare = marketSettings.customerCare ?: defaultSettings.customerCare
            customerFeedback = marketSettings.customerFeedback ?: defaultSettings.customerFeedback
            productGroups = if (marketSettings.productGroups.isNotEmpty()) {
                marketSettings.productGroups
            } else {
                defaultSettings.productGroups
            }
            languages = if (marketSettings.languages.isNotEmpty()) {
                marketSettings.languages
            } else {
                defaultSettings.languages
            }
            youTubeRegExpr = if (marketSettings.youTubeRegExpr.isNotEmpty()) {
                marketSettings.youTubeRegExpr
            } else {
                defaultSettings.youTubeRegExpr
            }
            transactionStatusPolling =
                marketSettings.transactionStatusPolling ?: defaultSettings.transactionStatusPolling
            deviceStatusPolling =
                marketSettings.deviceStatusPolling ?: defaultSettings.deviceStatusPolling
            // These fields are copied from the market record with no fallback, even when the
            // default record holds a value.
            showKycPaymentDetails = marketSettings.showKycPaymentDetails
            isKycBlocked = marketSettings.isKycBlocked
            appReviewConfig = marketSettings.appReviewConfig
            // The MQTT, certificate broker and in-app message settings always come from the
            // default record, whatever the market record holds.
            mqttConfig = defaultSettings.mqttConfig
            certificateBrokerConfig = defaultSettings.certificateBrokerConfig
            environmentConfig = marketSettings.environmentConfig
            myVodafoneUrl = if (marketSettings.myVodafoneUrl.isNotEmpty()) {
                marketSettings.myVodafoneUrl
            } else {
                defaultSettings.myVodafoneUrl
            }
            inAppMessages = defaultSettings.inAppMessages
        }
        Logger.v(
            SettingsUseCase::class.java,
            "Mixed Settings has the following attributes: $realmSettings"
        )
        // Both URLs are recomputed from the master settings so that saveInfo receives the exact
        // sources of the merged record.
        val defaultSettingsUrl = getDefaultSettingsUrl(masterSettings)
        val countrySettingsUrl = masterSettings.getCountrySettingsUrl(countryCode)
        return settingsRepository
            .saveInfo(
                defaultSettingsUrl,
                countrySettingsUrl,
                realmSettings,
                defaultSettings,
                marketSettings
            )
            .doOnComplete {
                // The etag is stored only after saveInfo completes, so a failed save does not
                // record the new etag.
                etagPreferences.setEtag("settings", masterSettings.etag)
            }
            .doOnError {
                // Reports the failure with the context needed to reproduce the save: both URLs,
                // the common keys, and string dumps of all three records, split into chunks where
                // they are long. doOnError does not consume the error, so it still reaches
                // transformToEither as a Left.
                exceptionReporter.recordException(
                    SettingsFetchNonFatalException("Settings saveInfo failed with $it", it)
                )
                exceptionReporter.addCustomKey(DEFAULT_SETTINGS_URL_SAVED_CUSTOM_KEY, defaultSettingsUrl)
                exceptionReporter.addCustomKey(COUNTRY_SETTINGS_URL_SAVED_CUSTOM_KEY, countrySettingsUrl)
                provideCommonNonFatalExceptionCustomKeys(settings.first, countryCode)
                addSplitCustomKeyAcrossMultipleKeys(DEFAULT_SETTINGS_EXISTING_CUSTOM_KEY, defaultSettings.toSettings().toString())
                addSplitCustomKeyAcrossMultipleKeys(COUNTRY_SETTINGS_EXISTING_CUSTOM_KEY, marketSettings.toSettings().toString())
                addSplitCustomKeyAcrossMultipleKeys(MIXED_SETTINGS_EXISTING_CUSTOM_KEY, realmSettings.toSettings().toString())
            }
            .transformToEither()
    }

    /**
     * Resolves the country settings URL from the master settings, validates it, and asks
     * ShouldFetchCountrySettingsUseCase about it. The result comes either from the stored country
     * record or from a network request, paired with the default record as MixedSettings. The work
     * is subscribed on the RxJava IO scheduler.
     */
    private fun countrySettingsRequest(
        settings: Pair<MasterSettings, RealmSettings>,
        countryCode: String
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, MixedSettings>>> {
        val masterSettings = settings.first
        val countrySettingsUrl = masterSettings.getCountrySettingsUrl(countryCode)
        // Both helpers are created on each call rather than injected; the should-fetch check uses
        // the same repository that getCountrySettingsStored reads.
        val isUrlValidUseCase = IsUrlValidUseCase()
        val shouldFetchCountrySettingsUseCase = ShouldFetchCountrySettingsUseCase(settingsRepository)

        return isUrlValidUseCase
            .run(
                IsUrlValidUseCase.Params(
                    countrySettingsUrl,
                    CountrySettingsError(ParsingError)
                )
            )
            .transformEitherError2 {
                // recordAsNonFatalException reports only parsing errors. The default-settings dump
                // below is added as a custom key for every validation error, and the error is then
                // re-emitted unchanged.
                it.recordAsNonFatalException(
                    "Failed to get country settings as obtained url is empty",
                    masterSettings,
                    countryCode
                )
                addSplitCustomKeyAcrossMultipleKeys(
                    DEFAULT_SETTINGS_EXISTING_CUSTOM_KEY,
                    settings.second.toSettings().toString()
                )
                error(it)
            }
            .provideMajorUseCase { shouldFetchCountrySettingsUseCase.run(ShouldFetchUseCaseParams(countrySettingsUrl)) }
            .provideMajorUseCaseAndTransform2(
                { getCountrySettingsStored(settings.first, settings.second, countryCode) },
                { getCountrySettings(settings.first, settings.second, countrySettingsUrl) },
                CountrySettingsError(ParsingError)
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Network branch for country settings. Request failures are converted and wrapped in
     * CountrySettingsError, and a successful response is mapped in transformCountrySettings.
     */
    private fun getCountrySettings(
        masterSettings: MasterSettings,
        defaultSettings: RealmSettings,
        marketSettingsUrl: String
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, MixedSettings>>> {
        Logger.d(SettingsUseCase::class.java, "Calling 'getMarketSettings'...")

        return settingsService
            .getMarketSettings(marketSettingsUrl)
            .toFlowable()
            .transformToEither { CountrySettingsError(convertToGenericErrorType(it)) }
            .provideUseCaseChangingStream { countrySettingsResponse ->
                transformCountrySettings(
                    countrySettingsResponse,
                    masterSettings,
                    defaultSettings
                )
            }
            .transformEitherError2 { error(it) }
    }

    /**
     * Reads the stored country record. A read failure is reported and becomes a Left. An empty
     * record is only logged and reported, not rejected, so parseMixedSettings then falls back to
     * default values field by field.
     */
    private fun getCountrySettingsStored(
        masterSettings: MasterSettings,
        defaultSettings: RealmSettings,
        countryCode: String
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, MixedSettings>>> =
        settingsRepository.getCountrySettings()
            .doOnError {
                exceptionReporter
                    .recordException(
                        SettingsFetchNonFatalException(
                            "Settings getCountrySettingsStored failed with $it",
                            it
                        )
                    )
                provideCommonNonFatalExceptionCustomKeys(masterSettings, countryCode)
            }
            .transformToEither<GenericErrorType, RealmSettings>()
            .provideUseCaseAndTransform { Pair(masterSettings, MixedSettings(defaultSettings, it)) }
            .provideUseCase {
                // Unlike getDefaultSettingsStored, where an empty record becomes an error, the
                // pair is emitted here anyway.
                if (it.second.marketSettings.isEmpty()) {
                    Logger.e("No market settings available... will ignore...")
                    // ParsingError always passes isParsingError, so this report is always
                    // recorded.
                    ParsingError.recordAsNonFatalException(
                        "Failed to get market settings, Realm returned empty model.",
                        masterSettings,
                        countryCode
                    )
                }
                value(it)
            }

    /**
     * Follows the same shape as countrySettingsRequest for the default document. The URL comes
     * from the master settings under DEFAULT_SETTINGS_KEY, and DefaultSettingsError(ParsingError)
     * is the failure value for validation. After the should-fetch check, either the stored or the
     * fetched default record is paired with the master settings.
     */
    private fun defaultSettingsFlow(
        masterSettings: MasterSettings,
        countryCode: String
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, RealmSettings>>> {
        val defaultSettingsUrl: String = getDefaultSettingsUrl(masterSettings)

        val isUrlValidUseCase: FlowableUseCase<Boolean, IsUrlValidUseCase.Params> = IsUrlValidUseCase()
        val shouldFetchDefaultSettingsUseCase = ShouldFetchDefaultSettingsUseCase(settingsRepository)

        return isUrlValidUseCase(
            IsUrlValidUseCase.Params(
                defaultSettingsUrl,
                DefaultSettingsError(ParsingError)
            )
        )
            .transformEitherError2 {
                // Unlike the country step, no settings dump is added to the report keys here.
                it.recordAsNonFatalException(
                    "Failed to get default settings as obtained url is empty",
                    masterSettings,
                    countryCode
                )
                error(it)
            }
            .provideMajorUseCase { shouldFetchDefaultSettingsUseCase.run(ShouldFetchUseCaseParams(defaultSettingsUrl)) }
            .provideMajorUseCaseAndTransform2(
                { getDefaultSettingsStored(masterSettings, countryCode) },
                { requestDefaultSettingsFlow(defaultSettingsUrl, masterSettings) },
                DefaultSettingsError(ParsingError)
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Network branch for default settings. Failures are wrapped in DefaultSettingsError, and a
     * successful response is mapped with transformDefaultSettings.
     */
    private fun requestDefaultSettingsFlow(
        defaultSettingsUrl: String,
        masterSettings: MasterSettings
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, RealmSettings>>> =
        settingsService
            .getDefaultSettings(defaultSettingsUrl)
            .toFlowable()
            .transformToEither { DefaultSettingsError(convertToGenericErrorType(it)) }
            .provideUseCaseChangingStream { settingsResponse: SettingsDTO ->
                transformDefaultSettings(settingsResponse, masterSettings)
            }
            .transformEitherError2 { error(it) }

    /**
     * Reads the stored default record, passing false to the repository. An empty record becomes a
     * ParsingError Left, so the run cannot continue without default settings. A read failure is
     * reported and also becomes a Left.
     */
    private fun getDefaultSettingsStored(
        masterSettings: MasterSettings,
        countryCode: String
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, RealmSettings>>> =
        settingsRepository
            .getDefaultSettings(false)
            .doOnError {
                exceptionReporter
                    .recordException(
                        SettingsFetchNonFatalException(
                            "Settings getDefaultSettingsStored failed with $it",
                            it
                        )
                    )
                provideCommonNonFatalExceptionCustomKeys(masterSettings, countryCode)
            }
            .transformToEither<GenericErrorType, RealmSettings>()
            .provideUseCaseAndTransform { Pair(masterSettings, it) }
            .provideUseCase {
                if (it.second.isEmpty()) {
                    Logger.e("No default settings available...showing error screen...")
                    val parsingError = ParsingError
                    parsingError.recordAsNonFatalException(
                        "Failed to get default settings, Realm returned empty model.",
                        masterSettings,
                        countryCode
                    )
                    error(parsingError)
                } else {
                    value(it)
                }
            }

    /**
     * Takes the first configsUrls entry whose key is DEFAULT_SETTINGS_KEY. With no such entry the
     * result is an empty string, which then goes on to URL validation.
     */
    private fun getDefaultSettingsUrl(masterSettings: MasterSettings): String =
        masterSettings.configsUrls.firstOrNull { it.key == DEFAULT_SETTINGS_KEY }?.value ?: ""

    /**
     * Sets the context keys shared by the non-fatal reports in this class. They are the customer
     * id, or "N/A" when blank, and the country code. They also include the success count and
     * latest errors from the repository's settings preferences, with "none" when blank, and the
     * master settings dump.
     */
    private fun provideCommonNonFatalExceptionCustomKeys(masterSettings: MasterSettings, countryCode: String) {
        val customerId = securePreferences.userInfo.customerId
        exceptionReporter.addCustomKey(CUSTOMER_ID_CUSTOM_KEY, if (customerId.isBlank()) "N/A" else customerId)
        exceptionReporter.addCustomKey(COUNTRY_CODE_CUSTOM_KEY, countryCode)
        val settingsPreferences = settingsRepository.getSettingsPreferences()
        exceptionReporter.addCustomKey(SUCCESS_COUNT_CUSTOM_KEY, settingsPreferences.first.toString())
        val latestErrors = settingsPreferences.second
        exceptionReporter.addCustomKey(LATEST_ERRORS_CUSTOM_KEY, if (latestErrors.isBlank()) "none" else latestErrors)
        addSplitCustomKeyAcrossMultipleKeys(MASTER_SETTINGS_EXISTING_CUSTOM_KEY, masterSettings.toString())
    }

    // Values longer than MAX_VALUE_LENGTH are reported in chunks under numbered keys
    private fun addSplitCustomKeyAcrossMultipleKeys(key: String, value: String) {
        // Example: a 2500-character value becomes chunks of 1000, 1000 and 500 characters under
        // the key plus index 0, 1 and 2. A value of exactly 1000 characters stays under the plain
        // key. padStart only changes keys shorter than three characters, and every key constant
        // here is longer.
        if (value.length <= MAX_VALUE_LENGTH) {
            exceptionReporter.addCustomKey(key, value)
        } else {
            value.chunked(MAX_VALUE_LENGTH).forEachIndexed { index, chunk ->
                exceptionReporter.addCustomKey(key.padStart(3, '0') + index, chunk)
            }
        }
    }

    /**
     * Reports only parsing errors, whether bare or inside one MultipleFlowErrorType. Other errors
     * pass without a report and without context keys.
     */
    private fun GenericErrorType.recordAsNonFatalException(
        message: String,
        masterSettings: MasterSettings,
        countryCode: String
    ) {
        if (isParsingError(this)) {
            exceptionReporter.recordException(SettingsFetchNonFatalException("$this - $message"))
            provideCommonNonFatalExceptionCustomKeys(masterSettings, countryCode)
        }
    }

    /**
     * Publishes the settings to the shared SettingsRepository instance and wraps them as a Right
     * so the call fits provideUseCase.
     */
    internal fun updateSingletonInstance(
        value: Settings
    ): Either<GenericErrorType, Settings> {
        SettingsRepository.getInstance().settings = value
        return value(value)
    }

    /**
     * Called on both the fresh-result and the not-modified paths of run, so the preferences follow
     * whichever settings are emitted.
     */
    internal fun saveConfigToSharedPreferences(settings: Settings) {
        kycPreferences.showPaymentDetails = settings.showKycPaymentDetails
        saveAppReviewConfigToPreferences(settings.appReviewConfig)
        saveMQTTConfigPreferences(settings.mqttConfig, settings.certificateBrokerConfig)
    }

    private fun saveAppReviewConfigToPreferences(appReviewConfig: AppReviewConfig?) {
        // A null config leaves the earlier preference values unchanged.
        appReviewConfig?.let {
            appReviewPreferences.appReviewConfigAppLaunchCount = it.appLaunchCount
            appReviewPreferences.appReviewConfigAppLaunchNumberOfDays = it.appLaunchNumberOfDays
            appReviewPreferences.appReviewConfigAppScreenLaunchCount = it.screenLaunchCount
            appReviewPreferences.appReviewConfigNumberOfDaysToShowDialogAgain =
                it.numberOfDaysToShowDialogAgain
            appReviewPreferences.appReviewConfigEnabled = it.enabled
        }
    }

    private fun saveMQTTConfigPreferences(
        mqttConfig: MQTTConfig?,
        certificateBrokerConfig: CertificateBrokerConfig?
    ) {
        // Each config is applied independently, and a null one keeps its stored values.
        mqttConfig?.apply {
            mqttPreferences.mqttMaximumReconnectAttempts = maximumReconnectAttempts
            mqttPreferences.mqttMaximumReconnectInterval = maximumReconnectInterval
            mqttPreferences.mqttMinimumReconnectInterval = minimumReconnectInterval
        }
        certificateBrokerConfig?.apply {
            mqttPreferences.certificateBrokerMaximumRetryAttempts = maximumRetryAttempts
            mqttPreferences.certificateBrokerMaximumRetryInterval = maximumRetryInterval
            mqttPreferences.certificateBrokerMinimumRetryInterval = minimumRetryInterval
        }
    }

    /**
     * Parsing errors are not written. A wrapped error is stored as "wrapper+inner", built from
     * both toString values.
     */
    private fun saveErrorInPreferences(error: GenericErrorType) {
        if (isParsingError(error)) return
        val description = if (error is MultipleFlowErrorType) {
            "${error}+${error.errorType}"
        } else {
            error.toString()
        }
        settingsRepository.updateSettingsPreferencesOnError(description)
    }

    /**
     * Looks through at most one MultipleFlowErrorType level.
     */
    private fun isParsingError(error: GenericErrorType) =
        (error is ParsingError) || ((error as? MultipleFlowErrorType)?.errorType is ParsingError)

    private fun transformCountrySettings(
        countrySettingsResponse: SettingsDTO,
        masterSettings: MasterSettings,
        defaultSettings: RealmSettings
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, MixedSettings>>> {
        // Mapped with the string "market"; the default record built earlier is reused as the other
        // half of MixedSettings.
        val countrySettings: RealmSettings = countrySettingsResponse.toRealmSettings("market")
        return Flowable.just(
            value(
                Pair(
                    masterSettings, MixedSettings(
                        defaultSettings, countrySettings
                    )
                )
            )
        )
    }

    private fun transformDefaultSettings(
        settingsResponse: SettingsDTO,
        masterSettings: MasterSettings
    ): Flowable<Either<GenericErrorType, Pair<MasterSettings, RealmSettings>>> {
        // Maps the DTO with the string "default" and wraps it in a one-item Flowable, as
        // provideUseCaseChangingStream expects.
        return Flowable.just(value(Pair(masterSettings, settingsResponse.toRealmSettings("default"))))
    }

    /**
     * Extends Throwable directly. In this class it is only passed to
     * exceptionReporter.recordException and never thrown.
     */
    class SettingsFetchNonFatalException(
        override val message: String?,
        override val cause: Throwable? = null
    ) : Throwable(message, cause)

    companion object {
        /**
         * Upper bound on a single custom-key value; longer values are split by
         * addSplitCustomKeyAcrossMultipleKeys.
         */
        private const val MAX_VALUE_LENGTH = 1000
        private const val COUNTRY_CODE_CUSTOM_KEY = "countryCode"
        private const val CUSTOMER_ID_CUSTOM_KEY = "customerId"
        private const val LATEST_ERRORS_CUSTOM_KEY = "latestErrors"
        private const val SUCCESS_COUNT_CUSTOM_KEY = "successCount"
        private const val DEFAULT_SETTINGS_URL_SAVED_CUSTOM_KEY = "defaultUrlSaved"
        private const val COUNTRY_SETTINGS_URL_SAVED_CUSTOM_KEY = "countryUrlSaved"
        private const val DEFAULT_SETTINGS_EXISTING_CUSTOM_KEY = "defaultSettings"
        private const val COUNTRY_SETTINGS_EXISTING_CUSTOM_KEY = "countrySettings"
        private const val MIXED_SETTINGS_EXISTING_CUSTOM_KEY = "mixedSettings"
        private const val MASTER_SETTINGS_EXISTING_CUSTOM_KEY = "masterSettings"
        /**
         * The key searched for in masterSettings.configsUrls to find the default settings URL.
         */
        private const val DEFAULT_SETTINGS_KEY = "default-configs"
    }
}
