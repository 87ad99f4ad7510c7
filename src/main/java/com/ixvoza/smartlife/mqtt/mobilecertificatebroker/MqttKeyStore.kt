/*
 * Stores and reads per-customer MQTT certificates and private keys in a file-based keystore
 * through AWSIotKeystoreHelper, using the customer id as the alias. load moves to the IO
 * dispatcher, checks the keystore file and then the alias, and returns null if either is missing
 * or anything fails. save writes an entry and then reads it back.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import java.security.KeyStore
import java.security.PrivateKey
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MqttKeyStore @Inject constructor(
    private val keystorePath: String,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Returns null rather than throwing when the alias is absent, so load treats a missing
     * certificate like a missing keystore file.
     */
    private fun retrieveKeyStore(customerId: String): KeyStore? {
        var keyStore: KeyStore? = null
        if (AWSIotKeystoreHelper.keystoreContainsAlias(
                customerId, keystorePath,
                KEYSTORE_NAME, KEYSTORE_PASSWORD
            )
        ) {
            Logger.i("Certificate $customerId found in keystore - using for MQTT.")
            // load keystore from file into memory
            keyStore = AWSIotKeystoreHelper.getIotKeystore(
                customerId,
                keystorePath,
                KEYSTORE_NAME,
                KEYSTORE_PASSWORD
            )
        } else {
            Logger.i("Key/cert $customerId not found in keystore.")
        }
        return keyStore
    }

    /**
     * Runs on the caller's thread. Any Exception is printed and turned into false, so true only
     * means nothing was thrown.
     */
    fun deleteMqttKey(customerId: String) = try {
        AWSIotKeystoreHelper.deleteKeystoreAlias(
            customerId,
            keystorePath,
            KEYSTORE_NAME,
            KEYSTORE_PASSWORD
        )
        true
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }

    /**
     * Catching Throwable means errors also end as null, and callers can't tell a failure from a
     * missing entry.
     */
    suspend fun load(customerId: String): KeyStore? = withContext(dispatcherProvider.io()) {
        try {
            if (AWSIotKeystoreHelper.isKeystorePresent(keystorePath, KEYSTORE_NAME)) {
                retrieveKeyStore(customerId)
            } else {
                Logger.i("Keystore $keystorePath/$KEYSTORE_NAME not found.")
                null
            }
        } catch (e: Throwable) {
            Logger.e("An error occurred retrieving cert/key from keystore.", e)
            null
        }
    }

    /**
     * Blocks its caller. load and deleteMqttKey always use KEYSTORE_NAME and KEYSTORE_PASSWORD, so
     * they find only entries saved with those values.
     */
    fun save(
        certId: String, certPem: String, privateKey: PrivateKey, keystoreName: String, keystorePassword: String
    ): KeyStore {
        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(
            certId,
            certPem,
            privateKey,
            keystorePath,
            keystoreName,
            keystorePassword
        )

        return AWSIotKeystoreHelper.getIotKeystore(
            certId,
            keystorePath,
            keystoreName,
            keystorePassword
        )
    }

    companion object {
        const val KEYSTORE_PASSWORD = "password"
        const val KEYSTORE_NAME = "iot_keystore"
    }
}
