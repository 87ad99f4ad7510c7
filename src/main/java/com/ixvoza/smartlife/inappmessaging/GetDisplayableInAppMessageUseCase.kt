/*
 * Picks at most one in-app message to show the user. It loads message settings paired with their
 * stored display preferences, then keeps those whose date window is open, whose filters match
 * platform, login state, user type and devices, that have texts for the user's country and whose
 * display limits allow another showing. The survivors are ordered and the first becomes the UI
 * model. Only invoke is public; each private helper is reached from it, and country, login state,
 * preferences and the clock are read afresh on every call.
 */
package com.ixvoza.smartlife.inappmessaging

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences
import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.settings.inappmessaging.AuthState
import com.ixvoza.smartlife.data.settings.inappmessaging.InAppMessageData
import com.ixvoza.smartlife.data.settings.inappmessaging.MessagePresentationType
import com.ixvoza.smartlife.data.settings.inappmessaging.UserType
import com.ixvoza.smartlife.data.uimodels.InAppMessage
import com.ixvoza.smartlife.data.uimodels.InAppMessageType
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Performs operations required to get an [InAppMessage] which can be displayed to the user, such as:
 * - parsing message data, fetching user's associated authentication state, hardware devices
 * - verifying that in-app messages are within the starting and ending date
 * - verifying that user's parameters comply with the filter fields of the in-app message
 *   (e.g. platform, device, user type)
 * - verifying that markets texts are available for the user's country
 * - if available prioritising in-app messages to display a single one
 */
