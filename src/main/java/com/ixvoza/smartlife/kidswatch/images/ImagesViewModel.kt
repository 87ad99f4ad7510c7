/*
 * Drives a paged photo gallery for one device. start checks the device's shareable assets for the
 * camera feature, loads the first page and publishes a ViewState; loadMoreImages appends further
 * pages, while deleteImage and startImageDownload run repository calls and report one-off
 * ViewEvents. These flows share the current Images state, the cached album and deviceUid. Only a
 * successful camera-enabled start stores deviceUid and sets album through the first page, and
 * paging and deletion read both, so start must complete first. Repository work runs on the io
 * scheduler and results are handled on the main thread.
 */
package com.ixvoza.smartlife.kidswatch.images

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.errors.exceptions.NoDeviceDetailException
import com.ixvoza.smartlife.common.errors.exceptions.NoPreviousContentException
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.images.Album
import com.ixvoza.smartlife.devicedetails.images.DownloadGateway
import com.ixvoza.smartlife.devicedetails.images.PhotosRepository
import com.ixvoza.smartlife.kidswatch.images.ImagesListViewItem.Image
import com.ixvoza.smartlife.kidswatch.images.ImagesListViewItem.LoadingMore
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewEvent.ImageInfo
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.GREEN
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.RED
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.YELLOW
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewState.Content.Images
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewState.Content.NoImages
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewState.Error.ConnectionError
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewState.Error.GenericError
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel.ViewState.Loading
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Fixed watch limit reported in ImageInfo; unlike the cloud limit it is not read from the album.
 */
private const val MAXIMUM_NUMBER_OF_PHOTOS_ON_WATCH = 250

