/*
 * Converts a HardwareTypeSpecificInfoDTO from the network layer into the HardwareTypeSpecificInfo
 * model through toModel, packaged as a reusable function object.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.HardwareTypeSpecificInfo
import com.ixvoza.smartlife.network.commondtos.HardwareTypeSpecificInfoDTO

private object HardwareInfoDtoMapper : (HardwareTypeSpecificInfoDTO) -> HardwareTypeSpecificInfo {
    override fun invoke(it: HardwareTypeSpecificInfoDTO): HardwareTypeSpecificInfo =
        it.toModel()
}
