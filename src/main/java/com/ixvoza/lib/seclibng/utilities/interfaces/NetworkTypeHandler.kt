/*
 * Exposes the current network type and the mobile network band as a string.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import com.ixvoza.lib.seclibng.utilities.models.NetworkType

interface NetworkTypeHandler {

    val networkType: NetworkType

    val mobileNetworkBand: String

}
