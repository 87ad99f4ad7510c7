/*
 * Drives the edit-profile options screen. State starts as Loading; initialize() then posts Content
 * with the two options (name and avatar) for the flow given at construction. When the user picks
 * one, navigateToOption posts that option's destination as a one-off view event. The three option
 * sets share the same translation keys and differ only in which event they lead to.
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileOption
import javax.inject.Inject

class EditProfileSettingViewModel @Inject constructor(
    private val editProfileFlow: EditProfileFlow
) : ViewModel() {

    /**
     * Stays Loading until initialize() is called.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    /**
     * One-off navigation events go here, apart from the persistent view state.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * postValue delivers asynchronously, so observers see Content on a later main-thread pass.
     * Calling this again posts an equal Content again.
     */
    fun initialize() {
        viewStateEmitter.postValue(
            when (editProfileFlow) {
                // A new default-built option list is created on each call. For CHILD this gives
                // name then avatar, leading to OnChildEditName and OnChildEditAvatar.
                EditProfileFlow.CHILD -> ViewState.Content(EditOption.Child().options)
                EditProfileFlow.ADMIN -> ViewState.Content(EditOption.Admin().options)
                EditProfileFlow.GUEST -> ViewState.Content(EditOption.Guest().options)
            }
        )
    }

    /**
     * The event emitted is the option's destination, not the option itself.
     */
    fun navigateToOption(option: EditProfileOption) {
        viewEventsEmitter.postValue(option.destination)
    }

    sealed class ViewState {
        data class Content(val options: List<EditProfileOption>) : ViewState()
        object Loading : ViewState()
    }

    sealed class ViewEvent {
        object OnChildEditName : ViewEvent()
        object OnChildEditAvatar : ViewEvent()
        object OnAdminEditName : ViewEvent()
        object OnAdminEditAvatar : ViewEvent()
        object OnGuestEditName : ViewEvent()
        object OnGuestEditAvatar : ViewEvent()
    }

    /**
     * Each variant carries its options as a default constructor value, so the lists exist only
     * once a variant is instantiated.
     */
    sealed class EditOption() {

        data class Child(
            val options: List<EditProfileOption> = listOf(
                EditProfileOption(
                    name = "kidswatch_settings_edit_name",
                    destination = ViewEvent.OnChildEditName
                ),
                EditProfileOption(
                    name = "kidswatch_settings_edit_avatar",
                    destination = ViewEvent.OnChildEditAvatar
                )
            )
        ) : EditOption()

        data class Admin(
            val options: List<EditProfileOption> = listOf(
                EditProfileOption(
                    name = "kidswatch_settings_edit_name",
                    destination = ViewEvent.OnAdminEditName
                ),
                EditProfileOption(
                    name = "kidswatch_settings_edit_avatar",
                    destination = ViewEvent.OnAdminEditAvatar
                )
            )
        ) : EditOption()

        data class Guest(
            val options: List<EditProfileOption> = listOf(
                EditProfileOption(
                    name = "kidswatch_settings_edit_name",
                    destination = ViewEvent.OnGuestEditName
                ),
                EditProfileOption(
                    name = "kidswatch_settings_edit_avatar",
                    destination = ViewEvent.OnGuestEditAvatar
                )
            )
        ) : EditOption()
    }
}
