/*
 * Shows a single intro page built by the factory as the first view state and sends one-off events
 * through a separate stream. Linking posts a navigation event that carries the parsed skill launch
 * link. Marking the intro as seen stores a flag through the preferences.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.localstorage.FeatureIntroPreferences
import javax.inject.Inject

class AlexaIntroViewModel @Inject constructor(
    private val preferences: FeatureIntroPreferences,
    private val viewStateFactory: AlexaIntroViewStateFactory
) : BaseViewModel() {

    /**
     * The state is set at construction, so observers get the content page at once without any load
     * call.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Content(introPage()))
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Events stay apart from viewState, which holds only the page content.
     */
    private val _viewEvent: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<ViewEvent> = _viewEvent

    private fun introPage(): List<FeatureIntroPageViewHolder.ViewState> =listOf(viewStateFactory.alexaIntroContent)

    sealed class ViewState {
        data class Content(val pages: List<FeatureIntroPageViewHolder.ViewState>) : ViewState()
        object Loading : ViewState()
    }

    sealed class ViewEvent {
        data class NavigateToAlexaPage(val link: Uri) : ViewEvent()
        object ShowErrorMessage : ViewEvent()
    }

    fun linkAlexa() {
        // postValue can be called from any thread, and LiveData delivers the value on the main
        // thread.
        _viewEvent.postValue(ViewEvent.NavigateToAlexaPage(Uri.parse(ALEXA_URL)))
    }

    fun markAsSeen() {
        // The flag is stored under the same id that curveAlexaFeature uses in
        // CurveFeatureIntroUseCase.
        preferences.createOrUpdate(petUseCaseFeatureId, true)
    }

    companion object {
        private const val petUseCaseFeatureId = "CURVE_ALEXA_DIALOG"
        private const val ALEXA_URL = "https://alexa-skills.amazon.co.uk/apis/custom/skills/ALEXA_SKILL_ID_PLACEHOLDER/launch"
    }
}
