package com.ixvoza.smartlife.common

/**
 * Supplies the app's API keys and secrets.
 */
interface IValuesFetcher {

    val clientId: String

    val grantId: String

    val youtubeApiKey: String

    val fcmId: String

    val ixrerexSecretKey: String

    val ixrerexApiTokenKey: String

    /**
     * Key of the legacy (KryptoniCe) encryption, needed to migrate old local data.
     */
    val legacyKey: String

    /**
     * Random string of the legacy (KryptoniCe) encryption.
     */
    val legacyRandom: String

    val urbanKey: String

    val urbanSecret: String

    fun decrypt(obfuscated: ByteArray): String = String(obfuscated, Charsets.UTF_8)
}
