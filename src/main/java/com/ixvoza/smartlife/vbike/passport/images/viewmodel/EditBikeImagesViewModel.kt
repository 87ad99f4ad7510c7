/*
 * Keeps the photo list for one bike device and exposes it as LiveData state, with upload, delete
 * and profile-picture flags, plus one-off events. start must run first because it sets deviceUid,
 * which every repository call uses. It then loads photos and the passport together to learn which
 * photo is selected. The in-memory images list and selectedId are shared state: the upload, delete
 * and selection chains change them on an io thread, and the main-thread handlers then publish them
 * as content. resume uploads a photo found in the cache file and deletes that file afterwards.
 */
package com.ixvoza.smartlife.vbike.passport.images.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder
import com.ixvoza.smartlife.devicedetails.images.AddPhotoResult
import com.ixvoza.smartlife.devicedetails.images.Album
import com.ixvoza.smartlife.devicedetails.images.PhotosRepository
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.passport.images.FILE_NAME
import com.ixvoza.smartlife.vbike.passport.images.VBIKE_DIR
import com.ixvoza.smartlife.vbike.passport.repository.PassportRepository
import com.ixvoza.smartlife.vbike.passport.usecase.UpdateSelectedImageUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import javax.inject.Inject

/**
 * Page size for the single getImages call at offset 0, so photos past the first 200 are not
 * loaded.
 */
private const val IMAGES_TO_FETCH = 200
/**
 * Thumbnail URL used when a photo has none.
 */
private const val NO_VALUE = ""

