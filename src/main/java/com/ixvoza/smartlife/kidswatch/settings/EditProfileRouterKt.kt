/*
 * Turns a photo-edit child result into an EditPhotoResult and hands it to the navigator as a
 * serialized bundle under the shared request key.
 */
@file:JvmName("EditProfileRouterKt")

package com.ixvoza.smartlife.kidswatch.settings

import android.os.Bundle
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.avatar.EditPhotoResult
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

fun <T> T.setEditPhotoResult(navigator: Navigator) {
    // Any value other than Error or Cancel, including null, is reported as Success.
    val editPhotoResult = when (this) {
        is EditPhotoRouter.Result.Error -> EditPhotoResult.Error
        is EditPhotoRouter.Result.Cancel -> EditPhotoResult.Cancel
        else -> EditPhotoResult.Success
    }
    val bundle = Bundle()
    bundle.putSerializable(EditPhotoResult.RESULT_KEY, editPhotoResult)
    navigator.setResult(EditPhotoResult.REQUEST_KEY, bundle)
}
