/*
 * Gson-mapped response body that carries a shared code, its expiry and issue times, its token
 * type, or an error with a description.
 */
package com.ixvoza.idtmlib.lib.sharedcode.model

import com.google.gson.annotations.SerializedName
import com.ixvoza.idtmlib.lib.network.Responsekt

class SharedCode : Responsekt() {
    @SerializedName("shared_code")
    var sharedCode: String? = null
    @SerializedName("expires_in")
    var expiresIn: Long = 0
    @SerializedName("issued_at")
    var issuedAt: Long = 0
    @SerializedName("token_type")
    var tokenType: String? = null
    var error: String? = null
    @SerializedName("error_description")
    var errorDescription: String? = null
}
