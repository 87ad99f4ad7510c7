/*
 * Supplies a fixed set of six bundled avatar drawables and loads the photo stored at one cache
 * path. Reading that photo is delegated to LocalPhotoRepository. The use case consumes both
 * results as Singles.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import android.app.Application

import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository
import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.onboarding.R

import io.reactivex.Single

import javax.inject.Inject

class Thirty6AvatarRepository @Inject constructor(
    application: Application,
    private val localPhotoRepository: LocalPhotoRepository
) {
    /**
     * The path is built from the app cache directory once, at construction, so every
     * getPhotoFromDisk call reads the same file.
     */
    private val photoUri = "${application.cacheDir.path}/avatars/selectedAvatar.jpg"

    /**
     * Emits the stock avatars, ids "1" to "6", as soon as it is subscribed.
     */
    fun getAvatars(): Single<List<Avatar>> = Single.just(tempAvatars)

    // temp
    private val tempAvatars = listOf(
        Avatar("1", Avatar.Image.LocalResource(R.drawable.ic_curve)),
        Avatar("2", Avatar.Image.LocalResource(com.ixvoza.smartlife.curve.R.drawable.ic_vpet)),
        Avatar("3", Avatar.Image.LocalResource(R.drawable.ic_car)),
        Avatar("4", Avatar.Image.LocalResource(R.drawable.ic_vbag)),
        Avatar("5", Avatar.Image.LocalResource(R.drawable.ic_luggage)),
        Avatar("6", Avatar.Image.LocalResource(R.drawable.ic_key))
    )

    fun getPhotoFromDisk(): Single<Photo> = localPhotoRepository.getPhotoFromDisk(photoUri)
}
