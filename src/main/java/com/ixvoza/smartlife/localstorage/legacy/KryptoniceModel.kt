/*
 * Wraps a KryptoniCe instance and one fixed random string, which is passed to every aes256 encrypt
 * and decrypt call. The Builder decides how KryptoniCe is built: from the app context when no
 * randomKey is set, otherwise from that key. When no randomString is given, the Builder reads one
 * from SecurePreferences under the secondary instance name or a default key. If nothing is stored,
 * it generates a fresh 256 string and saves it, so later builds with the same key reuse the same
 * string.
 */
package com.ixvoza.smartlife.localstorage.legacy

import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.dortatra.android.kryptonice.KryptoniCe

class KryptoniceModel private constructor(
    private val kryptoniCe: KryptoniCe,
    private val randomString: String
) {

    @Synchronized
    fun decrypt(valueToDecrypt: String?): String? {
        // Null or empty input returns null without reaching KryptoniCe. Exceptions from
        // aes256Decrypt are not caught here and reach the caller.
        return if (valueToDecrypt.isNullOrEmpty().not()) {
            kryptoniCe.aes256Decrypt(valueToDecrypt, randomString)
        } else {
            null
        }
    }

    @Synchronized
    fun encrypt(valueToDecrypt: String?): String? {
        // Unlike decrypt, encrypt passes null or empty input straight to KryptoniCe. Any exception
        // is logged and turned into a null result.
        return try {
            kryptoniCe.aes256Encrypt(valueToDecrypt, randomString)
        } catch (ex: Exception) {
            Logger.e(
                KryptoniceModel::class.java,
                "There was an error trying to encrypt information... Unsupported encoding..."
            )
            null
        }
    }

    fun generateRandomString(charLong: Int): String {
        // This returns a prefix of a freshly generated string, so charLong 16 yields its first 16
        // characters. substring throws if charLong is negative or longer than the generated
        // string.
        return kryptoniCe.generateRandom256String().substring(0, charLong)
    }

    class Builder {
        /**
         * An empty string means "not set" for all three fields, and build checks for that.
         */
        private var randomKey: String = ""
        private var randomString: String = ""
        private var secondaryInstanceName: String = ""

        fun build(): KryptoniceModel {
            val ce = if (randomKey.isEmpty()) {
                KryptoniCe(SharedBuildConfig.appContext)
            } else {
                KryptoniCe(randomKey)
            }

            if (randomString.isEmpty()) {
                val secondaryInstanceKey = if (secondaryInstanceName.isNotEmpty()) {
                    secondaryInstanceName
                } else {
                    "kryptoniceRandomKey"
                }

                // The random string is stored and read with the unencrypted SecurePreferences
                // calls, under secondaryInstanceKey.
                val preferences = SecurePreferences()
                // Reuse the stored random string, or generate and store a new one
                randomString = preferences.getWithoutEncryption(secondaryInstanceKey).isEmpty {
                    ce.generateRandom256String().apply {
                        preferences.saveWithoutEncryption(secondaryInstanceKey, this)
                    }
                }
            }
            return KryptoniceModel(
                kryptoniCe = ce,
                randomString = randomString
            )
        }

        fun randomKey(randomKey: String) = apply {
            this.randomKey = randomKey
        }

        fun randomString(randomString: String) = apply {
            this.randomString = randomString
        }


        /**
         * Each distinct name becomes its own storage key, so each named instance keeps its own
         * stored random string.
         */
        fun createSecondaryInstance(secondaryIntanceName:String) = apply {
            this.secondaryInstanceName = secondaryIntanceName
        }
    }
}

/**
 * Returns this string, or the result of [block] when it is null or empty.
 */
private fun String?.isEmpty(block: (String?) -> String): String =
    if (this.isNullOrEmpty()) block(this) else this
