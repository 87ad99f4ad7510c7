/*
 * Describes one image: only id and category are required; the other fields default to blank or
 * zero but still accept explicit null.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class CustomImage (
    val id : String,
    val category: String,
    val url : String?= "",
    val height: Int?= 0,
    val width : Int?= 0,
    val mimeType: String?= ""
        )
