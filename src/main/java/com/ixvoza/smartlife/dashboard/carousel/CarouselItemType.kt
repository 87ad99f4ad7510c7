/*
 * Models the two kinds of carousel entries, a device card and the single onboarding card, each
 * carrying a stable id and the layout resource used as its view type. Identity and content checks
 * are defined per kind, so the list diff can tell moved items from changed ones.
 */
package com.ixvoza.smartlife.dashboard.carousel

import androidx.annotation.LayoutRes
import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.dashboard.R

internal sealed class CarouselItemType(val idemId: Long, @LayoutRes val viewType: Int) {
    abstract fun areContentsTheSameAs(other: CarouselItemType): Boolean
    abstract fun isTheSameAs(other: CarouselItemType): Boolean

    /**
     * The id is the hash of the device UID, so the same UID maps to the same id across list
     * updates.
     */
    class UserDevice(val dashboardDevice: DashboardDevice) :
        CarouselItemType(
            idemId = dashboardDevice.deviceUID.hashCode().toLong(),
            viewType = R.layout.item_carousel_device
        ) {
        override fun areContentsTheSameAs(other: CarouselItemType): Boolean {
            return if (other !is UserDevice) {
                false
            } else {
                val otherUserDevice: DashboardDevice = other.dashboardDevice

                // Only UID and image are compared, so changes to other device fields do not count
                // as a content change.
                otherUserDevice.deviceUID == dashboardDevice.deviceUID &&
                        otherUserDevice.deviceImage == dashboardDevice.deviceImage
            }
        }

        override fun isTheSameAs(other: CarouselItemType): Boolean {
            return if (other is UserDevice) {
                val otherUserDevice: DashboardDevice = other.dashboardDevice

                otherUserDevice.deviceUID == dashboardDevice.deviceUID
            } else {
                false
            }
        }
    }

    object StartOnboarding :
        CarouselItemType(
            idemId = 0,
            viewType = R.layout.item_carousel_start_onboarding
        ) {
        override fun areContentsTheSameAs(other: CarouselItemType): Boolean {
            return isTheSameAs(other)
        }

        override fun isTheSameAs(other: CarouselItemType): Boolean {
            return other is StartOnboarding
        }
    }
}
