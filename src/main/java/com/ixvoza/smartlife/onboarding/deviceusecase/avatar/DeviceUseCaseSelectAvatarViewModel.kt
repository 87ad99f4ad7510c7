/*
 * Drives the screen where a user picks a stock avatar or keeps an existing device photo, then
 * uploads the chosen image for one device. The init block publishes a first state with a title and
 * an empty photo indicator and removes any leftover avatar file; initialize() then loads the
 * avatar list and current photo into the shared avatars list and into viewState. selectAvatar()
 * records the chosen bitmap and moves the single Selected background in avatars, and
 * onSaveAvatar() saves that bitmap to a file and uploads it through an RxJava chain. One-off
 * outcomes such as dialogs, success and failure notices go out through viewEvent, while viewState
 * always carries a full snapshot copied from avatars.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import android.content.ContentResolver
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.common.constants.OnboardingConstants
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView
import com.ixvoza.smartlife.commonui.utils.BitmapWithCompressionFormat
import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.AvatarItemViewState
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.AvatarItemViewState.Background.Selected
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.ViewEvent.SelectedAvatar
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.deviceusecase.DeviceUseCaseList
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.avatarItemViewStateFrom
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.deselectedBackground
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.deselectedPhotoIndicator
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.imagePickerFrom
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.saveButtonFrom
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewStateFactory.selectedBackground
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URI
import kotlinx.coroutines.launch

/**
 * Holds the selection state for one device, described by requiredDeviceInfo, which sets the title
 * source, the analytics field and the upload target.
 */