class GetDisplayableInAppMessageUseCase @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2,
    private val inAppMessagePreferencesRepository: InAppMessagingPreferencesRepository,
    private val deviceRepository: DeviceRepository,
    private val authenticationManager: AuthenticationManager,
    private val localisationManager: LocalisationManager,
    private val defaultPreferences: DefaultPreferences,
    private val localisedString: LocalisedStringV2,
    private val dispatcherProvider: DispatcherProvider
) {
    // Localised text of the dismiss button, resolved on first use
    private val buttonText: String by lazy { localisedString(USER_POPUP_WARNING_DISMISS_BUTTON) }

    /**
     * Runs the whole chain on the IO dispatcher. A failure while loading settings or preferences
     * is logged and treated as no messages, so the caller gets null instead of an exception.
     */
    suspend operator fun invoke(): InAppMessage? = withContext(dispatcherProvider.io()) {
        val fetchedMessages = try {
            settingsRepository.getMixedSettings().awaitFirst()
                .inAppMessages
                .let { inAppMessagePreferencesRepository.getMessagesWithPreferences(it) }
        } catch (e: Throwable) {
            Logger.e("Error occurred while getting local data for in-app messages - $e")
            emptyList()
        }

        val validMessages = filterForValidMessages(fetchedMessages)
        Logger.d("Obtained data $fetchedMessages.\nAfter filtersObtained $validMessages")

        // Selection runs only on filtered messages, so any message returned has passed every
        // check.
        val messageToDisplay = prioritiseAndSelectSingleMessage(validMessages)
        Logger.d("Returning $messageToDisplay")

        messageToDisplay
    }

    /**
     * Title and body come from the first market whose country code matches the user's, ignoring
     * case. Filtering already required such a market, so the empty-string fallbacks only matter if
     * that precondition is skipped.
     */
    private fun toDisplayableInAppMessage(pair: Pair<InAppMessageData, RealmInAppMessagePreferences>): InAppMessage =
        InAppMessage(
            id = pair.first.id,
            type = getMessageType(pair),
            title = pair.first.markets.firstOrNull { it.countryCode.equals(userCountryCode, true) }?.title ?: "",
            body = pair.first.markets.firstOrNull { it.countryCode.equals(userCountryCode, true) }?.body ?: "",
            buttonText = buttonText
        )

    /**
     * Dismissible messages are always popups. Any other message is a fixed popup while its
     * displayedTimes is 0 and a fixed banner after it has been shown at least once.
     */
    private fun getMessageType(
        pair: Pair<InAppMessageData, RealmInAppMessagePreferences>
    ): InAppMessageType = when {
        pair.first.presentationType == MessagePresentationType.DISMISSIBLE -> InAppMessageType.DISMISSIBLE_POPUP
        pair.second.displayedTimes == ID_INITIALISE_VALUE -> InAppMessageType.FIXED_POPUP
        else -> InAppMessageType.FIXED_BANNER
    }

    private suspend fun filterForValidMessages(
        messages: List<Pair<InAppMessageData, RealmInAppMessagePreferences>>
    ): List<Pair<InAppMessageData, RealmInAppMessagePreferences>> {
        // Each filter sees only what the previous one kept. The date check therefore runs before
        // the device lookup that compliesWithExistingFilters may trigger, and the display-limit
        // check runs last.
        return messages
            .filter { isDateIntervalValid(it.first) }
            .filter { compliesWithExistingFilters(it.first) }
            .filter { containsMarketTexts(it.first) }
            .filter { canBeShown(it) }
    }

    /**
     * This is a getter, so every access reads the current language mapping rather than a stored
     * value.
     */
    private val userCountryCode: String
        get() = localisationManager.currentLanguageMapping.country

    private fun containsMarketTexts(inAppMessage: InAppMessageData): Boolean {
        val cc = userCountryCode
        return inAppMessage.markets.any { it.countryCode.equals(cc, true) }.also {
            Logger.d("In-app message ${inAppMessage.id} contains market texts for cc=$cc? $it")
        }
    }

    /**
     * Both bounds are exclusive: a start equal to now fails. An unparsable start or end date drops
     * the message.
     */
    private fun isDateIntervalValid(inAppMessage: InAppMessageData): Boolean {
        val startDate = inAppMessage.startingDate.parseISO8601Date() ?: return false
        val endDate = inAppMessage.endingDate.parseISO8601Date() ?: return false
        val currentDate = Instant.now().atZone(UTC).toInstant()

        return (startDate.isBefore(currentDate) && endDate.isAfter(currentDate)).also {
            Logger.d("Is in app message ${inAppMessage.id} date valid? $it")
        }
    }

    /**
     * Checks that the filter fields in [inAppMessage] match user's parameters
     * @param inAppMessage any message from the response of in-app message settings
     */
    private suspend fun compliesWithExistingFilters(inAppMessage: InAppMessageData): Boolean {
        // A null filter makes platform, user type and devices pass, but the auth-state check then
        // requires a logged-in user.
        val filter = inAppMessage.filter
        // All four checks run before they are combined. The log therefore reports each result, and
        // the device lookup happens even when another check has already failed.
        val isPlatformValidAndroid = isValidPlatform(filter?.platform)
        val isAuthenticationStateValid = isValid(filter?.authState)
        val isUserTypeValid = isValid(filter?.userType)
        val containsUserDevice = containsUserDevice(filter?.specificDeviceHardwareUids)
        return (isPlatformValidAndroid && isAuthenticationStateValid && isUserTypeValid && containsUserDevice)
            .also {
                Logger.d(
                    "Does in-app message ${inAppMessage.id} comply with filters - " +
                        "platform:$isPlatformValidAndroid; authState:$isAuthenticationStateValid; " +
                        "user:$isUserTypeValid; devices:$containsUserDevice"
                )
            }
    }

    /**
     * A null or blank platform matches every platform, and "android" in any letter case also
     * passes.
     */
    private fun isValidPlatform(platform: String?) = platform.isNullOrBlank() || platform.equals("Android", true)

    private fun isValid(authState: AuthState?) = when (authState) {
        AuthState.BOTH -> true
        AuthState.NOT_LOGGED_IN -> !isUserLoggedIn()
        AuthState.LOGGED_IN -> isUserLoggedIn()
        // For example, a message with no authState is hidden from logged-out users.
        null -> isUserLoggedIn() // A missing value requires a logged-in user
    }

    private fun isUserLoggedIn(): Boolean = authenticationManager.isUserLoggedIn

    /**
     * User type is checked only for logged-in users, and a missing user type passes. The
     * preference lookup defaults to false, so an unknown user counts as non-Vodafone.
     */
    private fun isValid(userType: UserType?) = if (isUserLoggedIn()) {
        when (userType) {
            UserType.VODAFONE -> defaultPreferences.getVodafoneUser(false)
            UserType.NON_VODAFONE -> !defaultPreferences.getVodafoneUser(false)
            null -> true
        }
    } else {
        true
    }

    private suspend fun containsUserDevice(hardwareUids: List<String>?): Boolean {
        // A message with no device filter, or a logged-out user, passes without fetching devices.
        if (hardwareUids.isNullOrEmpty() || isUserLoggedIn().not()) return true

        // A failed fetch becomes an empty list, which then rejects any message that names specific
        // devices.
        val userDevices = try {
            deviceRepository.getDeviceList().awaitFirst()
        } catch (e: Throwable) {
            Logger.e(e, "Failed to obtain list of devices to match with in-app message filter $hardwareUids")
            emptyList()
        }

        val userDeviceIds = userDevices.map { it.hardwareType.hardwareUid }

        return when {
            userDeviceIds.isEmpty() -> false
            else -> hardwareUids.any { it in userDeviceIds }
        }
    }

    /**
     * Fixed messages skip both the repeat interval and the display count. Dismissible ones must
     * pass both checks.
     */
    private fun canBeShown(message: Pair<InAppMessageData, RealmInAppMessagePreferences>): Boolean {
        when {
            message.first.presentationType == MessagePresentationType.FIXED -> {
                Logger.d("In-app message ${message.first.id} is fixed, can always be shown")
                return true
            }
            else -> {
                val lastDisplayedAt = message.second.lastDisplayedAt
                // If the message was never displayed, the timing check is skipped and only the
                // count limit applies.
                if (lastDisplayedAt != null) {
                    val currentDate = Instant.now()
                    // With no repeat interval there is no waiting period. Example: last shown at
                    // 10:00 with a 30-minute interval, the message passes only strictly after
                    // 10:30.
                    val canBeShown = message.first.repeatIntervalInMinutes?.let { repeatIntervalMinutes ->
                        DateTimeUtils.toInstant(lastDisplayedAt)
                            .plus(repeatIntervalMinutes.toLong(), ChronoUnit.MINUTES)
                            .isBefore(currentDate)
                            .also {
                                Logger.d(
                                    "Dismissible in-app message ${message.first.id} shown at " +
                                        "$lastDisplayedAt; has enough time passed? $it"
                                )
                            }
                    } ?: true

                    if (canBeShown.not()) return false
                }

                // The first showing plus repeatCount repeats. Example: a repeatCount of 2 gives a
                // maximum of 3, so the message can be shown while displayedTimes is 0, 1 or 2. A
                // null repeatCount allows one showing.
                val maxDisplayTimes = (message.first.repeatCount ?: 0) + INITIAL_DISPLAY_ROUND
                return message.second.displayedTimes < maxDisplayTimes
            }
        }
    }

    private fun prioritiseAndSelectSingleMessage(
        messages: List<Pair<InAppMessageData, RealmInAppMessagePreferences>>
    ): InAppMessage? {
        return when {
            messages.isEmpty() -> null
            else -> {
                // sortedBy is stable, so the second sort puts fixed messages first (false sorts
                // before true) and keeps the earliest-ending order within each group.
                val sortedMessages = messages
                    .sortedBy { it.first.endingDate.parseISO8601Date() } // First consider messages ending soonest
                    .sortedBy { it.first.presentationType != MessagePresentationType.FIXED } // Second consider fixed messages

                Logger.d("Prioritised message list (will pick first) - $sortedMessages")
                // The list is non-empty here, and the constant used as the index is 0, so this
                // takes the top-priority message.
                toDisplayableInAppMessage(sortedMessages[ID_INITIALISE_VALUE])
            }
        }
    }

    /**
     * Instant.parse accepts only ISO-8601 instants in UTC form. A string without a zone
     * designator, or with an offset, throws and becomes null. Converting through the UTC zone
     * gives back the same instant.
     */
    private fun String.parseISO8601Date(): Instant? = try {
        Instant.parse(this).atZone(UTC).toInstant()
    } catch (e: Exception) {
        Logger.e(
            tag = "InAppMessageDateParsing",
            message = "Fail to parse date $this due to $e. Returning null instead"
        )
        null
    }

    companion object {
        /**
         * Counts the initial showing on top of the allowed repeats.
         */
        private const val INITIAL_DISPLAY_ROUND = 1
        /**
         * Also used as the displayedTimes value for a never-shown message and as the list index of
         * the chosen message.
         */
        private const val ID_INITIALISE_VALUE = 0
        private const val USER_POPUP_WARNING_DISMISS_BUTTON = "generic_popup_dismiss"
    }
}
