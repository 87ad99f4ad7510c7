/*
 * Provides the avatar choices and the cached photo of the selected avatar, each from a suspend
 * function that runs on the injected IO dispatcher. getAvatars returns a fixed in-memory list
 * whose ids are CURVE_AVATAR_ID or a DeviceUseCase name's raw value. getPhotoFromDisk reads one
 * fixed path under the app cache directory through LocalPhotoRepository and waits on its Rx
 * result. Neither call changes state, so they can run in any order.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import android.app.Application

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository
import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.onboarding.R

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class AvatarRepository @Inject constructor(
    application: Application,
    private val localPhotoRepository: LocalPhotoRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Built once at construction from the application's cache directory. This class only reads the
     * file; it never writes it.
     */
    private val photoUri = application.cacheDir.path + "/avatars/selectedAvatar.jpg"

    suspend fun getAvatars(): List<Avatar> =
        withContext(dispatcherProvider.io()) {
            // Property initializers run during construction, so the list below is already set
            // before this can run.
            tempAvatars
        }

    suspend fun getPhotoFromDisk(): Photo =
        withContext(dispatcherProvider.io()) {
            // Suspends until the Rx result arrives. A failure there is thrown to the caller of
            // this function.
            localPhotoRepository.getPhotoFromDisk(photoUri).await()
        }

    // Fixed local set of avatars.
    private val tempAvatars =
        listOf(
            Avatar(CURVE_AVATAR_ID, Avatar.Image.LocalResource(R.drawable.ic_curve)),
            Avatar(
                DeviceUseCase.Name.PET.raw,
                Avatar.Image.LocalResource(com.ixvoza.smartlife.curve.R.drawable.ic_vpet)
            ),
            Avatar(
                DeviceUseCase.Name.CAR.raw,
                Avatar.Image.LocalResource(R.drawable.ic_car)
            ),
            Avatar(
                DeviceUseCase.Name.BAG.raw,
                Avatar.Image.LocalResource(R.drawable.ic_vbag)
            ),
            Avatar(
                DeviceUseCase.Name.LUGGAGE.raw,
                Avatar.Image.LocalResource(R.drawable.ic_luggage)
            ),
            Avatar(
                DeviceUseCase.Name.KEYS.raw,
                Avatar.Image.LocalResource(R.drawable.ic_key)
            )
        )
}