internal class DeviceUseCaseSelectAvatarViewModel(
    private val avatarImagesUseCase: GetDeviceUseCaseAvatarImagesUseCase,
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val bitmapUtils: BitmapUtils,
    fileHelper: FileHelper,
    internal val requiredDeviceInfo: RequiredDeviceInfo,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deviceUseCaseList: DeviceUseCaseList,
    private val getLocalisedString: LocalisedStringV2
) : BaseViewModel() {

    /**
     * Mutable working copy of the avatar rows; at most one row has a Selected background, and each
     * change to it is published as a fresh toList() snapshot so observers never hold this list
     * itself.
     */
    internal val avatars = mutableListOf<AvatarItemViewState>()
    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Set either by initialize() when a remote photo exists or by selectAvatar(); onSaveAvatar()
     * reads it, so save must not run before one of these has assigned it.
     */
    private lateinit var selectedAvatarBitmap: BitmapWithCompressionFormat
    val viewState: LiveData<ViewState> = viewStateEmitter
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    init {
        viewStateEmitter.value = ViewState(
            screenTitle = screenTitle(),
            photoSelectionIndicatorViewState = deselectedPhotoIndicator(requiredDeviceInfo.deviceName)
        )

        // Clears any earlier saved avatar file so that findUriForSelectedAvatar writes to an empty
        // slot for this session.
        fileHelper.deleteFile(OnboardingConstants.AVATAR_DIR, OnboardingConstants.AVATAR_FILE_NAME)
    }

    /**
     * Deselect the previously selected avatar, if any.
     *
     * @return The list index of the previously selected avatar, -1 if no avatar was selected previously.
     */
    private fun deselectPreviouslySelectedAvatar(): Int {
        // Only the first Selected row is reset; indexOf finds it again by data class equality and
        // the row is replaced with a copy whose background is deselected.
        val previouslySelectedIndex = avatars.find { it.background is Selected }?.let {
            val index = avatars.indexOf(it)
            val newDeselectedState = it.copy(background = deselectedBackground())
            avatars[index] = newDeselectedState
            index
        } ?: -1

        return previouslySelectedIndex
    }

    /**
     * Deferred work: compressing and saving happen only when the Single is subscribed, on whatever
     * scheduler the caller picks.
     */
    private fun findUriForSelectedAvatar(
        selectedAvatarBitmap: Bitmap?,
        compressionFormat: Bitmap.CompressFormat
    ): Single<URI> = Single.create { emitter ->
        val uri = selectedAvatarBitmap?.let {
            bitmapUtils.compressBitmapAndSave(
                it,
                OnboardingConstants.AVATAR_DIR,
                OnboardingConstants.AVATAR_FILE_NAME,
                compressionFormat = compressionFormat
            )
        }
        // The Single fails both when no bitmap was given and when compressBitmapAndSave produced
        // no URI, so the upload step never receives a null.
        if (uri == null) emitter.onError(Exception("Cannot find a selected avatar or device photo to save."))
        else emitter.onSuccess(uri)
    }

    private fun screenTitle(): String {
        // Onboarding shows the localised title of the use case; settings shows the device name. A
        // use case key with no list item falls back to an empty title key.
        val useCaseTitle = when (requiredDeviceInfo.withContent) {
            ScreenContent.ONBOARDING -> {
                val useCaseTitleBasedOnDeviceType =
                    deviceUseCaseList.getUseCaseListItem(requiredDeviceInfo.useCaseKey)?.titleKey.orEmpty()
                getLocalisedString(useCaseTitleBasedOnDeviceType)
            }

            ScreenContent.SETTINGS -> requiredDeviceInfo.deviceName
        }
        // The chosen text replaces the <useCaseTitle> placeholder in the toolbar string, e.g.
        // device name "Bike" in settings becomes that name inside the title.
        return getLocalisedString(
            stringKey = "tracker_use_case_avatar_toolbar_title",
            CopyTextReplacement(key = "<useCaseTitle>", value = useCaseTitle)
        )
    }

    private fun sendDevicePhotoAddedEvent() {
        smartAppAnalytics.sendEvent(
            eventName = DEVICE_PHOTO_ADDED_ONBOARDING_EVENT,
            screenName = SCREEN_NAME,
            fieldName = "hardwareUID",
            fieldValue = requiredDeviceInfo.hardwareUid
        )
    }

    /**
     * Runs on viewModelScope, so the load is dropped if the view model is cleared before it
     * finishes.
     */
    fun initialize() {
        viewModelScope.launch {
            val photoAndAvatarsResult =
                avatarImagesUseCase.invoke(requiredDeviceInfo.deviceUid, requiredDeviceInfo.useCaseKey)

            when (photoAndAvatarsResult) {
                is Success -> {

                    val photoAndAvatars = photoAndAvatarsResult.data
                    // Clearing first lets repeated calls replace the rows instead of appending
                    // duplicates; every loaded row starts deselected.
                    this@DeviceUseCaseSelectAvatarViewModel.avatars.clear()
                    // 1. Set up remote avatars
                    val remoteAvatars = photoAndAvatars.avatars.map { avatarItemViewStateFrom(it) }
                    val photo = photoAndAvatars.photo
                    this@DeviceUseCaseSelectAvatarViewModel.avatars.addAll(remoteAvatars)
                    // 2. Fetch current device photo and show it, if it exists
                    if (photo is Photo.Remote) {
                        selectedAvatarBitmap = photo.bitmapWithCompressionFormat
                    }

                    viewStateEmitter.update { state ->
                        state?.copy(
                            avatars = this@DeviceUseCaseSelectAvatarViewModel.avatars.toList(),
                            saveButton = saveButtonFrom(photo),
                            photoSelectionIndicatorViewState = state.photoSelectionIndicatorViewState.copy(
                                photo = imagePickerFrom(photo)
                            )
                        )
                    }
                }

                is Error -> Logger.e(
                    DeviceUseCaseSelectAvatarViewModel::class.java,
                    photoAndAvatarsResult.throwable,
                    "Failed to get avatar list"
                )
            }
        }
    }

    /**
     * Save flow: show progress, compress and save the bitmap on the io scheduler, upload the file,
     * then reset the screen or re-enable the button.
     */
    fun onSaveAvatar(contentResolver: ContentResolver) {
        // The button is disabled while the progress indicator is shown until the upload
        // completes or fails.
        viewStateEmitter.emit { state -> state?.copy(saveButton = ViewState.SaveButton(false, true)) }

        // bitmap is a function and is called here, so the Bitmap is fetched at save time; a null
        // result ends in the Single's error path.
        val bitmap = selectedAvatarBitmap.bitmap.invoke()
        val compressionFormat = selectedAvatarBitmap.compressionFormat
        // viewState always has a value from init, so this block runs on each call.
        viewState.value?.let {
            val uri = findUriForSelectedAvatar(bitmap, compressionFormat)
                .subscribeOn(Schedulers.io())

            uri.run {
                // The upload starts only after a URI exists; its Completable decides whether the
                // success or failure branch below runs.
                flatMapCompletable { uri ->
                    uploadDevicePhotoUseCase.run(requiredDeviceInfo.deviceUid, uri, contentResolver)
                }.doOnComplete {
                    // With subscribeOn(Schedulers.io()) and no observeOn, these callbacks run on a
                    // background thread, which is why events use postValue.
                    viewEventEmitter.postValue(ViewEvent.AvatarUpdated)
                    // After a successful upload the button goes back to disabled without progress
                    // and the photo indicator returns to its empty look, while the avatar rows
                    // keep their selection.
                    viewStateEmitter.update { state ->
                        state?.copy(
                            avatars = avatars.toList(),
                            saveButton = ViewState.SaveButton(shouldShowProgress = false, isEnabled = false),
                            photoSelectionIndicatorViewState = deselectedPhotoIndicator(requiredDeviceInfo.deviceName)
                        )
                    }
                }.doOnError {
                    // Failure clears the progress and re-enables the button so the user can retry,
                    // and a notice event follows.
                    viewStateEmitter.emit { state ->
                        state?.copy(saveButton = ViewState.SaveButton(isEnabled = true))
                    }
                    viewEventEmitter.postValue(ViewEventFactory.uploadFailedNotification())
                }.run {
                    // The subscription is kept in compositeDisposable; both subscribe callbacks
                    // only log, as the state changes are already handled in doOnComplete and
                    // doOnError.
                    compositeDisposable.add(
                        subscribe(
                            { Logger.d("Successfully found URI for the selected avatar ") },
                            { throwable ->
                                Logger.e(
                                    throwable,
                                    "Failed to find the URI for the selected avatar"
                                )
                            }
                        )
                    )
                }
            }
        }
        // Sent as soon as the chain is subscribed, before the upload result is known, so it fires
        // on failures too.
        sendDevicePhotoAddedEvent()
    }

    fun onShowTakePhotoOrChoosePhotoDialog() {
        viewEventEmitter.postValue(ViewEvent.ShowPhotoAndGalleryDialog)
    }

    /**
     * Every tapped avatar is stored as PNG, whatever format the image came from.
     */
    fun selectAvatar(selectedAvatar: SelectedAvatar) {
        selectedAvatarBitmap = BitmapWithCompressionFormat(
            selectedAvatar.bitmap,
            Bitmap.CompressFormat.PNG
        )
        // deselectPreviouslySelectedAvatar runs inside takeIf, so the old selection is cleared on
        // every tap. Example: row 2 selected, tap row 4: it returns 2, 4 != 2, row 4 becomes
        // Selected and save is enabled. Tapping row 2 again returns 2, the check fails, and the
        // steps below are skipped.
        this@DeviceUseCaseSelectAvatarViewModel.avatars.indexOfFirst { it.id == selectedAvatar.id }
            .takeIf { index -> index != deselectPreviouslySelectedAvatar() }
            ?.run {
                avatars[this] = avatars[this].copy(background = selectedBackground())
                viewStateEmitter.update { state ->
                    state?.copy(
                        avatars = avatars.toList(),
                        saveButton = ViewState.SaveButton(true),
                        photoSelectionIndicatorViewState = deselectedPhotoIndicator(requiredDeviceInfo.deviceName)
                    )
                }
            }
    }

    // Classes, Factories, Companion
    data class RequiredDeviceInfo(
        val deviceUid: String,
        val deviceName: String,
        val hardwareUid: String,
        val useCaseKey: String,
        val withContent: ScreenContent
    )

    /**
     * One-off messages to the view, delivered once through SingleLiveEvent rather than kept as
     * state.
     */
    sealed class ViewEvent {
        object ShowPhotoAndGalleryDialog : ViewEvent()
        data class Notification(@DrawableRes val indicator: Int, val messageTextKey: String) : ViewEvent()
        object AvatarUpdated : ViewEvent()
    }

    /**
     * Save starts disabled by default until a photo loads or an avatar is picked.
     */
    data class ViewState(
        val screenTitle: String,
        val avatars: List<AvatarItemViewState> = emptyList(),
        val saveButton: SaveButton = SaveButton(false),
        val photoSelectionIndicatorViewState: PhotoSelectionIndicatorView.ViewState
    ) {
        /**
         * shouldShowProgress is true only while onSaveAvatar is waiting for the upload.
         */
        data class SaveButton(val isEnabled: Boolean, val shouldShowProgress: Boolean = false)
    }

    private object ViewEventFactory {
        fun uploadFailedNotification() = ViewEvent.Notification(
            indicator = R.drawable.ic_error,
            messageTextKey = "tracker_something_gone_wrong"
        )
    }

    /**
     * Builds the fixed view state pieces; the drawables and text keys here decide how selected and
     * unselected items look.
     */
    internal object ViewStateFactory {
        fun deselectedPhoto() = PhotoSelectionIndicatorView.ViewState.Photo.NotSelected(
            image = R.drawable.background_photo_unselected
        )

        /**
         * Text key with the device name put into the <deviceName> placeholder, plus the avatar
         * hint and an empty photo slot.
         */
        fun deselectedPhotoIndicator(deviceName: String) = PhotoSelectionIndicatorView.ViewState(
            descriptionKey = PhotoSelectionIndicatorView.ViewState.Text(
                key = "thirty6_onboarding_device_add_a_photo",
                withReplacements = CopyTextReplacement("<deviceName>", deviceName)
            ),
            avatarDescriptionKey = PhotoSelectionIndicatorView.ViewState.Text(
                key = "thirty6_onboarding_device_pick_avatar"
            ),
            photo = deselectedPhoto()
        )

        /**
         * New rows always start deselected with a transparent overlay, so selection comes only
         * from selectAvatar.
         */
        fun avatarItemViewStateFrom(avatar: Avatar) =
            AvatarItemViewState(
                id = avatar.id,
                image = avatar.toAvatarItemViewStateImage(),
                overlay = AvatarItemViewState.Overlay.Enabled(android.R.color.transparent),
                background = deselectedBackground()
            )

        /**
         * A remote photo is shown from its URI with the unselected background as fallback; a
         * missing photo gives the empty slot.
         */
        fun imagePickerFrom(photo: Photo): PhotoSelectionIndicatorView.ViewState.Photo = when (photo) {
            is Photo.Remote -> PhotoSelectionIndicatorView.ViewState.Photo.Selected.WithUri(
                photo.uri,
                fallbackImage = R.drawable.background_photo_unselected,
                backgroundImage = R.drawable.background_avatar_or_photo_selected
            )
            Photo.Missing -> deselectedPhoto()
        }

        fun saveButtonFrom(photo: Photo) = when (photo) {
            is Photo.Remote -> ViewState.SaveButton(isEnabled = true)
            Photo.Missing -> ViewState.SaveButton(isEnabled = false)
        }

        fun selectedBackground() = AvatarItemViewState.Background.Selected(
            image = R.drawable.background_avatar_or_photo_selected
        )

        fun deselectedBackground() = AvatarItemViewState.Background.NotSelected(
            image = R.drawable.background_avatar_unselected
        )
    }

    companion object {
        private const val DEVICE_PHOTO_ADDED_ONBOARDING_EVENT = "device_photo_added"
        /**
         * Taken from the fragment class name, so renaming that class changes the screen name sent
         * with analytics.
         */
        private val SCREEN_NAME = DeviceUseCaseSelectAvatarFragment::class.java.simpleName
    }
}

/**
 * Maps the avatar image source to the row image; remote images get a placeholder drawable to show
 * until they load.
 */
private fun Avatar.toAvatarItemViewStateImage(): AvatarViewHolder.AvatarItemViewState.Image = when (val image = image) {
    is Avatar.Image.LocalResource -> AvatarViewHolder.AvatarItemViewState.Image.LocalResource(image.localResource)
    is Avatar.Image.RemoteResource ->
        AvatarViewHolder.AvatarItemViewState.Image.RemoteResource(image.remoteResource, R.drawable.ic_avatar_place_holder)
}
