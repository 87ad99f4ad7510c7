/*
 * Row kinds for a plan and services list. The header rows carry no data. Plan rows carry
 * DeviceDetails for an active or a cancelled plan. Addon rows pair a MyAddon with an AddonService,
 * which may be null.
 */
package com.ixvoza.smartlife.planservices.core

import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService

sealed class PlanSection {
    object SectionPlanHeader : PlanSection()
    class SectionPlanActive(val deviceDetails: DeviceDetails) : PlanSection()
    class SectionPlanCancelled(val deviceDetails: DeviceDetails) : PlanSection()
    object SectionAddonHeader : PlanSection()
    class SectionActiveAddon(val myAddon: MyAddon, val addonService: AddonService?) : PlanSection()
    class SectionCustomerCareAddon(val myAddon: MyAddon, val addonService: AddonService?) : PlanSection()
    class SectionReactiveAddon(val myAddon: MyAddon, val addonService: AddonService?) : PlanSection()
}
