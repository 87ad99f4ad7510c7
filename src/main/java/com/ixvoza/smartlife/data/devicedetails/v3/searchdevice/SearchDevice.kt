/*
 * Plain value holder: four non-null strings, and equality compares all four.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.searchdevice

data class SearchDevice(val deviceUID: String,
                        val name: String,
                        val status: String,
                        val hardwareUID: String
)
