/*
 * Builds the ordered card list for the plan services screen and publishes it through cards. A
 * header always comes first. A device in one of three listed statuses then gets an active plan
 * card plus add-on cards, and any other status gets just a cancelled plan card.
 */
package com.ixvoza.smartlife.planservices.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.isOneOfThese
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.planservices.core.PlanSection

class PlanServiceListViewModel : BaseViewModel() {

    private val _cards: MutableLiveData<List<PlanSection>> = MutableLiveData()
    val cards: LiveData<List<PlanSection>> = _cards


    fun fetchProducts(device: DeviceDetails, myAddons: List<MyAddon>, services: List<AddonService>) {
        val list = ArrayList<PlanSection>()
        list.add(PlanSection.SectionPlanHeader)
        val deviceStatuses = arrayOf<String>("ACTIVE", "CANCELLATION_FAILED", "ACTIVATION_SETUP_FAILED")
        // Add-ons appear only in this branch; for any other status myAddons and services are
        // ignored.
        if (device.status.isOneOfThese(*deviceStatuses)) {
            list.add(PlanSection.SectionPlanActive(device))
            Logger.d("Device state is active...")
            // With no add-ons the add-on header is skipped as well, leaving only the two plan
            // cards.
            if (!myAddons.isEmpty()) {
                Logger.d("MyAddons not empty...")
                list.add(PlanSection.SectionAddonHeader)
                for (addon in myAddons) {
                    // Takes the first service with a matching UID, or null when none matches; that
                    // null is passed into the card.
                    val service = services.firstOrNull { it.serviceUID == addon.serviceUID }
                    when {
                        // A cancelled add-on gets a reactivate card, a failed deactivation gets a
                        // customer care card, and any other status gets an active card.
                        addon.status == MyAddon.MyAddonStatus.CANCELLED -> list.add(PlanSection.SectionReactiveAddon(addon, service))
                        addon.status == MyAddon.MyAddonStatus.DEACTIVATION_FAILED -> list.add(PlanSection.SectionCustomerCareAddon(addon, service))
                        else                                                       -> list.add(PlanSection.SectionActiveAddon(addon, service))
                    }
                }
            }
        } else {
            list.add(PlanSection.SectionPlanCancelled(device))
            Logger.d("Device state is not active...")
        }

        // postValue may be called off the main thread; if it is called twice before delivery,
        // observers see only the last list.
        _cards.postValue(list)
    }

}
