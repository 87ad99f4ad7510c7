/*
 * Gson-mapped response body that describes a shared code: subject, msisdn, market, receiver,
 * sender, grant id, acr, claims and auth time, or an error with its description.
 */
package com.ixvoza.idtmlib.lib.sharedcode.model

import com.google.gson.annotations.SerializedName
import com.ixvoza.idtmlib.lib.network.Responsekt

class SharedCodeDetails : Responsekt() {
    var sub: String? = null
    var msisdn: String? = null
    var market: String? = null
    var receiver: String? = null
    var sender: String? = null
    @SerializedName("grant_id")
    var grantId: String? = null
    var acr: String? = null
    var claims: String? = null
    /**
     * Kept as a String, so it holds whatever text the JSON gives, with no parsing into a time.
     */
    @SerializedName("auth_time")
    var authTime: String? = null
    var error: String? = null
    @SerializedName("error_description")
    var errorDescription: String? = null
}