@Suppress("TooManyFunctions")
class ImagesViewModel @Inject constructor(
    private val photosRepository: PhotosRepository,
    private val getLocalisedString: LocalisedStringV2,
    private val imagesViewerTitleProvider: ImagesViewerTitleProvider,
    private val sharedDevicesRepository: SharedDevicesRepository
) : BaseViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        sealed class Content : ViewState() {
            /**
             * isFetchingMore and noMoreImages gate paging in ensurePrerequisitesMet; isDeleting
             * and isDownloading are toggled around the matching operations.
             */
            data class Images(
                val title: String? = null,
                val totalNumOfPhotos: String,
                val images: List<ImagesListViewItem>,
                val isFetchingMore: Boolean = false,
                val noMoreImages: Boolean = false,
                val isDeleting: Boolean = false,
                val isDownloading: Boolean = false
            ) : Content()

            object NoImages : Content()
        }

        sealed class Error : ViewState() {
            object GenericError : Error()
            object ConnectionError : Error()
            object FeatureNotAvailable : Error()
        }
    }

    sealed class ViewEvent {
        data class ImageSelected(val index: Int) : ViewEvent()
        data class ImageInfo(
            @IntRange(from = 0, to = 100) val percentage: Int,
            val color: ProgressColour,
            val maxAllowedPhotosOnCloud: Int,
            val maxAllowedPhotosOnWatch: Int
        ) : ViewEvent() {
            enum class ProgressColour { RED, YELLOW, GREEN }
        }

        object EditImages : ViewEvent()
        object ImageDeletedSuccess : ViewEvent()
        object ImageDeleteFailed : ViewEvent()
        object ImageDownloadSuccess : ViewEvent()
        object ImageDownloadFailed : ViewEvent()
        data class Error(val throwable: Throwable) : ViewEvent()
    }

    companion object {
        /**
         * Page size for every getImages request; a page holding at least this many photos is taken
         * to mean more may follow.
         */
        const val NUMBER_OF_IMAGES_TO_GET = 50
    }

    /**
     * Album accumulated across pages, replaced on the first non-empty load, after each non-empty
     * page and after a deletion that leaves photos.
     */
    internal var album: Album? = null
    private var deviceUid: String? = null
    private val viewStateEmitter = MutableLiveData<ViewState>(Loading)
    /**
     * Carries one-off events such as success or failure notices, separate from the persistent
     * screen state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Rounds up, then clamps: 101 photos with a limit of 250 gives ceil(40.4) = 41, and 300 of 250
     * gives 120, clamped to 100.
     */
    @IntRange(from = 0, to = 100)
    private fun calculatePercentageOfCloudStorageUsed(totalNumOfPhotos: Int, maxAllowedPhotos: Int) =
        ceil(totalNumOfPhotos.toDouble() / maxAllowedPhotos * 100).toInt().coerceIn(0..100)

    @Suppress("FunctionOnlyReturningConstant")
    private fun emitErrorViewState(throwable: Throwable): ViewState {
        // An IOException maps to ConnectionError; any other failure maps to GenericError.
        return when (throwable) {
            is IOException -> ConnectionError
            else -> GenericError
        }
    }

    /**
     * Emits the device uid when another page may be requested, completes empty when a fetch is
     * running or the last page was reached, and errors when no Images state or album exists yet or
     * start never stored a uid.
     */
    private fun ensurePrerequisitesMet(): Maybe<String> {
        return Maybe.fromCallable {
            val state = viewState.value
            if (state !is Images || album == null) throw NoPreviousContentException()
            if (deviceUid == null) throw NoDeviceDetailException()

            // Returning null from the callable makes the Maybe complete without a value, so
            // loadMoreImages then does nothing.
            return@fromCallable if (state.isFetchingMore || state.noMoreImages) {
                Logger.d("Skipping loading more images")
                null
            } else {
                deviceUid
            }
        }
    }

    /**
     * The singular text is used only for exactly one photo; for any other size the count replaces
     * the placeholder, so 12 photos gives the count text with 12.
     */
    private fun getNonEmptyImageCount(album: Album) = if (album.albumSize == 1) {
        getLocalisedString("images_total_photos_singular")
    } else {
        getLocalisedString("images_total_photos_count", CopyTextReplacement(
            "<numOfPhotos>",
            album.albumSize.toString()
        ))
    }

    private fun handleShareableAssets(
        deviceUid: String,
        deviceShareableAsset: DeviceShareableAsset,
        owned: Boolean
    ): Single<ViewState> {
        // Only with the camera feature is the uid stored and the first page fetched from offset 0;
        // otherwise deviceUid stays unset and later paging fails its prerequisites.
        return if (deviceShareableAsset.hasFeature(owned, ShareableAsset.CAMERA)) {
            this.deviceUid = deviceUid

            photosRepository.getImages(deviceUid, 0, NUMBER_OF_IMAGES_TO_GET)
                .map { mapToImageViewState(it) }
        } else {
            Single.just(ViewState.Error.FeatureNotAvailable)
        }
    }

    /**
     * A page of exactly 50 still counts as more, so the next request may come back empty, which
     * showNewImages treats as the end.
     */
    internal fun isMoreImages(album: Album) = album.photos.size >= NUMBER_OF_IMAGES_TO_GET

    private fun mapToImageViewState(album: Album): ViewState {
        // An empty album yields NoImages and leaves the cached album as it was.
        return if (album.isEmpty) {
            NoImages
        } else {
            this.album = album
            Images(
                totalNumOfPhotos = getNonEmptyImageCount(album),
                images = toImages(album.photos),
                noMoreImages = !isMoreImages(album)
            )
        }
    }

    /**
     * The offset for the next page is the number of rows shown. With 50 photos loaded the next
     * request starts at 50.
     */
    private fun numOfImagesAlreadyLoaded(): Int {
        val state = viewState.value
        return if (state is Images) state.images.size else 0
    }

    internal fun onDeleteFailed(throwable: Throwable) {
        Logger.w(throwable, "Error deleting image")

        // Clears isDeleting only when the current state is Images.
        viewStateEmitter.emit {
            when (val currentState = it) {
                is Images -> currentState.copy(isDeleting = false)
                else -> return@emit null
            }
        }

        viewEventEmitter.value = ViewEvent.ImageDeleteFailed
    }

    internal fun onDeleteSuccess(album: Album) {
        // postValue applies the rebuilt state on a later main-thread pass, so observers get
        // ImageDeletedSuccess, set synchronously below, first.
        viewStateEmitter.postValue(mapToImageViewState(album))
        viewEventEmitter.value = ViewEvent.ImageDeletedSuccess
    }

    internal fun onDownloadComplete(downloadStatus: DownloadGateway.Download.Status) {
        // Any status other than SUCCESS and FAILED is ignored.
        when (downloadStatus) {
            DownloadGateway.Download.Status.SUCCESS -> onDownloadSuccess()
            // A FAILED status carries no throwable, so the warning is logged with null.
            DownloadGateway.Download.Status.FAILED -> onDownloadFailed(null)
            else -> Unit
        }
    }

    internal fun onDownloadFailed(throwable: Throwable?) {
        Logger.w(throwable, "Error downloading image")

        viewEventEmitter.value = ViewEvent.ImageDownloadFailed
    }

    private fun onDownloadSuccess() {
        viewEventEmitter.value = ViewEvent.ImageDownloadSuccess
    }

    private fun showDownloading(isDownloading: Boolean = true) {
        viewStateEmitter.emit {
            when (val currentState = it) {
                is Images -> currentState.copy(isDownloading = isDownloading)
                else -> return@emit null
            }
        }
    }

    // Update current state with fetchingMore flag
    internal fun showFetchingMore() {
        // Appends the loading row and marks the fetch in progress, but only for an Images state.
        viewStateEmitter.update {
            when (it) {
                is Images -> it.copy(
                    images = it.images + LoadingMore,
                    isFetchingMore = true
                )
                else -> null
            }
        }
    }

    /**
     * Undoes showFetchingMore only if a fetch was marked. Prerequisite errors from
     * ensurePrerequisitesMet also arrive here with the state untouched, yet they still raise an
     * Error event.
     */
    internal fun showFetchingMoreError(throwable: Throwable) {
        viewStateEmitter.update {
            when {
                it !is Images || !it.isFetchingMore -> null
                else -> it.copy(images = it.images - LoadingMore, isFetchingMore = false)
            }
        }

        viewEventEmitter.postValue(ViewEvent.Error(throwable))
    }

    // Load new images and add them to the list
    internal fun showNewImages(newAlbum: Album) {
        viewStateEmitter.update {
            when {
                // An empty page ends paging and only drops the loading-more item from the list.
                newAlbum.photos.isEmpty() -> (it as? Images)?.run {
                    copy(
                        images = images - LoadingMore,
                        isFetchingMore = false,
                        noMoreImages = true
                    )
                }
                else -> with(checkNotNull(album).withAdditionalPhotos(newAlbum.photos)) {
                    album = this
                    (it as? Images)?.copy(
                        images = toImages(photos),
                        isFetchingMore = false,
                        noMoreImages = !isMoreImages(newAlbum)
                    )
                }
            }
        }
    }

    /**
     * Maps each photo to a row in the set's iteration order.
     */
    internal fun toImages(photos: Set<Album.Photo>) = photos.map(::Image)

    fun deleteImage(image: Image) {
        // Reading the id and the checkNotNull calls inside the chain routes a missing deviceUid or
        // album to onDeleteFailed instead of throwing from this method.
        val deletion = Single.fromCallable { image.photo.id }
            .flatMap { photoId ->
                photosRepository.deleteImage(checkNotNull(deviceUid), photoId)
                    .andThen(Single.fromCallable { checkNotNull(album).withoutPhoto(photoId) })
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs as the chain is subscribed on the calling thread, so the deleting flag is
                // set before the deletion starts on io.
                viewStateEmitter.emit { state ->
                    when (state) {
                        is Images -> state.copy(isDeleting = true)
                        else -> return@emit null
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onDeleteSuccess, this::onDeleteFailed)
        deletion.addToViewModelCompositeDisposable()
    }

    fun loadMoreImages() {
        // An empty prerequisite result skips the request entirely. Otherwise the offset is read
        // before the inner request subscribes and showFetchingMore adds the loading row, both on
        // an io thread.
        val imageFetcher = ensurePrerequisitesMet()
            .flatMap {
                photosRepository.getImages(
                    it,
                    numOfImagesAlreadyLoaded(),
                    NUMBER_OF_IMAGES_TO_GET
                )
                    .toMaybe()
                    .doOnSubscribe { showFetchingMore() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showNewImages, this::showFetchingMoreError)
        imageFetcher.addToViewModelCompositeDisposable()
    }

    fun onEdit() {
        viewEventEmitter.value = ViewEvent.EditImages
    }

    fun onGridImageSelected(photo: Image) {
        // Casts on the assumption that the grid appears only in the Images state; indexOf gives -1
        // if the row is no longer in the list.
        val index = (viewState.value as Images).images.indexOf(photo)
        viewEventEmitter.value = ViewEvent.ImageSelected(index)
    }

    fun onInfo() {
        if (album != null) {
            val percentageOfCloudStorageUsed = calculatePercentageOfCloudStorageUsed(
                album!!.albumSize,
                album!!.maxPhotosAllowedOnCloud
            )
            // 0 to 33 percent is green and 34 to 66 is yellow; 67 and above, including a full 100,
            // is red. The earlier example of 41 would show yellow.
            val progressColor = when (percentageOfCloudStorageUsed) {
                in (0..33) -> GREEN
                in (34..66) -> YELLOW
                else -> RED
            }
            viewEventEmitter.value = ImageInfo(
                percentageOfCloudStorageUsed,
                progressColor,
                album!!.maxPhotosAllowedOnCloud,
                MAXIMUM_NUMBER_OF_PHOTOS_ON_WATCH
            )
        }
    }

    fun onVisibleFullScreenImageChanged(photo: Album.Photo?) {
        // The title becomes null when there is no photo or no timestamp; the cast throws if the
        // state is not Images.
        viewStateEmitter.update { (it as Images).copy(title = photo?.timestamp?.let(imagesViewerTitleProvider::provide)) }
    }

    fun start(owned: Boolean, deviceUid: String) {
        // Only the first asset emission is used. Any failure, including the first page request, is
        // turned into an error ViewState by onErrorReturn, so the logging branch only sees errors
        // raised after it.
        val disposable = sharedDevicesRepository.getSharableAssets(deviceUid)
            .firstOrError()
            .flatMap {
                handleShareableAssets(
                    deviceUid,
                    it,
                    owned
                )
            }
            .onErrorReturn(::emitErrorViewState)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState -> viewStateEmitter.postValue(viewState) },
                { error -> Logger.e(error, "Error fetching shareable assets") }
            )
        disposable.addToViewModelCompositeDisposable()
    }

    fun startImageDownload(image: Image) {
        // Ignores a request while a download is running; the cast assumes an Images state.
        if (!(viewState.value as Images).isDownloading) {
            // The downloading flag is set on subscribe, and doFinally clears it after success,
            // failure or disposal.
            val download = photosRepository.downloadImage(image.photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showDownloading(true) }
                .doFinally { showDownloading(false) }
                .subscribe(::onDownloadComplete, ::onDownloadFailed)

            download.addToViewModelCompositeDisposable()
        } else {
            Logger.w("Download requested whilst already in progress.")
        }
    }
}