class EditBikeImagesViewModel @Inject constructor(
    private val photosRepository: PhotosRepository,
    private val passportRepository: PassportRepository,
    private val updateSelectedImage: @JvmSuppressWildcards UpdateSelectedImageUseCase,
    private val fileHelper: FileHelper
) : BaseViewModel() {

    /**
     * Set by start. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceUid: String

    /**
     * Id of the current profile photo, taken from the passport or set locally. It is null when
     * there is none.
     */
    private var selectedId: String? = null

    /**
     * Always replaced as a whole list, never mutated. Volatile because chains on io threads write
     * it while main-thread handlers read it.
     */
    @Volatile
    private var images: List<AvatarViewHolder.AvatarItemViewState> = emptyList()

    private val viewStateEmitter = MutableLiveData(ViewState())
    /**
     * Carries the outcome of each action, kept apart from the persistent view state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter

    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Does nothing when no cache file exists. Otherwise it uploads the file and deletes it
     * whatever the result. On Success it prepends the new item to images. If the list then has one
     * item, the new photo also becomes the profile picture. A failure there only runs
     * onSelectProfileImageError, and the upload still ends in onUploadImageSuccess.
     */
    private fun addImageIfPresent(contentResolver: ContentResolver) {
        getNewImageUri()?.let { newImageUri ->
            photosRepository
                .addImage(deviceUid, newImageUri, contentResolver)
                .flatMap { addPhotoResult ->
                    deleteNewImageFile()
                        .andThen(Single.just(addPhotoResult))
                }
                .flatMap { addPhotoResult ->
                    when (addPhotoResult) {
                        is AddPhotoResult.Success -> {
                            // Built with the current selectedId, so the new photo shows as
                            // unselected unless its id already matches.
                            ViewStateFactory.avatarItemViewStateFrom(
                                addPhotoResult.content,
                                selectedId
                            ).let { item ->
                                synchronized(this) { images = listOf(item) + images }
                            }
                            // The first image added becomes the profile picture
                            if (images.size == 1) {
                                // Example: the list was empty, so images.size is now 1. selectedId
                                // (say null) differs from the new id, so the remote update runs
                                // and then the item turns selected.
                                updateSelectedImageCompletable(addPhotoResult.content.id)
                                    .doOnError(this::onSelectProfileImageError)
                                    .onErrorComplete()
                                    .andThen(Single.just(addPhotoResult))
                            } else {
                                Single.just(addPhotoResult)
                            }
                        }
                        else -> {
                            // RateLimitExceeded, MaxPhotosExceeded and OtherError leave images
                            // unchanged.
                            Single.just(addPhotoResult)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewStateEmitter.update { it?.copy(isUploading = true) } }
                .subscribe(this::onUploadImageSuccess, this::onUploadImageError)
                .addToViewModelCompositeDisposable()
        }
    }

    /**
     * Errors from the delete are logged and turned into completion, so a failed delete never fails
     * the upload chain.
     */
    private fun deleteNewImageFile(): Completable = Completable
        .fromCallable {
            fileHelper.deleteFile(
                VBIKE_DIR,
                FILE_NAME
            )
        }
        .doOnComplete { Logger.v("Deleted temporary new bike image file") }
        .doOnError { throwable ->
            Logger.w(throwable, "Error deleting temporary new bike image file")
        }
        .onErrorComplete()

    /**
     * The file's existence is the only sign that a new photo is waiting. Returns null when it is
     * absent.
     */
    private fun getNewImageUri(): URI? {
        return fileHelper.getCacheFileForPathAndFilename(
            VBIKE_DIR,
            FILE_NAME
        ).let { file ->
            if (file.exists()) {
                file.toURI()
            } else {
                null
            }
        }
    }

    /**
     * Zips the first page of photos with the passport, so content appears only when both arrive.
     * If either fails, the state becomes Error. The state is Loading from subscription onward.
     */
    private fun loadImages() {
        Single
            .zip(
                photosRepository.getImages(
                    deviceUid,
                    0,
                    IMAGES_TO_FETCH
                ),
                passportRepository.getPassport(deviceUid),
                { album, passport -> Pair(album, passport) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.update { it?.copy(images = ResourceState.Loading) } }
            .subscribe(this::onLoadImagesSuccess, this::onLoadImagesError)
            .addToViewModelCompositeDisposable()
    }

    /**
     * Publishes images as deleteImage already filtered it and, when needed, reselected it.
     */
    private fun onDeleteImageSuccess() {
        viewStateEmitter.update { it?.copy(images = ResourceState.Content(images), isDeleting = false) }
        viewEventEmitter.postValue(ViewEvent.ImageDeleted)
    }

    private fun onSelectProfileImageSuccess() {
        viewStateEmitter.update {
            it?.copy(
                images = ResourceState.Content(images),
                isSettingProfilePicture = false
            )
        }
        viewEventEmitter.postValue(ViewEvent.ProfileImageSet)
    }

    internal fun onImageDeleteError(error: Throwable) {
        Logger.w(error, "Error deleting image")
        viewStateEmitter.update { state -> state?.copy(isDeleting = false) }
        viewEventEmitter.postValue(ViewEvent.ImageDeleteFailed)
    }

    internal fun onLoadImagesError(error: Throwable) {
        Logger.w(error, "Error loading images")
        viewStateEmitter.update { it?.copy(images = ResourceState.Error) }
    }

    /**
     * Replaces images with the server list. Example: photoId b with photos a, b, c gives b the
     * selected background and a and c the deselected one.
     */
    internal fun onLoadImagesSuccess(result: Pair<Album, PassportRepository.Passport>) {
        this.selectedId = result.second.photoId
        this.images = result.first.photos.map {
            ViewStateFactory.avatarItemViewStateFrom(it, result.second.photoId)
        }
        viewStateEmitter.update { it?.copy(images = ResourceState.Content(images)) }
    }

    internal fun onSelectProfileImageError(throwable: Throwable) {
        Logger.w(throwable, "Couldn't set profile image")
        viewStateEmitter.update {
            it?.copy(isSettingProfilePicture = false)
        }
        viewEventEmitter.postValue(ViewEvent.ProfileImageSetFailed)
    }

    internal fun onUploadImageError(throwable: Throwable) {
        Logger.w(throwable, "Unexpected error uploading image")
        viewStateEmitter.update { it?.copy(isUploading = false) }
        viewEventEmitter.postValue(ViewEvent.ImageAddFailed)
    }

    /**
     * Only a Success result is already in images. Every branch clears isUploading and republishes
     * the list, so the prepended item appears on Success.
     */
    internal fun onUploadImageSuccess(result: AddPhotoResult) {
        when (result) {
            is AddPhotoResult.Success -> {
                viewEventEmitter.postValue(ViewEvent.ImageAdded)
            }
            is AddPhotoResult.RateLimitExceeded -> {
                viewEventEmitter.postValue(ViewEvent.ImageAddFailedRateLimit)
            }
            is AddPhotoResult.MaxPhotosExceeded, is AddPhotoResult.OtherError -> {
                viewEventEmitter.postValue(ViewEvent.ImageAddFailed)
            }
        }
        viewStateEmitter.update { it?.copy(images = ResourceState.Content(images), isUploading = false) }
    }

    /**
     * Synchronized on this, like the other writers of images. Only items whose background must
     * flip are copied. A null id deselects every item.
     */
    @Synchronized
    private fun updateLocallySelectedItem(imageId: String?) {
        this.selectedId = imageId
        this.images = images.map { current ->
            when {
                // Example: selecting b while a is selected makes a deselected and b selected, and
                // leaves c untouched.
                current.id != imageId && current.background == ViewStateFactory.selectedBackground -> current.copy(
                    background = ViewStateFactory
                        .deselectedBackground
                )
                current.id == imageId && current.background == ViewStateFactory.deselectedBackground -> current.copy(
                    background = ViewStateFactory
                        .selectedBackground
                )
                else -> current
            }
        }
    }

    /**
     * Reads images at subscription, not at creation, so it sees earlier changes in the same chain,
     * such as the removal in deleteImage. The remote update runs only when the id differs from
     * selectedId and an id can be resolved. The local selection is then updated either way, but
     * not if the remote call fails.
     */
    private fun updateSelectedImageCompletable(imageId: String?): Completable {
        return Single.fromCallable { images }
            .flatMapCompletable {
                val hasChanged = imageId != selectedId
                // A null id falls back to the first image, if any, for the remote call. The local
                // selection still gets the null id.
                val selectedImageId = imageId ?: it.firstOrNull()?.id
                if (hasChanged && selectedImageId != null) {
                    // Passes the resolved item's image value when it is a RemoteResource, and null
                    // otherwise.
                    updateSelectedImage(deviceUid, selectedImageId, (it.firstOrNull { item -> item.id == selectedImageId }?.image as? AvatarViewHolder.AvatarItemViewState.Image.RemoteResource)?.image)
                } else {
                    Completable.complete()
                }
            }
            .andThen(Completable.fromAction { updateLocallySelectedItem(imageId) })
    }

    /**
     * Removes the photo remotely, then from images. If it was the profile photo, the first
     * remaining photo becomes the profile photo. Example: deleting selected a from a, b selects b.
     * Deleting the last photo gives a null id, so no remote call runs and selectedId becomes null.
     */
    fun deleteImage(id: String) {
        photosRepository
            .deleteImage(deviceUid, id)
            .andThen(Single.fromCallable {
                synchronized(this) { this.images = images.filter { it.id != id } }
                this.images
            })
            .flatMapCompletable {
                if (selectedId == id) {
                    // If this is the profile picture
                    updateSelectedImageCompletable(images.firstOrNull()?.id)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.update { it?.copy(isDeleting = true) } }
            .subscribe(this::onDeleteImageSuccess, this::onImageDeleteError)
            .addToViewModelCompositeDisposable()
    }

    /**
     * Picks up any photo file present in the cache when called.
     */
    fun resume(contentResolver: ContentResolver) {
        addImageIfPresent(contentResolver)
    }

    /**
     * Reloads photos and passport, replacing the local list.
     */
    fun retry() {
        loadImages()
    }

    /**
     * Selecting the already selected id skips the remote call but still reports ProfileImageSet.
     */
    fun selectProfilePicture(imageId: String) {
        updateSelectedImageCompletable(imageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.update { it?.copy(isSettingProfilePicture = true) } }
            .subscribe(this::onSelectProfileImageSuccess, this::onSelectProfileImageError)
            .addToViewModelCompositeDisposable()
    }

    /**
     * Must be called before any other public method.
     */
    fun start(deviceUid: String) {
        this.deviceUid = deviceUid
        loadImages()
    }

    sealed class ResourceState<out T> {
        data class Content<out T>(
            val content: T
        ) : ResourceState<T>()

        object Loading : ResourceState<Nothing>()

        object Error : ResourceState<Nothing>()
    }

    data class ViewState(
        val images: ResourceState<List<AvatarViewHolder.AvatarItemViewState>> = ResourceState.Loading,
        val isUploading: Boolean = false,
        val isSettingProfilePicture: Boolean = false,
        val isDeleting: Boolean = false
    ) {
        /**
         * With content loaded, adding is allowed while there are fewer than 5 photos, whatever the
         * busy flags. With Loading or Error, adding is allowed only when not busy. Example: Error
         * with no flags set gives true. Loading always gives false because Loading counts as busy.
         */
        val canAddImages: Boolean
            get() = (images as? ResourceState.Content)?.let {
                it.content.size < 5
            } ?: !isBusy

        /**
         * Both this and isEmpty are false while Loading or Error, so neither is the negation of
         * the other.
         */
        val hasImages: Boolean
            get() = (images as? ResourceState.Content)?.content?.isNotEmpty() == true

        val isEmpty: Boolean
            get() = (images as? ResourceState.Content)?.content?.isEmpty() == true

        /**
         * True while loading or while any upload, selection or delete is running.
         */
        val isBusy: Boolean
            get() = (images is ResourceState.Loading) ||
                    isUploading ||
                    isSettingProfilePicture ||
                    isDeleting
    }

    /**
     * updateLocallySelectedItem compares item backgrounds against these two values, so items must
     * be built with them.
     */
    private object ViewStateFactory {
        val deselectedBackground =
            AvatarViewHolder.AvatarItemViewState.Background.NotSelected(R.drawable.background_vbike_avatar_unselected)

        val selectedBackground =
            AvatarViewHolder.AvatarItemViewState.Background.Selected(R.drawable.background_vbike_avatar_or_photo_selected)

        fun avatarItemViewStateFrom(
            photo: Album.Photo,
            selectedId: String?
        ): AvatarViewHolder.AvatarItemViewState {
            val isSelected = photo.id == selectedId
            return AvatarViewHolder.AvatarItemViewState(
                id = photo.id,
                image = AvatarViewHolder.AvatarItemViewState.Image.RemoteResource(
                    photo.thumbnailUrl ?: NO_VALUE,
                    defaultImage = com.ixvoza.smartlife.commonui.R.drawable.ic_avatar_place_holder
                ),
                overlay = AvatarViewHolder.AvatarItemViewState.Overlay.Enabled(android.R.color.transparent),
                background = if (isSelected) {
                    selectedBackground
                } else {
                    deselectedBackground
                }
            )
        }
    }

    /**
     * ImageAddFailed covers unexpected errors as well as the MaxPhotosExceeded and OtherError
     * results.
     */
    sealed class ViewEvent {
        object ImageAdded : ViewEvent()
        object ImageDeleted : ViewEvent()
        object ImageDeleteFailed : ViewEvent()

        object ProfileImageSet : ViewEvent()
        object ProfileImageSetFailed : ViewEvent()

        object ImageAddFailed : ViewEvent()
        object ImageAddFailedRateLimit : ViewEvent()
    }
}
