/*
 * Builds the avatar-selection view model from injected dependencies plus per-screen device
 * details. The caller must call bind before the provider calls create, because create reads
 * lateinit fields and throws UninitializedPropertyAccessException if any is still unset. Each
 * create packs the bound values into RequiredDeviceInfo and returns a new view model.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.FileHelper
import com.ixvoza.smartlife.onboarding.deviceusecase.DeviceUseCaseList
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class DeviceUseCaseSelectAvatarViewModelFactory @Inject constructor(
    private val avatarImagesUseCase: GetDeviceUseCaseAvatarImagesUseCase,
    private val uploadDevicePhotoUseCase: UploadDevicePhotoUseCase,
    private val bitmapUtils: BitmapUtils,
    private val fileHelper: FileHelper,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deviceUseCaseList: DeviceUseCaseList,
    private val getLocalisedString: LocalisedStringV2,
) : ViewModelProvider.Factory {
    /**
     * These fields hold the values from the latest bind. A later bind overwrites them, so only
     * view models created after it see the new values.
     */
    private lateinit var deviceUid: String
    private lateinit var deviceName: String
    private lateinit var hardwareUid: String
    private lateinit var useCaseKey: String
    private lateinit var withContent: ScreenContent

    fun bind(deviceUid: String, deviceName: String, hardwareUid: String, useCaseKey: String, withContent: ScreenContent) {
        this.deviceUid = deviceUid
        this.deviceName = deviceName
        this.hardwareUid = hardwareUid
        this.useCaseKey = useCaseKey
        this.withContent = withContent
    }

    /**
     * Builds a new instance on every call and passes the bound fields to RequiredDeviceInfo in the
     * same order as bind's parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeviceUseCaseSelectAvatarViewModel(
        avatarImagesUseCase,
        uploadDevicePhotoUseCase,
        bitmapUtils,
        fileHelper,
        DeviceUseCaseSelectAvatarViewModel.RequiredDeviceInfo(
            deviceUid, deviceName, hardwareUid, useCaseKey, withContent
        ),
        smartAppAnalytics,
        deviceUseCaseList,
        getLocalisedString
    ) as T
}
