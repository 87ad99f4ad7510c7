/*
 * Maps the network live tracking type one-to-one to the app's model enum. The when has no else
 * branch, so a new network constant fails compilation until it is mapped here.
 */
package com.ixvoza.smartlife.devicedetails.eventshistory

import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType

fun LocationLiveTrackingType.toModel() = when (this) {
    LocationLiveTrackingType.REALTIME -> LiveTrackingType.REALTIME
    LocationLiveTrackingType.PETWALK -> LiveTrackingType.PETWALK
}
