/*
 * Builds the kids-watch settings screen state for one device. start fetches that device's
 * shareable assets once on an IO thread. handleShareableAssets then picks a user level from
 * ownership and shared features, stores it in the settings repository and asks the list factory
 * for the matching items. The resulting ViewState is posted to viewState on the main thread. Each
 * SettingItem pairs a title and a description string with the ViewEvent it names as its
 * destination, and deep-link reads and resets pass straight through to DeepLinkRepository.
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository
import com.ixvoza.smartlife.kidswatch.settings.view.SettingsListFactory
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        private val repository: SettingsRepository,
        private val sharedDevicesRepository: SharedDevicesRepository,
        private val settingsListFactory: SettingsListFactory,
        private val deepLinkRepository: DeepLinkRepository
) : BaseSettingsViewModel<SettingsViewModel.ViewEvent>() {
    /**
     * Holds the items in the order the factory returns them. Every nested item class has defaults
     * for all its properties, so each can be built with no arguments.
     */
    data class ViewState(val settings: List<SettingItem>) {
        /**
         * Both variants share the same title and description strings. Only the destination
         * differs: Admin defaults to the admin profile event and Guest to the guest profile event.
         */
        sealed class MyProfile : SettingItem {
            override val title: String = "kidswatch_settings_my_profile_title"
            override val description: String = "kidswatch_settings_my_profile_subtitle"

            data class Admin(
                    override val destination: ViewEvent = ViewEvent.NavigateToAdminProfileSetting
            ) : MyProfile()

            data class Guest(
                    override val destination: ViewEvent = ViewEvent.NavigateToGuestProfileSetting
            ) : MyProfile()
        }

        data class ChildProfile(
                override val title: String = "kidswatch_settings_child_profile_title",
                override val description: String = "kidswatch_settings_child_profile_subtitle",
                override val destination: ViewEvent = ViewEvent.NavigateToChildProfileSetting
        ) : SettingItem

        /**
         * From here down the destination type is nullable, unlike ChildProfile and the MyProfile
         * variants, so these items can be built with a null destination.
         */
        data class ManageGuests(
                override val title: String = "settings_manage_guests_title",
                override val description: String = "settings_manage_guests_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToManageGuestsSetting
        ) : SettingItem

        data class Tutorial(
                override val title: String = "kidswatch_settings_tutorials_title",
                override val description: String = "kidswatch_settings_tutorials_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToTutorials
        ) : SettingItem

        data class Themes(
                override val title: String = "kidswatch_settings_themes_title",
                override val description: String = "kidswatch_settings_themes_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToThemesSetting
        ) : SettingItem

        data class Functions(
                override val title: String = "kidswatch_settings_functions_title",
                override val description: String = "kidswatch_settings_functions_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToFunctionsSetting
        ) : SettingItem

        data class Battery(
                override val title: String = "kidswatch_settings_battery_title",
                override val description: String = "kidswatch_settings_battery_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToBatterySetting

        ) : SettingItem

        data class Firmware(
                override val title: String = "kidswatch_settings_firmware_title",
                override val description: String = "kidswatch_settings_firmware_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToFirmwareSetting
        ) : SettingItem

        data class DeviceDetails(
                override val title: String = "device_details_edit_page_title",
                override val description: String = "kidswatch_settings_device_details_subtitle",
                override val destination: ViewEvent? = ViewEvent.NavigateToDeviceDetails
        ) : SettingItem
    }

    /**
     * Each event is an object, so there is one instance per kind and comparisons match by
     * identity.
     */
    sealed class ViewEvent : BaseViewEvent() {
        object NavigateToTutorials : ViewEvent()
        object NavigateToAdminProfileSetting : ViewEvent()
        object NavigateToGuestProfileSetting : ViewEvent()
        object NavigateToChildProfileSetting : ViewEvent()
        object NavigateToManageGuestsSetting : ViewEvent()
        object NavigateToThemesSetting : ViewEvent()
        object NavigateToFunctionsSetting : ViewEvent()
        object NavigateToBatterySetting : ViewEvent()
        object NavigateToFirmwareSetting : ViewEvent()
        object NavigateToDeviceDetails : ViewEvent()
    }

    /**
     * Only start writes this, and only on success. Until the first fetch succeeds, observers of
     * viewState receive nothing.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()

    /**
     * Exposes the same instance as a read-only LiveData, so callers cannot push states themselves.
     */
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Runs inside map, upstream of observeOn, so the repository write and the list building both
     * happen on the IO scheduler.
     */
    private fun handleShareableAssets(
            deviceShareableAsset: DeviceShareableAsset,
            isOwner: Boolean
    ): ViewState {
        // Owner is admin; others are premium if the settings feature is shared with them, else guest
        val level = when {
            isOwner -> "USER_ADMIN"
            // This branch is reached only when isOwner is false, so hasFeature is always called
            // with false here. For example, owned=false with the settings feature shared gives
            // USER_PREMIUM.
            deviceShareableAsset.hasFeature(isOwner, ShareableAsset.KIDSWATCH_SETTINGS) -> "USER_PREMIUM"
            else -> "USER_GUEST"
        }

        // The level is stored before the list is built, with the same string that selects the
        // factory's items.
        repository.setUserLevel(level, deviceShareableAsset.shareableAssets)
        return ViewState(settingsListFactory.getSettingsListItems(level))
    }

    private fun showError() {
        // A failure is only logged at debug level; no state is emitted and the screen keeps
        // whatever it last showed.
        Logger.d("Cannot fetch List of ShareableAsset")
    }

    val currentDeepLink: DeepLink?
        get() = deepLinkRepository.deepLink

    fun resetDeepLink() {
        deepLinkRepository.resetDeepLink()
    }

    fun start(owned: Boolean, deviceUid: String) {
        // firstOrError keeps only the first emission and ignores later updates. If the source
        // completes without emitting, the error branch runs.
        val shareableAsset = sharedDevicesRepository.getSharableAssets(deviceUid)
            .firstOrError()
            .map { handleShareableAssets(it, owned) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    {
                        // postValue queues the value for the main thread rather than setting it
                        // immediately, even though this callback already runs there.
                        viewStateEmitter.postValue(it)
                    },
                    {
                        showError()
                    }
            )
        // Ties the subscription to the view model's composite disposable. Calling start again adds
        // a second subscription, and both can post states.
        shareableAsset.addToViewModelCompositeDisposable()
    }
}
