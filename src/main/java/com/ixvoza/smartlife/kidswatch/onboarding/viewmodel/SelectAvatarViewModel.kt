/*
 * Drives the avatar selection screen for creating or editing an admin, guest or child profile,
 * with the mode fixed by the AvatarFlow passed in. initialize loads the avatar catalogue and the
 * flow's current image, zips them into a Content view state with any existing choice preselected,
 * and keeps a mutable copy of the avatars that selectAvatar then updates. The screen observes
 * viewState as LiveData and reacts to one-shot ViewEvents for navigation, saving, uploads and
 * errors. Button presses are routed by flow: create flows hand saving to the screen through events
 * or accept an invite, while admin and guest edits call the repository directly with the avatar
 * chosen through selectAvatar, which must therefore run first.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R.drawable.background_avatar_or_photo_selected
import com.ixvoza.smartlife.commonui.R.drawable.background_photo_unselected
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView.ViewState.Photo
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView.ViewState.Text
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarGridItem
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.onboarding.converter.AvatarItemToAvatarGridItemConverter
import com.ixvoza.smartlife.kidswatch.onboarding.repository.AvatarUseCase
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectChildAvatarFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment
import com.ixvoza.smartlife.kidswatch.utils.FILE_NAME
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.v3.devices.dtos.ImageCategory
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Avatar id sent with the invite acceptance when the user has not picked an avatar.
 */
private const val DEFAULT_AVATAR_ID = "EarHat"
/**
 * Sentinel index meaning no avatar in the list is selected; it equals what indexOfFirst returns
 * for a miss.
 */
private const val avatarNotFoundIndex = -1

