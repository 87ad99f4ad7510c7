/*
 * Exposes two read-only identifiers and a mutable data-collection flag for SMAPI storage.
 */
package com.ixvoza.smartlife.analytics.di.deps

interface ISMAPIStorage {
    val idtmSdkId: String
    val customerId: String
    var isCollectingData: Boolean
}
