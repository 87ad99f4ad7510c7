package com.ixvoza.smartlife.common

/**
 * Supplies the app's API keys and secrets. Implementations keep them in the binary only in
 * obfuscated form (see [decrypt]), so they do not show up as plain strings.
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

    /**
     * Turns obfuscated bytes back into the secret: each byte was XOR-ed with the byte of
     * [OBFUSCATION_KEY] at the same position (the key repeats), and the result is read as UTF-8.
     * Applying the same XOR to a secret's UTF-8 bytes gives its obfuscated form.
     */
    fun decrypt(obfuscated: ByteArray): String {
        val key = OBFUSCATION_KEY.toByteArray(Charsets.UTF_8)
        val plain = ByteArray(obfuscated.size) { index ->
            (obfuscated[index].toInt() xor key[index % key.size].toInt()).toByte()
        }
        return String(plain, Charsets.UTF_8)
    }

    companion object {
        /**
         * XOR key of [decrypt].
         */
        const val OBFUSCATION_KEY = "smartlife"
    }
}
