/*
 * Reads the avatar image id of the first share item's recipient; it throws if there are no items
 * or the id is null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import com.ixvoza.smartlife.shareddevices.DeviceShares

private object GuestShareToAvatarId : (DeviceShares) -> String {

    override fun invoke(data: DeviceShares) = data.items.first().recipientDetails.avatarDisplayImageId!!
}
