package com.ixvoza.idtmlib.storage.basic

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.Security
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Provides the AES keys that protect the library's stored values, one per alias.
 *
 * Keys live in the "AndroidKeyStore" provider when the platform has it. Where it is absent (a
 * plain JVM, Robolectric, or API below 23) a random key is generated once and kept in a private
 * SharedPreferences file of its own, so clearing the library preferences does not lose it.
 */
object AndroidKeyStore {
    private const val PROVIDER = "AndroidKeyStore"
    private const val FALLBACK_PREFERENCES = "idtm_keystore"
    private const val KEY_SIZE_BITS = 256

    /**
     * Keystore lookups are slow, so keys from the provider are cached until deleted.
     */
    private val keyStoreCache = ConcurrentHashMap<String, SecretKey>()

    /**
     * Application context of the last key request, needed by delete to reach the fallback file.
     */
    @Volatile
    private var appContext: Context? = null

    private val isKeyStoreAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Security.getProvider(PROVIDER) != null

    /**
     * Returns the key for alias, creating it on first use.
     *
     * @param context any context; only its application context is kept
     * @param alias   key alias
     */
    @Synchronized
    @Throws(AesException::class)
    fun getOrCreateSecretKey(context: Context, alias: String): SecretKey {
        val applicationContext = context.applicationContext ?: context
        appContext = applicationContext
        return try {
            if (isKeyStoreAvailable) {
                keyStoreCache[alias] ?: keyFromKeyStore(alias).also { keyStoreCache[alias] = it }
            } else {
                keyFromPreferences(applicationContext, alias)
            }
        } catch (e: GeneralSecurityException) {
            throw AesException("Cannot provide key $alias", e)
        } catch (e: IOException) {
            throw AesException("Cannot load key store for $alias", e)
        }
    }

    /**
     * Deletes the keys of the given aliases. Values encrypted with them can no longer be read.
     */
    @Synchronized
    @Throws(KeyStoreException::class)
    fun delete(vararg aliases: String) {
        aliases.forEach { keyStoreCache.remove(it) }
        if (isKeyStoreAvailable) {
            val keyStore = loadKeyStore()
            aliases.filter { keyStore.containsAlias(it) }.forEach { keyStore.deleteEntry(it) }
        }
        appContext?.getSharedPreferences(FALLBACK_PREFERENCES, Context.MODE_PRIVATE)?.edit()?.let { editor ->
            aliases.forEach { editor.remove(it) }
            editor.commit()
        }
    }

    @Throws(KeyStoreException::class)
    private fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(PROVIDER)
        try {
            keyStore.load(null)
        } catch (e: Exception) {
            throw KeyStoreException("Cannot load $PROVIDER", e)
        }
        return keyStore
    }

    @Throws(GeneralSecurityException::class)
    private fun keyFromKeyStore(alias: String): SecretKey {
        val keyStore = loadKeyStore()
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER)
        generator.init(
            KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE_BITS)
                .build()
        )
        return generator.generateKey()
    }

    /**
     * The fallback key is stored Base64-encoded under its alias and generated when missing.
     */
    @Throws(GeneralSecurityException::class)
    private fun keyFromPreferences(context: Context, alias: String): SecretKey {
        val preferences = context.getSharedPreferences(FALLBACK_PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(alias, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES")
        }
        val generator = KeyGenerator.getInstance("AES")
        generator.init(KEY_SIZE_BITS)
        val key = generator.generateKey()
        preferences.edit().putString(alias, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }
}
