/*
 * Pairs a domain with its hash strings, read from the JSON key "hash".
 */
package com.ixvoza.idtmlib.lib.network.models

import com.google.gson.annotations.SerializedName

internal class Certificate(
    val domain: String,
    @SerializedName("hash")
    val hashes: Array<String>
)
