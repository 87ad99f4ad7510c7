/*
 * Drives a name entry screen for six flows: creating or editing the name of an admin, a child or a
 * guest. The state starts as Loading. initialize() then either shows Content at once for a create
 * flow, or, for an edit flow, fetches the stored name and passes it to onExistingNameReceived.
 * onInputChanged keeps the button enabled only for a non-blank name that differs from the stored
 * one. handleNextClicked either sends an analytics event and a navigation event (create) or saves
 * the name through EditProfileRepository and reports success or failure (edit). Every Rx
 * subscription is added to the view model's composite disposable.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emitOnMain
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnterNameViewModel @Inject constructor(
    private val analytics: SmartAppAnalytics,
    private val deviceRepository: DeviceRepository,
    private val editProfileRepository: EditProfileRepository,
    private val nameFlow: NameFlow
) : BaseViewModel() {

    /**
     * The initial Loading state already holds nameFlow, so the screen can show the title and texts
     * of the flow before initialize() runs.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading(isButtonEnabled = false, isShowingProgress = false, nameFlow = nameFlow))
    /**
     * One-off results (navigation and update outcomes) travel on this emitter, apart from the
     * persistent view state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Child flows use CHILD_NAME and admin and guest flows use NAME. For example, Child.Edit gives
     * "ENTER_CHILD_NAME_VIEW_MODEL_NAME".
     */
    val nameBundleKey: String get() = takeIf { nameFlow is NameFlow.Child.Create || nameFlow is NameFlow.Child.Edit }?.let { CHILD_NAME } ?: NAME

    /**
     * The name is not validated here; the screen relies on isButtonEnabled in the current state to
     * decide when a click can happen.
     */
    fun handleNextClicked(name: String) {
        // Copying the flow into a local val lets the Child.Create branch smart-cast and read
        // parentName and parentAvatarId.
        when (val localNameFlow: NameFlow = nameFlow) {
            is NameFlow.Admin.Create -> handleNextClickForAdminCreate(name)
            is NameFlow.Admin.Edit -> updateAdminName(name)
            is NameFlow.Child.Create -> handleNextClickForChildCreate(name, localNameFlow)
            is NameFlow.Child.Edit -> updateChildName(name)
            is NameFlow.Guest.Create -> handleNextClickForGuestCreate(name)
            is NameFlow.Guest.Edit -> updateGuestName(name)
        }
    }

    /**
     * existingName is used only by create flows, and the button starts disabled. Because
     * storedName defaults to it, with existingName "Sam", typing "Sam" again keeps the button
     * disabled. Edit flows ignore the argument and fetch the name instead.
     */
    fun initialize(existingName: String = "") {
        when (val localNameFlow: NameFlow = nameFlow) {
            is NameFlow.Admin.Create,
            is NameFlow.Child.Create,
            is NameFlow.Guest.Create -> viewStateEmitter.postValue(ViewState.Content(isButtonEnabled = false, isShowingProgress = false, nameFlow = localNameFlow, existingName = existingName))
            is NameFlow.Guest.Edit -> fetchExistingGuestName(localNameFlow.deviceId)
            is NameFlow.Admin.Edit -> fetchExistingParentName(localNameFlow.deviceId)
            is NameFlow.Child.Edit -> fetchExistingChildName(localNameFlow.deviceId)
        }
    }

    /**
     * Only a Content state is updated, so typing while an edit flow is still Loading changes
     * nothing. Each keystroke is compared with the stored name, and the input becomes existingName,
     * which the screen compares with its field before writing to it.
     */
    fun onInputChanged(input: String) {
        viewStateEmitter.emitOnMain {
            (it as? ViewState.Content)?.let { content ->
                content.copy(isButtonEnabled = isButtonEnabled(input, content.storedName), existingName = input)
            }
        }
    }

    /**
     * Only a Content state is changed. The flag stays true through later onInputChanged copies
     * until a new Content is built.
     */
    fun onShowButtonProgress() {
        viewStateEmitter.emitOnMain {
            (it as? ViewState.Content)?.copy(isShowingProgress = true)
        }
    }

    /**
     * The cast holds only because handleNextClicked calls this only for Child.Edit; any other flow
     * would throw ClassCastException. Success and failure both arrive as view events, and a
     * failure carries a message key.
     */
    private fun updateChildName(name: String) {
        editProfileRepository.updateChildName((nameFlow as NameFlow.Child.Edit).deviceId, name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewEventEmitter.postValue(ViewEvent.OnUpdateSuccessful) },
                { error ->
                    viewEventEmitter.postValue(ViewEvent.OnUpdateFailed("kidswatch_something_went_wrong"))
                    Logger.d("Update Child Name failed: ${error.message}")
                }
            ).also { disposable ->
                disposable.addToViewModelCompositeDisposable()
            }
    }

    /**
     * Same as the child update, but for Admin.Edit. Only the error message is logged at debug
     * level.
     */
    private fun updateAdminName(name: String) {
        editProfileRepository.updateAdminName((nameFlow as NameFlow.Admin.Edit).deviceId, name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewEventEmitter.postValue(ViewEvent.OnUpdateSuccessful) },
                { error ->
                    viewEventEmitter.postValue(ViewEvent.OnUpdateFailed("kidswatch_something_went_wrong"))
                    Logger.d("Update Admin Name failed: ${error.message}")
                }
            ).also { disposable ->
                disposable.addToViewModelCompositeDisposable()
            }
    }

    /**
     * Same as the child update, but the cast requires nameFlow to be Guest.Edit.
     */
    private fun updateGuestName(name: String) {
        editProfileRepository.updateGuestName((nameFlow as NameFlow.Guest.Edit).deviceId, name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewEventEmitter.postValue(ViewEvent.OnUpdateSuccessful) },
                { error ->
                    viewEventEmitter.postValue(ViewEvent.OnUpdateFailed("kidswatch_something_went_wrong"))
                    Logger.d("Update Child Name failed: ${error.message}")
                }
            ).also { disposable ->
                disposable.addToViewModelCompositeDisposable()
            }
    }

    /**
     * The analytics event is sent before the navigation event. The event carries
     * FlowAction.ADMIN_CREATE as its default avatarAction.
     */
    private fun handleNextClickForAdminCreate(name: String) {
        analytics.send(
            Events.userNameAdded()
        )
        viewEventEmitter.emitOnMain { ViewEvent.NextClickedWithParent(name) }
    }

    /**
     * Passes the parent name and avatar id from the create flow on with the child's name.
     */
    private fun handleNextClickForChildCreate(name: String, localNameFlow: NameFlow.Child.Create) {
        analytics.send(
            Events.userNameAdded()
        )
        viewEventEmitter.emitOnMain { ViewEvent.NextClickedWithChild(name, localNameFlow.parentName, localNameFlow.parentAvatarId) }
    }

    /**
     * Guest onboarding logs its own analytics event, not userNameAdded, and the navigation event
     * carries FlowAction.GUEST_CREATE.
     */
    private fun handleNextClickForGuestCreate(name: String) {
        analytics.send(
            Events.guestOnboardingName()
        )
        viewEventEmitter.emitOnMain { ViewEvent.NextClickedWithGuest(name) }
    }

    /**
     * The device is refreshed first, then firstOrError takes one emission of the cached device. If
     * the stream ends empty, that becomes an error. On any error the screen still gets Content
     * with an empty name, so the user can type any non-blank name.
     */
    private fun fetchExistingChildName(deviceUid: String) {
        deviceRepository.fetchDevice(deviceUid)
            .andThen(deviceRepository.getDevice(deviceUid))
            .firstOrError()
            .map { it.name }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ childName ->
                onExistingNameReceived(childName)
            }, { error ->
                Logger.d("Fetch Child Name failed: ${error.message}")
                onExistingNameReceived("")
            })
            .also { it.addToViewModelCompositeDisposable() }
    }

    /**
     * The guest name comes from the first item's recipient details. An empty items list makes
     * first() throw inside map, which reaches the error branch, and a null display name becomes
     * "".
     */
    private fun fetchExistingGuestName(deviceUid: String) {
        editProfileRepository.fetchRecipientDetails(deviceUid)
            .andThen(editProfileRepository.getRecipientDetails(deviceUid))
            .firstOrError()
            .map { it.items.first().recipientDetails.avatarDisplayName.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ guestName ->
                onExistingNameReceived(guestName)
            }, { error ->
                Logger.d("Fetch Guest Name failed: ${error.message}")
                onExistingNameReceived("")
            })
            .also { it.addToViewModelCompositeDisposable() }
    }

    /**
     * The parent name is read through a chain of nullable fields. A missing link at any level
     * gives "", not an error.
     */
    private fun fetchExistingParentName(deviceUid: String) {
        deviceRepository.fetchDevice(deviceUid)
            .andThen(deviceRepository.getDevice(deviceUid))
            .firstOrError()
            .map { device -> device.customInfo?.customerVisualProperties?.displayName.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ parentName ->
                onExistingNameReceived(parentName)
            }, { error ->
                Logger.d("Fetch Admin Name failed: ${error.message}")
                onExistingNameReceived("")
            })
            .also { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Both arguments of isButtonEnabled are the fetched name, so the result is always false. The
     * button stays disabled until the user changes the text, and storedName takes the same value
     * through its default.
     */
    internal fun onExistingNameReceived(existingName: String) {
        viewStateEmitter.postValue(
            ViewState.Content(
                isButtonEnabled = isButtonEnabled(existingName, existingName),
                isShowingProgress = false,
                nameFlow = nameFlow,
                existingName = existingName
            )
        )
    }

    /**
     * isNotBlank rejects whitespace-only input such as "   ". The comparison is exact and
     * case-sensitive: with stored "Mia", "mia" enables the button and "Mia" does not.
     */
    private fun isButtonEnabled(input: String, existingName: String) = input.isNotBlank() && input != existingName

    /**
     * Every state carries nameFlow, so the screen can take its texts from whichever state it gets.
     */
    sealed class ViewState {
        abstract val isButtonEnabled: Boolean
        abstract val isShowingProgress: Boolean
        abstract val nameFlow: NameFlow

        data class Loading(
            override val isButtonEnabled: Boolean = false,
            override val isShowingProgress: Boolean = false,
            override val nameFlow: NameFlow
        ) : ViewState()

        /**
         * storedName is fixed when the Content is built. Copies made in onInputChanged keep it
         * while existingName follows the input, so it remains the baseline for enabling the
         * button.
         */
        data class Content(
            override val isButtonEnabled: Boolean,
            override val isShowingProgress: Boolean,
            override val nameFlow: NameFlow,
            val existingName: String,
            val storedName: String = existingName
        ) : ViewState()
    }

    /**
     * Create flows produce the NextClicked variants and edit flows produce OnUpdateSuccessful or
     * OnUpdateFailed.
     */
    sealed class ViewEvent {
        data class NextClickedWithParent(
            val name: String,
            val avatarAction: FlowAction = FlowAction.ADMIN_CREATE
        ) : ViewEvent()

        data class NextClickedWithChild(
            val name: String,
            val parentName: String,
            val parentAvatarId: String
        ) : ViewEvent()

        data class NextClickedWithGuest(
            val name: String,
            val avatarAction: FlowAction = FlowAction.GUEST_CREATE
        ) : ViewEvent()

        object OnUpdateSuccessful : ViewEvent()
        data class OnUpdateFailed(val message: String) : ViewEvent()
    }

    /**
     * Admin and Guest share the same title, description and hint strings, and Child has its own.
     * Create and Edit differ only in button text. Each Edit variant adds the deviceId used for
     * both the fetch and the update.
     */
    sealed class NameFlow {
        abstract val title: String
        abstract val description: String
        abstract val hintText: String
        abstract val buttonText: String

        sealed class Admin : NameFlow() {
            override val title: String = "enter_name_parent_title"
            override val description: String = "enter_name_parent_subtitle"
            override val hintText: String = "enter_name_parent_textfield_placeholder"

            data class Create(
                override val buttonText: String = "kidswatch_next"
            ) : Admin()

            data class Edit(
                override val buttonText: String = "kidswatch_save",
                val deviceId: String
            ) : Admin()
        }

        sealed class Child : NameFlow() {
            override val title: String = "enter_name_child_title"
            override val description: String = "enter_name_child_subtitle"
            override val hintText: String = "kidswatch_enter_name_hint"

            /**
             * parentName and parentAvatarId are not used here except to be forwarded in
             * NextClickedWithChild.
             */
            data class Create(
                override val buttonText: String = "kidswatch_next",
                val parentName: String,
                val parentAvatarId: String
            ) : Child()

            data class Edit(
                override val buttonText: String = "kidswatch_save",
                val deviceId: String
            ) : Child()
        }

        sealed class Guest : NameFlow() {
            override val title: String = "enter_name_parent_title"
            override val description: String = "enter_name_parent_subtitle"
            override val hintText: String = "enter_name_parent_textfield_placeholder"

            data class Create(
                override val buttonText: String = "kidswatch_next"
            ) : Guest()

            data class Edit(
                override val buttonText: String = "kidswatch_save",
                val deviceId: String
            ) : Guest()
        }
    }

    /**
     * nameBundleKey chooses between these two keys by flow.
     */
    companion object {
        const val NAME: String = "ENTER_NAME_VIEW_MODEL_NAME"
        const val CHILD_NAME: String = "ENTER_CHILD_NAME_VIEW_MODEL_NAME"
    }
}
