/*
 * Looks up configuration entries for a legacy device from the settings singleton: a device type,
 * chosen by the device's associated type when one is set and otherwise by its companion app name,
 * and a product matched by hardware id. Both public lookups return null when the settings list
 * they need is absent. The private overloads scan categories lazily in order and stop at the first
 * category that holds a match.
 */
package com.ixvoza.smartlife.onboarding.companionapp

import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.SimOnlyDeviceTypes
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.ui.DeviceCategory
import com.ixvoza.smartlife.data.ui.DeviceType
import javax.inject.Inject

class VendorAppUseCase @Inject constructor() {

    internal fun getFirstValidDeviceType(device: LegacyDevice?): DeviceType? {
        // Returns null before looking at the device at all when settings have no categories.
        val productCategories: List<DeviceCategory> = SettingsRepository.getInstance().settings.categories ?: return null
        val userAssociatedDeviceType = device?.userAssociatedDeviceType
        // The companion app name is only used when no associated device type is set
        return if (userAssociatedDeviceType != null) {
            getDeviceTypeFromCategories(productCategories, userAssociatedDeviceType)
        } else {
            // A null device or a missing companion app turns into an empty name, which is still
            // compared case-insensitively against every deviceTypeName.
            getDeviceTypeFromCategories(productCategories, companionAppName = device?.companionApp?.name.orEmpty())
        }
    }

    internal fun getFirstValidProduct(device: LegacyDevice?): Product? {
        val productsList: List<Product> = SettingsRepository.getInstance().settings.productsList ?: return null
        // The first product in list order with an equal hardwareID wins.
        return productsList.firstOrNull { it.hardwareID == device?.hardwareType?.hardwareUid }
    }

    private fun getDeviceTypeFromCategories(
        productCategories: List<DeviceCategory>?,
        userAssociatedDeviceType: SimOnlyDeviceTypes,
    ): DeviceType? {
        // Each category maps to its first matching type or null; the sequence stops at the first
        // non-null, so later categories are never scanned. The match compares against the enum's
        // name and is case-sensitive.
        return productCategories?.asSequence()
            ?.map { category ->
                category.deviceTypeList.firstOrNull { it.deviceTypeType == userAssociatedDeviceType.name }
            }
            ?.firstOrNull { it != null }
    }

    private fun getDeviceTypeFromCategories(
        productCategories: List<DeviceCategory>?,
        companionAppName: String,
    ): DeviceType? {
        return productCategories?.asSequence()
            ?.map { category ->
                category.deviceTypeList.firstOrNull { it.deviceTypeName.equals(companionAppName, ignoreCase = true) }
            }
            ?.firstOrNull { it != null }
    }
}
