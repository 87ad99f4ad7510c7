/*
 * Turns settings-status updates into one stream of view states for showing in-app messages, and
 * reports when a shown message is seen or dismissed. On creation it subscribes to the settings
 * status, skipping repeated equal values, and maps each change to a state. A successful status
 * asks the use case for a displayable message, an error yields no message, and an in-progress
 * status hides any message. The latest state lives in one mutable flow that the UI reads as a
 * read-only StateFlow. A seen callback records the seen date, sends analytics, then either clears
 * the popup or re-emits it as a fixed banner.
 */
package com.ixvoza.smartlife.appfoundation.inappmessaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsStatus
import com.ixvoza.smartlife.configuration.SettingsStatusRepository
import com.ixvoza.smartlife.data.uimodels.InAppMessage
import com.ixvoza.smartlife.data.uimodels.InAppMessageType
import com.ixvoza.smartlife.inappmessaging.GetDisplayableInAppMessageUseCase
import com.ixvoza.smartlife.inappmessaging.InAppMessagingPreferencesRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InAppMessagingViewModel
    @Inject
    constructor(
        private val useCase: GetDisplayableInAppMessageUseCase,
        private val preferencesRepository: InAppMessagingPreferencesRepository,
        private val settingsStatusRepository: SettingsStatusRepository,
        private val smartAppAnalytics: SmartAppAnalytics,
    ) : ViewModel() {
        // Starts at Idle so collectors get a value before the first settings status arrives. Both
        // the status observer and onMessagePopupSeen write here, so whichever emits later wins.
        private val emitter = MutableStateFlow<ViewState>(ViewState.Idle)

        init {
            // Runs at construction, so the collection is bound to viewModelScope and stops when
            // the ViewModel is cleared.
            observeInAppMessageUpdates()
        }

        private fun observeInAppMessageUpdates() {
            settingsStatusRepository
                .getStatus()
                .distinctUntilChanged()
                .onEach { settingsStatus ->
                    Logger.d("New settings status - $settingsStatus")

                    val viewStateToEmit =
                        when (settingsStatus) {
                            SettingsStatus.SUCCESS -> {
                                // Called once per distinct SUCCESS. For example, IN_PROGRESS,
                                // SUCCESS, SUCCESS calls it only once, because
                                // distinctUntilChanged drops the repeated value.
                                val message = useCase()

                                if (message == null) {
                                    ViewState.NoMessage
                                } else {
                                    ViewState.Message(message)
                                }
                            }
                            SettingsStatus.ERROR -> ViewState.NoMessage
                            SettingsStatus.IN_PROGRESS -> ViewState.HideMessage
                        }

                    Logger.d("Emitting ViewState - $viewStateToEmit")
                    // MutableStateFlow ignores a value equal to its current one, so back-to-back
                    // NoMessage states reach collectors once. Message is a data class, so it is
                    // compared by its fields.
                    emitter.emit(viewStateToEmit)
                }.launchIn(viewModelScope)
        }

        private fun sendAnalyticsEvent(
            eventName: String,
            messageId: String,
            screenName: String,
        ) {
            // Every event passes "NA" as the third argument and a one-entry map keyed "message"
            // holding the message id.
            smartAppAnalytics.send(
                AnalyticsEvent(
                    eventName,
                    screenName,
                    "NA",
                    mutableMapOf("message" to messageId),
                ),
            )
        }

        // A read-only view of emitter, so only this class can change the state.
        val viewState: StateFlow<ViewState>
            get() = emitter.asStateFlow()

        sealed class ViewState {
            object Idle : ViewState()

            object HideMessage : ViewState()

            object NoMessage : ViewState()

            // removeExistingMessage defaults to true; onMessagePopupSeen sets it to false when it
            // turns a message into a banner.
            data class Message(
                val inAppMessage: InAppMessage,
                val removeExistingMessage: Boolean = true,
            ) : ViewState()
        }

        // Only sends analytics; it neither updates preferences nor changes the view state.
        fun onMessagePopupDismissed(
            message: InAppMessage,
            screenName: String,
        ) {
            Logger.d("Popup dismissed $message")
            sendAnalyticsEvent(
                "in_app_message_dismissed",
                message.id,
                screenName,
            )
        }

        fun onMessagePopupSeen(
            message: InAppMessage,
            dateSeen: Date,
            screenName: String,
        ) {
            Logger.d("Popup seen $message")

            // The steps run in order inside one coroutine. If updateMessageAsSeen throws, the
            // analytics call and the state change are skipped.
            viewModelScope.launch {
                preferencesRepository.updateMessageAsSeen(message.id, dateSeen)

                sendAnalyticsEvent(
                    "in_app_message_seen",
                    message.id,
                    screenName,
                )

                // A seen dismissible popup returns the state to Idle. Any other type is re-emitted
                // as a copy with type FIXED_BANNER and removeExistingMessage set to false.
                if (message.type == InAppMessageType.DISMISSIBLE_POPUP) {
                    emitter.emit(ViewState.Idle)
                } else {
                    emitter.emit(
                        ViewState.Message(
                            message.copy(
                                type = InAppMessageType.FIXED_BANNER,
                            ),
                            removeExistingMessage = false,
                        ),
                    )
                }
            }
        }
    }
