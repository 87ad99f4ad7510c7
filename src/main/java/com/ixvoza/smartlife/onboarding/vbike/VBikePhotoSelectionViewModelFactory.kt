/*
 * Builds the photo-selection view model from the injected upload use case, the file helper and a
 * device uid taken from fragment arguments. bindBundle must run before create, because create
 * reads the lateinit uid.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.FileHelper
import javax.inject.Inject

internal class VBikePhotoSelectionViewModelFactory @Inject constructor(
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val fileHelper: FileHelper,
) : ViewModelProvider.Factory {

    /**
     * Only bindBundle sets this, so calling create first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUid: String

    fun bindBundle(bundle: Bundle?) {
        deviceUid = VBikePhotoSelectionFragment.deviceUid(bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VBikePhotoSelectionViewModel(uploadDevicePhotoUseCase, fileHelper, deviceUid) as T
    }

}
