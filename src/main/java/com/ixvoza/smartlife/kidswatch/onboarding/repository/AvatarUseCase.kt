/*
 * Handles the onboarding avatar catalogue and a locally cached child photo. Photo methods build
 * one path inside the app cache directory from a file name, which defaults to FILE_NAME, then
 * check, wrap or upload that file. resetPhoto instead deletes through FileHelper with
 * KIDS_WATCH_DIR. getAvatars refreshes the repository before it takes the first stored list.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.repository

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.kidswatch.utils.FILE_NAME
import com.ixvoza.smartlife.kidswatch.utils.KIDS_WATCH_DIR
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class AvatarUseCase @Inject constructor(
    private val application: Application,
    private val avatarRepository: AvatarRepository,
    private val deviceRepository: DeviceRepository,
    private val fileHelper: FileHelper
) {

    /**
     * Returns the Single of the Avatars list.
     */
    fun getAvatars(): Single<List<AvatarItem>> = avatarRepository.fetchAvatars()
        .andThen(avatarRepository.getAvatars())
        .firstOrError()

    /**
     * Wraps the path as a file Uri without checking that the file exists.
     */
    fun getPhotoFromDisk(fileName: String = FILE_NAME): Uri {
        return Uri.fromFile(File(getPhotoUri(fileName)))
    }

    fun isCachedPhotoAvailable(fileName: String): Boolean {
        return File(getPhotoUri(fileName)).exists()
    }

    fun resetPhoto(fileName: String) {
        fileHelper.deleteFile(KIDS_WATCH_DIR, fileName)
    }

    fun uploadImage(
        contentResolver: ContentResolver,
        fileName: String = FILE_NAME
    ): Single<ResponseCode<UploadedImageV3DTO>> {
        // The path is built inside fromCallable, so no work is done until the caller subscribes.
        // The resulting java.net.URI is then passed, with the resolver, to the device repository.
        return Single.fromCallable {
            File(getPhotoUri(fileName)).toURI()
        }.flatMap {
            Logger.d(AvatarUseCase::class.java, "Calling 'uploadImage'...")
            deviceRepository.uploadImage(
                imageUri = it,
                contentResolver = contentResolver
            )
        }
    }

    /**
     * Returns a plain file path, not a URI. Every photo method relies on it, so changing the
     * folder changes where all of them look.
     */
    private fun getPhotoUri(fileName: String = FILE_NAME): String {
        return "${application.cacheDir.path}/lalucha/$fileName"
    }
}
