/*
 * Pairs an avatar id with an image given either as a drawable resource or as a remote string.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import androidx.annotation.DrawableRes

data class Avatar(val id: String, val image: Image) {

    sealed class Image {
        data class LocalResource(@DrawableRes val localResource: Int) : Image()
        data class RemoteResource(val remoteResource: String) : Image()
    }

}
