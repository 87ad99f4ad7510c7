/*
 * Supplies the IValuesFetcher values: each property getter passes a byte array to decrypt and
 * returns its result.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.common.IValuesFetcher

import javax.inject.Inject

class ValuesFetcherImpl @Inject constructor() : IValuesFetcher {
    /**
     * None of these properties has a backing field, so every read of any of them calls decrypt
     * again and nothing is cached between reads.
     */
    override val clientId
        get() = decrypt(byteArrayOf())

    override val grantId
        get() = decrypt(byteArrayOf())

    override val youtubeApiKey
        get() = decrypt(byteArrayOf())

    override val fcmId
        get() = decrypt(byteArrayOf())

    override val ixrerexSecretKey
        get() = decrypt(byteArrayOf())

    override val ixrerexApiTokenKey
        get() = decrypt(byteArrayOf())

    override val legacyKey: String
        get() = decrypt(byteArrayOf())

    override val legacyRandom: String
        get() = decrypt(byteArrayOf())

    override val urbanKey: String
        get() = decrypt(byteArrayOf())

    override val urbanSecret: String
        get() = decrypt(byteArrayOf())
}