class SelectAvatarViewModel(
    private val avatarUseCase: AvatarUseCase,
    private val invitesRepository: RecipientInvitesRepository,
    private val avatarFlow: AvatarFlow,
    private val analytics: SmartAppAnalytics,
    private val deviceRepository: DeviceRepository,
    private val editProfileRepository: EditProfileRepository,
    private val avatarItemToAvatarGridItemConverter: AvatarItemToAvatarGridItemConverter,
) : BaseViewModel() {

    /**
     * Working copy of the grid items: replaced on each successful load, changed in place by
     * selectAvatar, and copied with toList() before it goes into a view state, so later edits do
     * not touch an already emitted list.
     */
    private var avatars: MutableList<AvatarGridItem> = ArrayList()

    /**
     * Last avatar passed to selectAvatar and never cleared; the admin and guest edit saves and the
     * admin create navigation require it, while the guest invite falls back to DEFAULT_AVATAR_ID
     * without it.
     */
    private var selectedAvatar: AvatarGridItem? = null

    /**
     * Starts as a Loading state that is not yet loading, so the title and button keys are
     * available before initialize finishes.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading(avatarFlow = avatarFlow))
    val viewState = viewStateEmitter as LiveData<ViewState>

    /**
     * Carries one-shot actions such as navigation, save requests and error messages, kept apart
     * from the persistent viewState.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent = viewEventEmitter as LiveData<ViewEvent>

    /**
     * Loads the avatars and the existing image info on an IO thread, then on the main thread
     * stores the avatars and publishes the Content state; a failure in either source ends in
     * showError. Each call starts a new subscription.
     */
    fun initialize() {
        getViewStateDetailsStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Keeps the mutable copy in step with the list inside the published state, since
                // selectAvatar searches and edits this copy.
                avatars = it.avatars.toMutableList()
                viewStateEmitter.postValue(it)
            }, {
                showError()
                Logger.d("Patching device failed: ${it.message}")
            }).addToViewModelCompositeDisposable()
    }

    /**
     * Asks the screen to open photo editing for this flow's device with the given selection type.
     */
    fun onEditPhoto(selectionType: EditPhotoSelectionType) {
        viewEventEmitter.postValue(ViewEvent.OnPhotoEdit(avatarFlow.deviceId, selectionType))
    }

    /**
     * Routes the next or save button by flow: admin create navigates to the child-name step, guest
     * create accepts the invite, admin and guest edits save, and both child flows do nothing here.
     */
    fun onParentScreenButtonNextClicked() {
        when (val avatarFlow = avatarFlow) {
            is AvatarFlow.Admin.Create -> {
                onParentScreenButtonNextClickedUserAvatarAdded(avatarFlow)
            }
            is AvatarFlow.Guest.Create -> {
                onParentScreenButtonNextClickedGuestAvatarAdded(avatarFlow)
            }
            is AvatarFlow.Guest.Edit,
            is AvatarFlow.Admin.Edit -> {
                save()
            }

            else -> Unit
        }
    }

    /**
     * Only edit flows discard the cached photo; create flows leave the file under cacheFileName as
     * it is.
     */
    fun resetPhotoViewState() {
        if (avatarFlow.isEditFlow) {
            avatarUseCase.resetPhoto(avatarFlow.cacheFileName)
        }
    }

    /**
     * Create flows only post Save and leave persisting to the screen, as does the child edit
     * through UpdateAvatar; admin and guest edits write the selected avatar through
     * EditProfileRepository and report the outcome as an event.
     */
    fun save() {
        // Marks a Loading state as busy; if the state is already Content the lambda hands it back
        // unchanged, so no loading flag is shown in that case.
        viewStateEmitter.emit { viewState ->
            (viewState as? ViewState.Loading)?.copy(isLoading = true) ?: viewState
        }
        when (val avatarFlow = avatarFlow) {
            is AvatarFlow.Admin.Create,
            is AvatarFlow.Child.Create,
            is AvatarFlow.Guest.Create -> {
                viewEventEmitter.postValue(ViewEvent.Save(avatarFlow.deviceId))
            }
            is AvatarFlow.Admin.Edit -> {
                // requireNotNull throws IllegalArgumentException here if selectAvatar has not been
                // called yet.
                editProfileRepository
                    .updateAdminAvatar(avatarFlow.deviceId, requireNotNull(selectedAvatar?.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewEventEmitter.postValue(ViewEvent.OnUpdateSuccessful)
                    }, {
                        viewEventEmitter.postValue(ViewEvent.OnUpdateFailed("kidswatch_something_went_wrong"))
                        Logger.d("Update Admin Name failed: ${it.message}")
                    }).addToViewModelCompositeDisposable()
            }
            is AvatarFlow.Guest.Edit -> {
                // Same sequence as the admin edit, but for the guest profile through
                // updateGuestAvatar.
                editProfileRepository
                    .updateGuestAvatar(avatarFlow.deviceId, requireNotNull(selectedAvatar?.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewEventEmitter.postValue(ViewEvent.OnUpdateSuccessful)
                    }, {
                        viewEventEmitter.postValue(ViewEvent.OnUpdateFailed("kidswatch_something_went_wrong"))
                        Logger.d("Update Admin Name failed: ${it.message}")
                    }).addToViewModelCompositeDisposable()
            }
            is AvatarFlow.Child.Edit -> {
                // The child edit posts UpdateAvatar instead of calling a repository, so the screen
                // performs the update for this device.
                viewEventEmitter.postValue(ViewEvent.UpdateAvatar(avatarFlow.deviceId))
            }
        }
    }

    /**
     * Moves the selection mark to the given avatar within avatars, then republishes the Content
     * state with the button enabled.
     */
    fun selectAvatar(selectedAvatar: AvatarGridItem) {
        this.selectedAvatar = selectedAvatar

        // Lookup is by id, so an item that differs only in its isSelected flag still matches.
        val selectedAvatarPosition = avatars.indexOfFirst { it.id == selectedAvatar.id }

        // The old mark is cleared before the comparison below. Example: tapping item 3 while item
        // 3 is selected gives 3 == 3 and returns without posting anything; an unknown id with
        // nothing selected gives -1 == -1 and returns as well.
        val previouslySelectedAvatarIndex = deSelectAndGetPreviouslySelectedAvatarIndex()
        if (selectedAvatarPosition == previouslySelectedAvatarIndex) return
        avatars[selectedAvatarPosition] = avatars[selectedAvatarPosition].copy(isSelected = true)

        // Only Admin.Create and the two child flows receive a SelectedAvatar event; Admin.Edit and
        // both guest flows only get the state update.
        if (avatarFlow !is AvatarFlow.Admin.Edit && avatarFlow !is AvatarFlow.Guest) {
            viewEventEmitter.postValue(ViewEvent.SelectedAvatar(avatars[selectedAvatarPosition]))
        }

        // Resets the photo indicator to its deselected form, so choosing an avatar replaces any
        // photo shown before; the lambda yields null when the state is not Content.
        viewStateEmitter.emit { viewState ->
            (viewState as? ViewState.Content)?.copy(
                isButtonEnabled = true,
                avatars = avatars.toList(),
                photoSelectionIndicatorViewState = ViewStateFactory.deselectedPhotoIndicator
            )
        }
    }

    /**
     * Records the avatar-added analytics event tagged with the given screen name.
     */
    fun sendUserAvatarAddedEvent(screenName: String) {
        analytics.send(Events.userAvatarAdded(screenName))
    }

    /**
     * Does nothing and returns null when there is no current state. With a picked photo file
     * present it uploads the cached file and posts the returned buffer file id; otherwise it logs
     * the child avatar event and falls back to save().
     */
    fun uploadAvatar(contentResolver: ContentResolver) = viewState.value?.let {
        when {
            it.uploadedPhotoExists() -> {
                avatarUseCase.uploadImage(contentResolver, avatarFlow.cacheFileName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            when (response) {
                                is ResponseCode.Success -> {
                                    Logger.d(
                                        SelectAvatarViewModel::class.java,
                                        "Call to 'uploadImage' successful with %s",
                                        response
                                    )
                                    // The bufferFileId from the upload response is handed to the
                                    // screen as the uploaded image's file id.
                                    viewEventEmitter.postValue(
                                        ViewEvent.UploadedAvatarImage(
                                            response.response.bufferFileId
                                        )
                                    )
                                }
                                is ResponseCode.Error -> {
                                    Logger.e(
                                        SelectAvatarViewModel::class.java,
                                        "Call to 'uploadImage' unsuccessful with %s",
                                        response.errorCode
                                    )
                                    // Both an error response code and a stream error end in
                                    // showError, which clears loading and posts the generic error
                                    // event.
                                    showError()
                                }
                            }
                        },
                        { throwable ->
                            Logger.e(
                                SelectAvatarViewModel::class.java,
                                "Call to 'uploadImage' unsuccessful with %s",
                                throwable
                            )
                            showError()
                        }
                    ).addToViewModelCompositeDisposable()
            }
            else -> {
                // Without an uploaded photo the child screen name is used for the analytics event,
                // whatever the flow.
                sendUserAvatarAddedEvent(SelectChildAvatarFragment.SCREEN_NAME)
                save()
            }
        }
    }

    /**
     * True only when the state is Content, its indicator photo is Selected.WithUri and that Uri's
     * file exists; every other case gives false. toFile() accepts only file-scheme Uris.
     */
    private fun ViewState.uploadedPhotoExists() =
        (this as? ViewState.Content)?.photoSelectionIndicatorViewState
            ?.photo
            ?.let { photo ->
                (photo as? Photo.Selected.WithUri)
                    ?.uri?.toFile()
                    ?.exists()
            } ?: false

    /**
     * Remove the 'selection visual state' from the previously selected avatar (if one exists)
     * and return its position in the list, or -1 if no avatar was selected.
     */
    private fun deSelectAndGetPreviouslySelectedAvatarIndex(): Int =
        avatars.firstOrNull { it.isSelected }
            ?.let {
                // indexOf compares by equality and so finds the same first selected item picked
                // above.
                val currentAvatarIndex = avatars.indexOf(it)
                avatars[currentAvatarIndex] = it.copy(isSelected = false)
                currentAvatarIndex
            } ?: avatarNotFoundIndex

    /**
     * Combines all available avatars with the existing image details of the current flow
     * (admin, guest or child) into the [SelectAvatarViewModel.ViewState] content.
     * For the child flow an image cached from a custom image upload takes precedence.
     */
    private fun getViewStateDetailsStream(): Single<ViewState.Content> = when (val avatarFlow = avatarFlow) {
        is AvatarFlow.Admin.Edit,
        is AvatarFlow.Admin.Create -> {
            // Admin flows preselect the avatar whose id equals the first display image's id,
            // without checking its category; create flows supply an empty list, so nothing is
            // preselected.
            Single.zip(
                getAvatars(),
                getAdminImageInfo(),
                { avatars, customImages ->
                    val (photo, avatarList) = onPreSelectedCategoryAsAvatar(
                        selectedImageId = customImages.firstOrNull()?.id,
                        avatars = avatars
                    )
                    onViewStateDetailsChange(photo, avatarList)
                }
            )
        }
        is AvatarFlow.Guest.Edit,
        is AvatarFlow.Guest.Create -> {
            // Guest flows preselect the avatar matching the recipient's stored avatar id, which
            // only the edit flow fetches.
            Single.zip(
                getAvatars(),
                getGuestImageInfo(),
                { avatars, selectedAvatarId ->
                    val (photo, avatarList) = onPreSelectedCategoryAsAvatar(
                        selectedImageId = selectedAvatarId,
                        avatars = avatars
                    )
                    onViewStateDetailsChange(photo, avatarList)
                }
            )
        }
        is AvatarFlow.Child.Edit,
        is AvatarFlow.Child.Create -> {
            // Child flows also take a cached picked photo or an uploaded custom image into
            // account, through getDetailsForViewState.
            Single.zip(
                getAvatars(),
                getChildImageInfo(),
                { avatars, customImages ->
                    val (photo, avatarList) = getDetailsForViewState(customImages, avatars)
                    onViewStateDetailsChange(photo, avatarList)
                }
            )
        }
    }

    /**
     * Converts each avatar item on an IO thread; concatMapEager runs the conversions concurrently
     * but emits the results in source order, so the grid keeps the use case's order. A single
     * failing conversion fails the whole list.
     */
    private fun getAvatars(): Single<List<AvatarGridItem>> =
        avatarUseCase.getAvatars()
            .flatMapObservable { it.toObservableItems() }
            .concatMapEager { avatarItem ->
                avatarItemToAvatarGridItemConverter.convert(
                    avatarItem,
                    AvatarGridItem.Image.WithResourceId(R.drawable.ic_my_24dp)
                ).subscribeOn(Schedulers.io())
                    .toObservable()
            }.toList()

    /**
     * Edit flows refresh the device first, then take the first device emission and read its
     * display images; an empty stream makes firstOrError fail with NoSuchElementException. Create
     * flows have no stored image and use an empty list.
     */
    private fun getAdminImageInfo(): Single<List<CustomImage>> = when (val avatarFlow = avatarFlow) {
        is AvatarFlow.EditFlow -> {
            deviceRepository.fetchDevice(avatarFlow.deviceId)
                .andThen(deviceRepository.getDevice(avatarFlow.deviceId))
                .firstOrError()
                .map { it.deviceToAdminImages() }
        }
        else -> Single.just(emptyList())
    }

    /**
     * Edit flows refresh the recipient details, then read the avatar id from the first share item;
     * create flows skip the fetch entirely.
     */
    private fun getGuestImageInfo(): Single<String> = when (val avatarFlow = avatarFlow) {
        is AvatarFlow.EditFlow -> {
            editProfileRepository.fetchRecipientDetails(avatarFlow.deviceId)
                .andThen(editProfileRepository.getRecipientDetails(avatarFlow.deviceId))
                .firstOrError()
                .map { it.recipientToAvatarId() }
        }
        else -> Single.just("")
    }

    /**
     * Same refresh-then-read sequence as the admin lookup, but returns the device's customImages.
     */
    private fun getChildImageInfo(): Single<List<CustomImage>> = when (val avatarFlow = avatarFlow) {
        is AvatarFlow.EditFlow -> {
            deviceRepository.fetchDevice(avatarFlow.deviceId)
                .andThen(deviceRepository.getDevice(avatarFlow.deviceId))
                .firstOrError()
                .map { it.deviceToChildImages() }
        }
        else -> Single.just(emptyList())
    }

    /**
     * A cached picked photo wins over everything; otherwise the first custom image's category
     * decides. Example: a first image of category uploadedImage gives a URL photo with unchanged
     * avatars, avatar gives a preselected avatar, and an empty list or any other category gives
     * the unselected photo.
     */
    private fun getDetailsForViewState(
        customImages: List<CustomImage>,
        avatars: List<AvatarGridItem>,
    ): Pair<Photo, List<AvatarGridItem>> =
        when {
            avatarUseCase.isCachedPhotoAvailable(avatarFlow.cacheFileName) -> onNewCustomImageSelected() to avatars
            else -> {
                when (getPreSelectedCategory(customImages)) {
                    PreSelectedCategory.UNKNOWN -> Photo.NotSelected(background_photo_unselected) to avatars
                    PreSelectedCategory.AVATAR -> onPreSelectedCategoryAsAvatar(customImages.firstOrNull()?.id, avatars)
                    PreSelectedCategory.CUSTOM_IMAGE -> onPreSelectedCategoryAsCustomImage(customImages) to avatars
                }
            }
        }

    /**
     * Builds a Uri-backed photo from the cached file; onViewStateDetailsChange then enables the
     * button because the photo is Selected.WithUri.
     */
    private fun onNewCustomImageSelected() =
        ViewStateFactory.imagePickerFrom(avatarUseCase.getPhotoFromDisk(avatarFlow.cacheFileName))

    /**
     * Pairs an unselected photo with a copy of avatars in which every item whose id equals
     * selectedImageId is marked selected; all other items are returned as they are.
     */
    private fun onPreSelectedCategoryAsAvatar(
        selectedImageId: String?,
        avatars: List<AvatarGridItem>,
    ) = (Photo.NotSelected(background_photo_unselected) to avatars.map {
        if (it.id == selectedImageId) return@map it.copy(isSelected = true)
        else {
            it
        }
    })

    /**
     * Shows the stored uploaded image by URL, with the URL resolved by
     * DeviceImageUseCase.getDeviceImage from these images.
     */
    private fun onPreSelectedCategoryAsCustomImage(selectedImages: List<CustomImage>) =
        Photo.Selected.WithUrl(
            background_photo_unselected,
            background_avatar_or_photo_selected,
            DeviceImageUseCase.getDeviceImage(selectedImages, null) { emptyList() }
        )

    /**
     * Compares the first image's category string with the constant names of ImageCategory; an
     * empty list gives a null category and therefore UNKNOWN.
     */
    private fun getPreSelectedCategory(customImages: List<CustomImage>) =
        when (customImages.firstOrNull()?.category) {
            ImageCategory.uploadedImage.name -> PreSelectedCategory.CUSTOM_IMAGE
            ImageCategory.avatar.name -> PreSelectedCategory.AVATAR
            else -> PreSelectedCategory.UNKNOWN
        }

    /**
     * The button starts enabled only for a newly picked photo (Selected.WithUri); a preselected
     * avatar or a stored URL photo keeps it disabled until selectAvatar runs.
     */
    private fun onViewStateDetailsChange(photo: Photo, avatars: List<AvatarGridItem>): ViewState.Content =
        ViewState.Content(
            avatarFlow = avatarFlow,
            avatars = avatars,
            isButtonEnabled = photo is Photo.Selected.WithUri,
            photoSelectionIndicatorViewState = ViewStateFactory.deselectedPhotoIndicator
                .copy(photo = photo)
        )

    /**
     * Requires a selected avatar: requireNotNull throws if next is pressed before selectAvatar.
     */
    private fun onParentScreenButtonNextClickedUserAvatarAdded(avatarFlow: AvatarFlow.Admin.Create) {
        analytics.send(Events.userAvatarAdded(SelectParentAvatarFragment.SCREEN_NAME))
        viewEventEmitter.postValue(
            ViewEvent.NavigateToEnterChildName(avatarFlow.name, requireNotNull(selectedAvatar?.id))
        )
    }

    private fun onParentScreenButtonNextClickedGuestAvatarAdded(avatarFlow: AvatarFlow.Guest.Create) {
        // The analytics event is sent before the invite call, so it is recorded even when the
        // acceptance fails.
        analytics.send(Events.guestAvatarAdded())
        acceptInvite(avatarFlow.inviteId, avatarFlow.username)
    }

    /**
     * Clears the loading flag only when the state is Loading, then posts the generic error message
     * key.
     */
    private fun showError() {
        viewStateEmitter.emit { viewState ->
            (viewState as? ViewState.Loading)?.copy(isLoading = false) ?: viewState
        }
        viewEventEmitter.postValue(ViewEvent.Error("kidswatch_something_went_wrong"))
    }

    /**
     * Runs in viewModelScope, so the request is cancelled together with the view model; loading is
     * raised before the request and cleared again on success, or by showError on failure.
     */
    private fun acceptInvite(
        inviteID: RecipientInviteId,
        userName: String
    ) {
        viewModelScope.launch {
            viewStateEmitter.update { viewState ->
                (viewState as? ViewState.Loading)?.copy(isLoading = true) ?: viewState
            }
            // Falls back to the default avatar when none has been selected
            val avatar = selectedAvatar?.id ?: DEFAULT_AVATAR_ID
            when (val response = invitesRepository.acceptInvite(inviteID, userName, avatar)) {
                is Error -> {
                    Logger.e(response.throwable, "Accept invite failed")
                    showError()
                }
                is Success -> {
                    viewStateEmitter.update { viewState ->
                        (viewState as? ViewState.Loading)?.copy(isLoading = false) ?: viewState
                    }
                    viewEventEmitter.postValue(ViewEvent.AcceptInviteSuccess)
                }
            }
        }
    }

    /**
     * Screen mode chosen when the factory binds; every case carries the string keys for the title
     * and button and the target device id. The Edit cases also implement EditFlow, which selects
     * the refresh-then-read branches while loading and enables resetPhotoViewState.
     */
    sealed class AvatarFlow {
        abstract val appBarTitleKey: String
        abstract val buttonNextTitleKey: String
        abstract val deviceId: String

        sealed class Admin : AvatarFlow() {
            data class Create(
                override val appBarTitleKey: String = "select_avatar_parent_title",
                override val buttonNextTitleKey: String = "kidswatch_next",
                override val deviceId: String,
                val name: String
            ) : Admin()

            data class Edit(
                override val appBarTitleKey: String = "select_avatar_parent_title",
                override val buttonNextTitleKey: String = "kidswatch_save",
                override val deviceId: String
            ) : Admin(), EditFlow
        }

        sealed class Child : AvatarFlow() {
            /**
             * Child flows carry the name of a cached photo file; only Child.Edit actually reads
             * it, through cacheFileName.
             */
            abstract val fileName: String

            data class Create(
                override val appBarTitleKey: String = "select_child_avatar_title",
                override val buttonNextTitleKey: String = "kidswatch_next",
                override val fileName: String,
                override val deviceId: String,
                val childName: String,
                val parentName: String,
                val parentAvatarId: String
            ) : Child()

            data class Edit(
                override val appBarTitleKey: String = "kidswatch_settings_edit_child_avatar_title",
                override val buttonNextTitleKey: String = "kidswatch_save",
                override val fileName: String,
                override val deviceId: String,
            ) : Child(), EditFlow
        }

        sealed class Guest : AvatarFlow() {
            data class Create(
                override val appBarTitleKey: String = "select_avatar_parent_title",
                override val buttonNextTitleKey: String = "kidswatch_next",
                override val deviceId: String,
                val inviteId: RecipientInviteId,
                val username: String
            ) : Guest()

            data class Edit(
                override val appBarTitleKey: String = "select_avatar_parent_title",
                override val buttonNextTitleKey: String = "kidswatch_save",
                override val deviceId: String
            ) : Guest(), EditFlow
        }

        val isEditFlow get() = (this is EditFlow)
        /**
         * Child.Edit uses its own fileName for the cached photo; every other flow, Child.Create
         * included, uses the shared FILE_NAME.
         */
        val cacheFileName get() = if (this is Child.Edit) fileName else FILE_NAME

        /**
         * Marker for the Edit cases; it has no members and only serves type checks.
         */
        interface EditFlow
    }

    /**
     * One-shot actions for the screen; Error and OnUpdateFailed carry the string key passed in by
     * the view model.
     */
    sealed class ViewEvent {
        data class OnPhotoEdit(val deviceId: String?, val selectionType: EditPhotoSelectionType) : ViewEvent()
        data class UploadedAvatarImage(val fileId: String) : ViewEvent()
        data class UpdateAvatar(val deviceId: String) : ViewEvent()
        data class Error(val message: String) : ViewEvent()
        data class Save(val deviceId: String) : ViewEvent()
        data class SelectedAvatar(val avatar: AvatarGridItem) : ViewEvent()
        data class NavigateToEnterChildName(val parentName: String, val parentAvatarId: String) : ViewEvent()
        object AcceptInviteSuccess : ViewEvent()
        object OnUpdateSuccessful : ViewEvent()
        data class OnUpdateFailed(val message: String) : ViewEvent()
    }

    /**
     * Persistent screen state: Loading until initialize succeeds, then Content. Both take their
     * title keys from the flow when constructed and keep the flow private, so copy() carries it
     * over.
     */
    sealed class ViewState {
        abstract val appBarTitleKey: String
        abstract val buttonNextTitleKey: String

        data class Loading(
            private val avatarFlow: AvatarFlow,
            val isLoading: Boolean = false
        ) : ViewState() {
            override val appBarTitleKey = avatarFlow.appBarTitleKey
            override val buttonNextTitleKey = avatarFlow.buttonNextTitleKey
        }

        /**
         * Holds the avatar snapshot, the button flag and the photo indicator state that
         * selectAvatar and the upload check read.
         */
        data class Content(
            private val avatarFlow: AvatarFlow,
            val avatars: List<AvatarGridItem>,
            val isButtonEnabled: Boolean,
            val photoSelectionIndicatorViewState: PhotoSelectionIndicatorView.ViewState
        ) : ViewState() {
            override val appBarTitleKey = avatarFlow.appBarTitleKey
            override val buttonNextTitleKey = avatarFlow.buttonNextTitleKey
        }
    }

    /**
     * deselectedPhotoIndicator is one shared value that callers either use as is or copy with a
     * different photo.
     */
    object ViewStateFactory {
        val deselectedPhotoIndicator = PhotoSelectionIndicatorView.ViewState(
            Text("select_avatar_parent_subtitle"),
            Text("select_avatar_child_subtitle_avatar"),
            Photo.NotSelected(background_photo_unselected)
        )

        /**
         * Wraps a picked photo Uri together with the unselected and selected background drawables.
         */
        fun imagePickerFrom(photo: Uri) = Photo.Selected.WithUri(
            photo,
            background_photo_unselected,
            background_avatar_or_photo_selected
        )
    }

    /**
     * Category taken from the first custom image of a child device, choosing how the child screen
     * preselects.
     */
    enum class PreSelectedCategory {
        AVATAR,
        CUSTOM_IMAGE,
        UNKNOWN
    }
}

/**
 * Emits each avatar item in list order so getAvatars can convert them one by one.
 */
private fun List<com.ixvoza.smartlife.data.avatar.AvatarItem>.toObservableItems() =
    io.reactivex.Observable.fromIterable(this)

/**
 * Display images of the device, or an empty list when the custom info or visual properties are
 * missing.
 */
private fun com.ixvoza.smartlife.data.devicedetails.v3.device.Device.deviceToAdminImages(): List<CustomImage> =
    customInfo?.customerVisualProperties?.displayImage.orEmpty()

/**
 * Throws NoSuchElementException when there are no share items and NullPointerException when the
 * first recipient has no avatar id.
 */
private fun com.ixvoza.smartlife.shareddevices.DeviceShares.recipientToAvatarId(): String =
    items.first().recipientDetails.avatarDisplayImageId!!

private fun com.ixvoza.smartlife.data.devicedetails.v3.device.Device.deviceToChildImages(): List<CustomImage> =
    customImages
