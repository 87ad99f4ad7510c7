/*
 * Builds ManageGuestsListViewModel from injected repositories plus two per-screen values. The
 * device id and the avatar image size must be bound before create runs. The expected order is
 * bindBundle and bindImageSize first, then create. If either bind is skipped, create throws,
 * through the lateinit read for deviceId or through requireNotNull for imageSize.
 */
package com.ixvoza.smartlife.userInvites.manage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import javax.inject.Inject

class ManageGuestsListViewModelFactory @Inject constructor(
    private val invitesRepository: SenderInvitesRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val avatarImagesBySizeUseCase: AvatarImagesBySizeUseCase,
    private val manageGuestsListViewStateFactory: ManageGuestsListViewStateFactory,
    private val deviceRepository: DeviceRepository,
    private val analytics: SmartAppAnalytics,
    private val deepLinkRepository: DeepLinkRepository) : ViewModelProvider.Factory {
    /**
     * Reading this before bindBundle throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    /**
     * This is nullable so that create can detect a missing bindImageSize, and a bound value of 0
     * still counts as present.
     */
    private var imageSize: Int? = null

    fun bindBundle(bundle: Bundle) {
        // A missing key or a null value fails here with IllegalStateException instead of later
        // inside create.
        deviceId = bundle.getString("managed_guests_device_id")
            ?: throw IllegalStateException("DeviceId should be present by this point.")
    }

    fun bindImageSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    /**
     * modelClass is not consulted, so each call builds a new ManageGuestsListViewModel with the
     * currently bound values and casts it unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ManageGuestsListViewModel(
            deviceId,
            requireNotNull(imageSize),
            invitesRepository,
            sharedDevicesRepository,
            avatarImagesBySizeUseCase,
            manageGuestsListViewStateFactory,
            deviceRepository,
            analytics,
            deepLinkRepository) as T
}
