package com.ixvoza.idtmlib.storage

import android.content.Context
import android.util.Base64
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.network.models.SymmetricKey
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.storage.basic.AndroidKeyStore
import com.ixvoza.idtmlib.storage.basic.Preferences
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypted key-value storage on top of the library preferences.
 *
 * String values are sealed with AES-GCM under the keystore alias "preferences" and stored as
 * Base64(iv + ciphertext). The server symmetric key gets its own alias, "setup". Booleans are
 * flags, not secrets, and are stored in clear so reading them never fails.
 */
class DataCrypt(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val preferences = Preferences(AppModule.getInstance(context).provideSharedPreferences()!!)

    /**
     * Stores value encrypted under key; null removes the key.
     */
    @Throws(AesException::class)
    fun set(key: String, value: String?) {
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences.putString(key, encrypt(PREFERENCES_ALIAS, value))
        }
    }

    /**
     * @return the decrypted value, or null when nothing is stored under key
     */
    @Throws(AesException::class)
    fun getString(key: String): String? =
        preferences.getString(key)?.let { decrypt(PREFERENCES_ALIAS, it) }

    fun saveBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    /**
     * Removes the stored tokens and their metadata; the client setup stays.
     */
    fun clearTokens() {
        preferences.remove(*TOKEN_KEYS)
    }

    /**
     * Keeps the server's symmetric key (its Base64url "k") encrypted under the setup alias.
     */
    @Throws(AesException::class)
    internal fun saveServerSymmetricKey(symmetricKey: SymmetricKey) {
        preferences.putString(SERVER_KEY, encrypt(SETUP_ALIAS, symmetricKey.k!!))
    }

    /**
     * @return the server key as an AES SecretKey, or null before setup
     */
    @Throws(AesException::class)
    fun loadServerSymmetricKey(): SecretKey? {
        val stored = preferences.getString(SERVER_KEY) ?: return null
        val keyBytes = try {
            Base64.decode(decrypt(SETUP_ALIAS, stored), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } catch (e: IllegalArgumentException) {
            throw AesException("Stored server key is not Base64url", e)
        }
        return SecretKeySpec(keyBytes, "AES")
    }

    @Throws(AesException::class)
    private fun encrypt(alias: String, plainText: String): String {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The provider picks a fresh random IV; the AndroidKeyStore requires that.
            cipher.init(Cipher.ENCRYPT_MODE, AndroidKeyStore.getOrCreateSecretKey(appContext, alias))
            val iv = cipher.iv
            val cipherText = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
            val sealed = ByteArray(1 + iv.size + cipherText.size)
            sealed[0] = iv.size.toByte()
            System.arraycopy(iv, 0, sealed, 1, iv.size)
            System.arraycopy(cipherText, 0, sealed, 1 + iv.size, cipherText.size)
            return Base64.encodeToString(sealed, Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            throw AesException("Cannot encrypt value", e)
        }
    }

    @Throws(AesException::class)
    private fun decrypt(alias: String, sealedText: String): String {
        try {
            val sealed = Base64.decode(sealedText, Base64.NO_WRAP)
            val ivSize = sealed[0].toInt()
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                AndroidKeyStore.getOrCreateSecretKey(appContext, alias),
                GCMParameterSpec(TAG_LENGTH_BITS, sealed, 1, ivSize)
            )
            val plain = cipher.doFinal(sealed, 1 + ivSize, sealed.size - 1 - ivSize)
            return String(plain, StandardCharsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            throw AesException("Cannot decrypt value", e)
        } catch (e: IllegalArgumentException) {
            throw AesException("Stored value is corrupt", e)
        } catch (e: IndexOutOfBoundsException) {
            throw AesException("Stored value is corrupt", e)
        }
    }

    private companion object {
        const val PREFERENCES_ALIAS = "preferences"
        const val SETUP_ALIAS = "setup"
        const val SERVER_KEY = "server_symmetric_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val TAG_LENGTH_BITS = 128
        val TOKEN_KEYS = arrayOf(
            "access_token",
            "access_token_type",
            "refresh_token",
            "access_token_expire_time_ms",
            "access_token_sub",
            "access_token_acr",
            "refresh_token_generated_at",
            "access_token_refresh_token"
        )
    }
}
