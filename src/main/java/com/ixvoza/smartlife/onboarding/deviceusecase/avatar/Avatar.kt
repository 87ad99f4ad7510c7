/*
 * Pairs an avatar id with its image, which is either a local drawable resource id or a remote
 * resource string.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import androidx.annotation.DrawableRes

data class Avatar(val id: String, val image: Image) {

    sealed class Image {
        data class LocalResource(@DrawableRes val localResource: Int) : Image()
        data class RemoteResource(val remoteResource: String) : Image()
    }
}
