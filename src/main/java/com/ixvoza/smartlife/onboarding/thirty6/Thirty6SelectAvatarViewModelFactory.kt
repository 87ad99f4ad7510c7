/*
 * Builds Thirty6SelectAvatarViewModel from injected dependencies plus per-device identifiers
 * supplied through bind. bind must be called before create, or the lateinit fields throw
 * UninitializedPropertyAccessException. create ignores modelClass and always returns this view
 * model cast to T.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.FileHelper
import javax.inject.Inject

class Thirty6SelectAvatarViewModelFactory @Inject constructor(
    private val avatarImagesUseCase: Thirty6AvatarImagesUseCase,
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val bitmapUtils: BitmapUtils,
    private val fileHelper: FileHelper,
    private val smartAppAnalytics: SmartAppAnalytics,
) : ViewModelProvider.Factory {

    private lateinit var deviceUid: String
    private lateinit var deviceName: String
    private lateinit var hardwareUid: String

    /**
     * Values are read when create runs, so rebinding afterwards doesn't change a view model that
     * was already built.
     */
    fun bind(deviceUid: String, deviceName: String, hardwareUid: String) {
        this.deviceUid = deviceUid
        this.deviceName = deviceName
        this.hardwareUid = hardwareUid
    }

    /**
     * If a different class is requested, the unchecked cast fails at the caller with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = Thirty6SelectAvatarViewModel(
        avatarImagesUseCase,
        uploadDevicePhotoUseCase,
        bitmapUtils,
        fileHelper,
        Thirty6SelectAvatarViewModel.RequiredDeviceInfo(deviceUid, deviceName, hardwareUid),
        smartAppAnalytics,
    ) as T
}
