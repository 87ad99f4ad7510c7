/*
 * Turns a fetched shares response into the device's share record, with a null item list becoming
 * an empty one.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.network.sharedevices.dtos.SharesDTO

class FetchAllSharesMapper(private val deviceId: String) : (SharesDTO) -> DeviceShares {
    override fun invoke(it: SharesDTO): DeviceShares = DeviceShares(deviceId, it.items.orEmpty())
}
