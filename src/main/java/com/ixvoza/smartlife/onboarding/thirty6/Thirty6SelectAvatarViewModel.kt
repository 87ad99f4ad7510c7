/*
 * Runs an onboarding screen where the user either keeps the device's existing remote photo or
 * picks one of the offered avatars, then uploads that image for the device. `init` publishes a
 * starting state and deletes any avatar file saved earlier. `initialize` loads the photo and
 * avatars and fills the shared `avatars` list and the state. `selectAvatar` changes which item is
 * selected and sets `selectedAvatarBitmap`. `onSaveAvatar` reads that bitmap, turns it or the
 * remote photo into a URI, uploads it and reports the outcome through one-shot events.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import android.content.ContentResolver
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI

class Thirty6SelectAvatarViewModel(
    private val avatarImagesUseCase: Thirty6AvatarImagesUseCase,
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val bitmapUtils: BitmapUtils,
    fileHelper: FileHelper,
    private val requiredDeviceInfo: RequiredDeviceInfo,
    private val smartAppAnalytics: SmartAppAnalytics
): BaseViewModel() {

    data class RequiredDeviceInfo(
        val deviceUid: String,
        val deviceName: String,
        val hardwareUid: String
    )

    /**
     * The image `onSaveAvatar` uploads. It is set by `initialize` when a remote photo exists, or
     * by `selectAvatar`, so one of those must run before saving.
     */
    private lateinit var selectedAvatarBitmap: BitmapWithCompressionFormat
    /**
     * Working copy of the avatar item states, changed in place by `selectAvatar`. Items start
     * deselected, and each selection first clears the previous one, so at most one is `Selected`.
     */
    private val avatars = mutableListOf<AvatarItemViewState>()

    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Events posted here are delivered once, such as navigation after upload, the photo dialog and
     * the error notice.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Seeds the state with an unselected photo indicator whose text carries the device name. It
     * also removes the avatar file at the same directory and name that `compressBitmapAndSave`
     * writes to.
     */
    init {
        (viewState as MutableLiveData).value = ViewState(photoSelectionIndicatorViewState = ViewStateFactory.deselectedPhotoIndicator(requiredDeviceInfo.deviceName))
        fileHelper.deleteFile(filePath = OnboardingConstants.AVATAR_DIR, fileName = OnboardingConstants.AVATAR_FILE_NAME)
    }

    /**
     * Resets the first `Selected` item to `NotSelected` and returns its index, or -1 when none is
     * selected. For example, if item 2 is selected, item 2 becomes unselected and 2 is returned.
     */
    private fun deselectPreviouslySelectedAvatar(): Int {
        var indexOfPreviouslySelectedAvatarToDeselect = -1
        val avatarViewStateToDeselect = avatars.firstOrNull {
            (it.background is AvatarItemViewState.Background.Selected)
        }

        if (avatarViewStateToDeselect != null) {
            val avatarIndex = avatars.indexOf(avatarViewStateToDeselect)
            indexOfPreviouslySelectedAvatarToDeselect = avatarIndex
            val deselectedAvatarViewState = avatarViewStateToDeselect.copy(
                background = ViewStateFactory.deselectedBackground()
            )
            avatars[avatarIndex] = deselectedAvatarViewState
        }

        return indexOfPreviouslySelectedAvatarToDeselect
    }

    /**
     * Prefers a freshly compressed file of the bitmap. If no file URI results, it falls back to
     * the URI of a remote photo shown as `WithUri`. When the indicator shows `NotSelected`, it
     * fails instead.
     */
    private fun findUriForSelectedAvatar(
        selectedAvatarBitmap: Bitmap?,
        compressionFormat: Bitmap.CompressFormat,
        photo: PhotoSelectionIndicatorView.ViewState.Photo
    ): Single<URI> {
        return Single.create<URI> { emitter ->
            var imageFileUri: URI? = null

            if (selectedAvatarBitmap != null) {
                imageFileUri = bitmapUtils.compressBitmapAndSave(
                    selectedAvatarBitmap,
                    OnboardingConstants.AVATAR_DIR,
                    OnboardingConstants.AVATAR_FILE_NAME,
                    compressionFormat = compressionFormat
                )
            }

            if (imageFileUri != null) {
                emitter.onSuccess(imageFileUri)
            } else if (photo is PhotoSelectionIndicatorView.ViewState.Photo.Selected.WithUri)  {
                // Only the path part of the photo's URI is kept in the new `URI`.
                val uri = URI.create(photo.uri.path)
                emitter.onSuccess(uri)
            } else if (photo is PhotoSelectionIndicatorView.ViewState.Photo.NotSelected) {
                emitter.onError(Exception("Cannot find a selected avatar or device photo to upload."))
            }
        }
    }

    private fun sendDevicePhotoAddedEvent() {
        // Tags the analytics event with the hardware UID under the `hardwareUID` parameter.
        smartAppAnalytics.sendEvent(DEVICE_PHOTO_ADDED_ONBOARDING_EVENT, SCREEN_NAME, "hardwareUID", requiredDeviceInfo.hardwareUid)
    }

    /**
     * Loading and mapping run on the io scheduler, and the results are applied on the main thread.
     * A `Missing` photo leaves `selectedAvatarBitmap` untouched.
     */
    fun initialize() {
        val photoAndAvatars = avatarImagesUseCase.run(requiredDeviceInfo.deviceUid)
            .subscribeOn(Schedulers.io())
            .map { photoAndAvatars ->
                val avatarsViewStates = photoAndAvatars.avatars.map { ViewStateFactory.avatarItemViewStateFrom(it) }
                Pair(photoAndAvatars.photo, avatarsViewStates)
            }
            .doOnSubscribe {
                // Emptying the list at subscription keeps a repeated `initialize` call from
                // appending a second set of avatars.
                avatars.clear()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { (photo, photoAvatars) ->
                avatars.addAll(photoAvatars)

                // A remote photo becomes the default upload image, so saving works without picking
                // an avatar.
                when (photo) {
                    is Photo.Remote -> {
                        selectedAvatarBitmap = photo.bitmapWithCompressionFormat
                    }

                    is Photo.Missing -> {
                    }
                }

                // The save button is enabled only when a remote photo exists. The indicator then
                // shows that photo's URI.
                viewStateEmitter.update { viewState ->
                    viewState?.copy(
                        avatars = photoAvatars,
                        saveButton = ViewStateFactory.saveButtonFrom(photo),
                        photoSelectionIndicatorViewState = viewState.photoSelectionIndicatorViewState.copy(
                            photo = ViewStateFactory.imagePickerFrom(photo)
                        )
                    )
                }
            },
            { error ->
                Logger.e(error, "Failed to load photo and avatars")
            }
        )

        // Ties the load to the view model's disposables.
        photoAndAvatars.addToViewModelCompositeDisposable()
    }

    /**
     * Shows progress on the save button first. The upload chain has no `observeOn`, so its
     * callbacks run off the main thread, which is why events use `postValue`. On failure, the
     * button is re-enabled without progress and an error notification is posted.
     */
    fun onSaveAvatar(contentResolver: ContentResolver) {
        viewStateEmitter.emit {
            it?.copy(saveButton = ViewState.SaveButton(isEnabled = true, shouldShowProgress = true))
        }

        val bitmap = selectedAvatarBitmap.bitmap()
        val compressionFormat = selectedAvatarBitmap.compressionFormat

        // The upload starts only when the current state holds a photo value for the indicator.
        viewState.value?.photoSelectionIndicatorViewState?.photo?.let { photo ->
            findUriForSelectedAvatar(bitmap, compressionFormat, photo)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { selectedAvatarUri ->
                    uploadDevicePhotoUseCase.run(requiredDeviceInfo.deviceUid, selectedAvatarUri, contentResolver)
                }
                .doOnComplete {
                    // Runs before the success callback below, so the screen gets `AvatarUpdated`
                    // as soon as the upload completes.
                    viewEventEmitter.postValue(ViewEvent.AvatarUpdated)
                }
                .subscribe(
                    {
                        Logger.i(Thirty6SelectAvatarViewModel::class.java, "Succeeded to save avatar")
                    },
                    { error ->
                        Logger.e(Thirty6SelectAvatarViewModel::class.java, error, "Failed to save avatar")
                        viewStateEmitter.emit {
                            it?.copy(saveButton = ViewState.SaveButton(isEnabled = true, shouldShowProgress = false))
                        }
                        viewEventEmitter.postValue(ViewEventFactory.uploadFailedNotification())
                    }
                )
        }
        // Sent on every call, right after the upload is started and regardless of its result.
        sendDevicePhotoAddedEvent()
    }

    fun onShowTakePhotoOrChoosePhotoDialog() {
        viewEventEmitter.postValue(ViewEvent.ShowPhotoAndGalleryDialog)
    }

    /**
     * Stores the tapped avatar as a PNG bitmap, deselects the previous item, then selects the
     * tapped one. Tapping the already selected item hits the early return: with item 1 selected,
     * the deselect returns 1, which equals the tapped index. Item 1 is then left deselected in
     * `avatars`, and no new state is emitted.
     */
    fun selectAvatar(selectedAvatar: AvatarViewHolder.ViewEvent.SelectedAvatar) {
        selectedAvatarBitmap = BitmapWithCompressionFormat(selectedAvatar.bitmap, Bitmap.CompressFormat.PNG)

        val currentAvatarIndexToSelect = avatars.indexOfFirst {
            it.id == selectedAvatar.id
        }

        val indexOfPreviouslySelectedAvatarToDeselect = deselectPreviouslySelectedAvatar()
        if (currentAvatarIndexToSelect == indexOfPreviouslySelectedAvatarToDeselect) return

        val currentAvatarViewState = avatars[currentAvatarIndexToSelect].copy(
            background = ViewStateFactory.selectedBackground()
        )
        avatars[currentAvatarIndexToSelect] = currentAvatarViewState

        // Publishes a snapshot copy so later edits to `avatars` do not change the emitted state.
        // The photo indicator is reset so the device photo no longer shows as selected next to an
        // avatar.
        viewStateEmitter.update { viewState ->
            viewState?.copy(
                avatars = avatars.toList(),
                saveButton = ViewState.SaveButton(isEnabled = true),
                photoSelectionIndicatorViewState = ViewStateFactory.deselectedPhotoIndicator(requiredDeviceInfo.deviceName)
            )
        }
    }

    /**
     * Builds the notification shown when saving fails, using an error icon and a translation key.
     */
    private object ViewEventFactory {
        fun uploadFailedNotification() = ViewEvent.Notification(
            indicator = R.drawable.ic_error,
            messageTextKey = "tracker_something_gone_wrong"
        )
    }

    /**
     * Builds the immutable view-state pieces, so selected and unselected looks are defined in one
     * place.
     */
    private object ViewStateFactory {
        /**
         * New items always start deselected with a transparent overlay.
         */
        fun avatarItemViewStateFrom(avatar: Avatar) = AvatarItemViewState(
            id = avatar.id,
            image = avatar.toAvatarItemViewStateImage(),
            overlay = AvatarItemViewState.Overlay.Enabled(android.R.color.transparent),
            background = deselectedBackground()
        )

        fun deselectedPhotoIndicator(deviceName: String) = PhotoSelectionIndicatorView.ViewState(
            descriptionKey = PhotoSelectionIndicatorView.ViewState.Text(
                key = "thirty6_onboarding_device_add_a_photo",
                withReplacements = CopyTextReplacement(key = "<deviceName>", value = deviceName)
            ),
            avatarDescriptionKey = PhotoSelectionIndicatorView.ViewState.Text(
                key = "thirty6_onboarding_device_pick_avatar"
            ),
            photo = deselectedPhoto()
        )

        fun deselectedPhoto() = PhotoSelectionIndicatorView.ViewState.Photo.NotSelected(
            image = R.drawable.background_photo_unselected
        )

        fun selectedBackground() = AvatarItemViewState.Background.Selected(
            image = R.drawable.background_avatar_or_photo_selected
        )

        fun deselectedBackground() = AvatarItemViewState.Background.NotSelected(
            image = R.drawable.background_avatar_unselected
        )

        /**
         * Save starts enabled only when a remote photo exists to upload.
         */
        fun saveButtonFrom(photo: Photo) = when(photo) {
            is Photo.Remote -> ViewState.SaveButton(isEnabled = true)
            Photo.Missing -> ViewState.SaveButton(isEnabled = false)
        }

        /**
         * Maps a remote photo to an indicator showing its URI, with drawable fallbacks. A missing
         * photo maps to the unselected placeholder.
         */
        fun imagePickerFrom(photo: Photo) = when (photo) {
            is Photo.Remote -> {
                PhotoSelectionIndicatorView.ViewState.Photo.Selected.WithUri(
                    uri = photo.uri,
                    fallbackImage = R.drawable.background_photo_unselected,
                    backgroundImage = R.drawable.background_avatar_or_photo_selected
                )
            }
            Photo.Missing -> deselectedPhoto()
        }
    }

    /**
     * Holds the screen's text keys, avatar items, save button and photo indicator. By default the
     * save button is disabled and the avatar list is empty, until `initialize` or `selectAvatar`
     * replaces them.
     */
    data class ViewState(
        val screenTitle: String = "thirty6_onboarding_device_photo",
        val avatars: List<AvatarItemViewState> = emptyList(),
        val saveButton: SaveButton = SaveButton(isEnabled = false, shouldShowProgress = false),
        val photoSelectionIndicatorViewState: PhotoSelectionIndicatorView.ViewState
    ) {
        /**
         * `shouldShowProgress` is true only while `onSaveAvatar` waits for the upload.
         */
        data class SaveButton(
            val isEnabled: Boolean,
            val shouldShowProgress: Boolean = false
        )
    }

    /**
     * One-shot screen events: upload finished, open the photo source dialog, or show a
     * notification.
     */
    sealed class ViewEvent {
        object AvatarUpdated : ViewEvent()
        object ShowPhotoAndGalleryDialog : ViewEvent()

        data class Notification(
            @DrawableRes val indicator: Int,
            val messageTextKey: String
        ) : ViewEvent()
    }

    companion object {
        /**
         * Analytics events from this screen are tagged with the fragment's simple class name.
         */
        private val SCREEN_NAME = Thirty6SelectAvatarFragment::class.java.simpleName
        private const val DEVICE_PHOTO_ADDED_ONBOARDING_EVENT = "device_photo_added"
    }
}
