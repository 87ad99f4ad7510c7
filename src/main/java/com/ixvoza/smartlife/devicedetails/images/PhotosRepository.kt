/*
 * Reads, adds, deletes and saves a device's album photos by combining the photo service, the media
 * upload service and the download gateway. Adding takes two steps: the image is uploaded through
 * the media gateway, and only after a successful upload is its file id posted to the device album.
 * Failures in either step come back as AddPhotoResult values, not as stream errors. Listed and
 * newly posted photos share one DTO-to-photo conversion, and downloads name the gallery file from
 * the photo's time in the device zone.
 */
package com.ixvoza.smartlife.devicedetails.images

import android.content.ContentResolver
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.getClockTimeIn24HourFormat
import com.ixvoza.smartlife.network.kidswatch.images.PhotosService
import com.ixvoza.smartlife.network.kidswatch.images.dtos.PhotoDto
import com.ixvoza.smartlife.network.media.MediaGatewayUploadService.UploadImageResult
import com.ixvoza.smartlife.network.media.MediaGatewayUploadService
import com.ixvoza.smartlife.network.media.UploadPurpose
import io.reactivex.Completable
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class PhotosRepository @Inject constructor(
    private val photosService: PhotosService,
    private val mediaGatewayUploadService: MediaGatewayUploadService,
    private val downloadGateway: DownloadGateway,
    private val timeProvider: TimeProvider
) {
    companion object {
        const val VBIKE_PHOTOS_LIMIT = 5
    }

    fun getImages(
        deviceUid: String,
        numOfImagesAlreadyLoaded: Int,
        numOfImagesToGet: Int
    ): Single<Album> {
        // Paging is by offset and count; the album's total and cloud limit come from the response,
        // not from the photos returned.
        return photosService.getPhotos(deviceUid, numOfImagesAlreadyLoaded, numOfImagesToGet)
            .mapToAlbum()
    }

    fun deleteImage(deviceUid: String, fileId: String): Completable {
        return photosService.deletePhotos(deviceUid, listOf(fileId))
    }

    fun addImage(
        deviceUid: String,
        uri: URI,
        contentResolver: ContentResolver
    ): Single<AddPhotoResult> {
        // A rate-limit or unknown upload result ends the chain as a value, so the post step never
        // runs for it.
        return mediaGatewayUploadService.uploadImage(uri, contentResolver, UploadPurpose.Album)
            .flatMap {
                when (it) {
                    is UploadImageResult.Success -> {
                        postPhotoToAlbum(deviceUid, it)
                    }
                    is UploadImageResult.RateLimitError -> {
                        Single.just(AddPhotoResult.RateLimitExceeded)
                    }
                    is UploadImageResult.UnknownError -> {
                        Single.just(AddPhotoResult.OtherError(it.throwable))
                    }
                }
            }
    }

    private fun postPhotoToAlbum(
        deviceUid: String,
        uploadResult: UploadImageResult.Success
    ): Single<AddPhotoResult> {
        return photosService.postPhotos(deviceUid, listOf(uploadResult.fileId))
            .map { postResult ->
                when (postResult) {
                    is PhotosService.PostPhotosResult.Success -> {
                        // One file id is posted, so only the first returned entry is converted; an
                        // empty content list makes first() throw, which fails the Single.
                        AddPhotoResult.Success(postResult.content.first().toPhoto())
                    }
                    is PhotosService.PostPhotosResult.MaxPhotosExceeded -> {
                        AddPhotoResult.MaxPhotosExceeded
                    }
                    is PhotosService.PostPhotosResult.UnknownError -> {
                        AddPhotoResult.OtherError(postResult.throwable)
                    }
                }
            }
    }

    fun downloadImage(image: Album.Photo): Single<DownloadGateway.Download.Status> {
        // Null or blank URLs fail before the gateway is called.
        if (image.originalUrl.isNullOrBlank()) {
            return Single.error(IllegalArgumentException())
        }
        return downloadGateway.downloadImageToGallery(
            image.id,
            image.originalUrl,
            "${getTitle(image.timestamp)} (${image.id}.jpg)"
        )
    }

    /**
     * For each image type the first matching media entry wins, and a missing type leaves that URL
     * null. A null timestamp stays null; a non-null one must be a zoned date-time string, or
     * parsing throws.
     */
    private fun PhotoDto.toPhoto() = Album.Photo(
        id,
        timestamp?.let { ZonedDateTime.parse(it).toInstant() },
        media.firstOrNull { it.metadata.imageType == "thumbnail" }?.url,
        media.firstOrNull { it.metadata.imageType == "preview" }?.url,
        media.firstOrNull { it.metadata.imageType == "original" }?.url
    )

    private fun getTitle(timestamp: Instant?): String {
        // Photos without a timestamp are named by the current time instead.
        val now = timestamp ?: timeProvider.now()
        val zonedTimestamp = now.getAtDeviceZoneFromUtc()
        var date = DateTimeFormatter.ofPattern(DATE_FORMAT_WITH_YEAR).format(zonedTimestamp)
        var time = zonedTimestamp.getClockTimeIn24HourFormat()
        return "$date - $time"
    }

    private fun Single<PhotosService.PhotoDtosWithHeaderCount>.mapToAlbum(): Single<Album> {
        return map {
            Album(
                it.totalCount,
                it.photos.map { dto -> dto.toPhoto() } .toSet(),
                it.maxAllowedPhotosCountOnCloud
            )
        }
    }
}

/**
 * Two-digit day, full month name and four-digit year, in the formatter's default locale.
 */
private const val DATE_FORMAT_WITH_YEAR = "dd MMMM yyyy"
