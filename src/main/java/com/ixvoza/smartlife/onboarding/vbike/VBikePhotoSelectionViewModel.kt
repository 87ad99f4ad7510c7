/*
 * Drives the onboarding bike photo step: the user picks one of the repository's avatars, and its
 * drawable becomes the photo URI that saveBitmap uploads for the device. State lives in the
 * mutable avatars list, where a Selected background is the only selection marker, and in the
 * Content view state, which holds that URI and the button and saving flags. Construction clears
 * the cached photo file and builds the list. initialise must then emit the first Content state,
 * since selectAvatar and saveBitmap only copy an existing Content state.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder
import java.net.URI

class VBikePhotoSelectionViewModel(
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val fileHelper: FileHelper,
    private val deviceUid: String
) : BaseViewModel() {

    private companion object {
        const val FOLDER_NAME = "/vbike/"
        const val FILE_NAME = "bike_photo.jpg"
    }

    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    val avatarRepository = VbikeAvatarRepository()

    private var selectedAvatar: AvatarViewHolder.ViewEvent.SelectedAvatar? = null

    init {
        // Runs before the avatars list is built and removes any cached photo with the same folder
        // and name that loadExistingBitmap later checks.
        fileHelper.deleteFile(FOLDER_NAME, FILE_NAME)
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(
            val isSaving: Boolean = false,
            val isNextButtonEnabled: Boolean = false,
            val bitmapUri: Uri? = null,
            val avatars: List<AvatarViewHolder.AvatarItemViewState> = listOf()
        ) : ViewState()
    }

    sealed class ViewEvent {
        object SuccessUploading : ViewEvent()
        object ErrorUploading : ViewEvent()
    }

    /**
     * Initialised after the first init block and filled by the second, in declaration order. It is
     * changed in place, so emitted states take a snapshot via toList, except the first Content
     * from initialise, which holds this list itself.
     */
    internal var avatars: MutableList<AvatarViewHolder.AvatarItemViewState> = mutableListOf()

    object ViewStateFactory {

        // Every item starts unselected with a transparent overlay and a LocalResource image, which
        // selectAvatar later casts back to read the drawable id.
        fun avatarItemViewStateFrom(avatar: VbikeAvatar) = AvatarViewHolder.AvatarItemViewState(
            id = avatar.id,
            image = AvatarViewHolder.AvatarItemViewState.Image.LocalResource(avatar.image.localResource),
            overlay = AvatarViewHolder.AvatarItemViewState.Overlay.Enabled(android.R.color.transparent),
            background = deselectedBackground()
        )

        fun deselectedBackground() =
            AvatarViewHolder.AvatarItemViewState.Background.NotSelected(R.drawable.background_avatar_unselected)

        fun selectedBackground() =
            AvatarViewHolder.AvatarItemViewState.Background.Selected(R.drawable.background_avatar_or_photo_selected)

    }

    init {
        avatars.addAll(avatarRepository.getAvatars().map { ViewStateFactory.avatarItemViewStateFrom(it) })
    }

    /**
     * Clears the Selected background from the first selected item and returns that item's index,
     * or -1 when none is selected; selectAvatar relies on both the side effect and the index.
     */
    private fun deselectPreviouslySelectedAvatar(): Int {
        val currentlySelectedAvatar: AvatarViewHolder.AvatarItemViewState? =
            avatars.firstOrNull { it.background is AvatarViewHolder.AvatarItemViewState.Background.Selected }
        var indexToBeDeselected = -1
        currentlySelectedAvatar?.let {
            indexToBeDeselected = avatars.indexOf(it)
            avatars[indexToBeDeselected] = it.copy(background = ViewStateFactory.deselectedBackground())
        }

        return indexToBeDeselected
    }

    fun initialise() {
        loadExistingBitmap { uri, isCached ->
            deselectPreviouslySelectedAvatar()
            viewStateEmitter.emit { state ->
                ViewState.Content(
                    isNextButtonEnabled = isCached,
                    bitmapUri = uri,
                    avatars = avatars
                )
            }
        }
    }

    private fun getUri(resources: Resources, @DrawableRes photoId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(photoId))
            .appendPath(resources.getResourceTypeName(photoId))
            .appendPath(resources.getResourceEntryName(photoId))
            .build()
    }

    /**
     * Passes the file URI and true when the cached photo exists, otherwise null and false; the
     * flag becomes isNextButtonEnabled.
     */
    private fun loadExistingBitmap(load: (Uri?, Boolean) -> Unit) {
        fileHelper.getCacheFileForPathAndFilename(FOLDER_NAME, FILE_NAME).let {
            if (it.exists()) {
                load(Uri.fromFile(it), true)
            } else {
                load(null, false)
            }
        }
    }

    fun saveBitmap(contentResolver: ContentResolver) {
        // Disables Next and shows saving before the upload starts; the copy applies only when the
        // state is already Content.
        viewStateEmitter.emit { state ->
            (state as? ViewState.Content)?.copy(
                isSaving = true,
                isNextButtonEnabled = false
            )
        }
        // The copy above leaves bitmapUri untouched, so this reads the chosen URI; checkNotNull
        // throws IllegalStateException when nothing is chosen or the state is not Content. The
        // Android Uri is converted to java.net.URI through its string form.
        checkNotNull((viewStateEmitter.value as? ViewState.Content)?.bitmapUri).let {
            uploadDevicePhotoUseCase.run(
                deviceUid,
                URI.create(it.toString()),
                contentResolver
            ).subscribe({
                // On success the state stays in saving mode with Next disabled, and only the event
                // is posted.
                viewEventEmitter.postValue(ViewEvent.SuccessUploading)
            }, { error ->
                viewStateEmitter.emit { state ->
                    (state as? ViewState.Content)?.copy(
                        isSaving = false,
                        isNextButtonEnabled = true
                    )
                }
                // The error path first clears saving and re-enables Next, then posts the error
                // event.
                viewEventEmitter.postValue(ViewEvent.ErrorUploading)
            }).addToViewModelCompositeDisposable()
        }
    }

    fun selectAvatar(resources: Resources, selectedAvatar: AvatarViewHolder.ViewEvent.SelectedAvatar) {
        this.selectedAvatar = selectedAvatar
        // This is -1 when no avatar has the tapped id.
        val avatarIndexToSelect = avatars.indexOfFirst {
            it.id == selectedAvatar.id
        }
        // Tapping the already selected avatar deselects it and clears the chosen image
        if (avatarIndexToSelect == deselectPreviouslySelectedAvatar()) {
            // E.g. with B at index 1 selected, tapping B again clears B and returns 1, which
            // equals 1, so the state is emitted with no URI and Next disabled. Both values are -1
            // when the id is unknown and nothing was selected, and then nothing is emitted.
            if (avatarIndexToSelect != -1) {
                viewStateEmitter.emit { state ->
                    (state as? ViewState.Content)?.copy(
                        isNextButtonEnabled = false,
                        bitmapUri = null,
                        avatars = avatars.toList()
                    )
                }
            }
            return
        }
        // E.g. tapping C at index 2 while B at index 1 is selected: the deselect call has already
        // cleared B and returned 1, so C is marked selected here.
        avatars[avatarIndexToSelect] =
            avatars[avatarIndexToSelect].copy(background = ViewStateFactory.selectedBackground())

        // Sets the avatar's resource URI as the photo and enables Next. The cast holds because
        // every item came from avatarItemViewStateFrom.
        viewStateEmitter.update { state ->
            (state as? ViewState.Content)?.copy(
                isSaving = false,
                isNextButtonEnabled = true,
                bitmapUri = getUri(
                    resources,
                    (avatars[avatarIndexToSelect].image as AvatarViewHolder.AvatarItemViewState.Image.LocalResource).localResource
                ),
                avatars = avatars.toList()
            )
        }
    }
}
