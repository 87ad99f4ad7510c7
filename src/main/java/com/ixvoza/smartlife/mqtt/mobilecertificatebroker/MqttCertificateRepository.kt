/*
 * Gets an MQTT client certificate and keystore for a customer, reusing a stored keystore when one
 * loads and otherwise requesting a new certificate from the broker. A new certificate comes from
 * generating a key pair, building a signing request from it, sending the request to the broker,
 * and saving the returned PEM with the private key. Outcomes are returned as the app's Success or
 * Error values instead of thrown exceptions. Broker calls run on the IO dispatcher. Secure
 * preferences supply the certificate and client ids for a loaded keystore and are cleared on
 * deletion.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.mqtt.model.BrokerCertificate
import com.ixvoza.smartlife.mqtt.model.Certificate
import com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest
import com.ixvoza.smartlife.mqtt.model.MqttSecurityProperties
import java.security.KeyPair
import java.security.Security
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.spongycastle.jce.provider.BouncyCastleProvider

class MqttCertificateRepository @Inject constructor(
    private val mqttBrokerService: MqttCertificateBrokerService,
    private val mqttKeyStore: MqttKeyStore,
    private val csrCreator: CertificateSigningRequestCreator,
    private val keyPairGenerator: KeyPairGenerator,
    private val dispatcherProvider: DispatcherProvider,
    private val securePreferences: SecurePreferences
) {
    companion object {
        /**
         * Keystore name the certificate is saved under
         */
        const val KEYSTORE_NAME = "iot_keystore"

        /**
         * Keystore password the certificate is saved with
         */
        const val KEYSTORE_PASSWORD = "password"
    }

    init {
        // Runs for every new instance; Security.addProvider ignores a provider whose name is
        // already installed, so repeated construction adds no duplicates.
        Security.addProvider(BouncyCastleProvider())
    }

    /**
     * Runs only when no keystore loads for the customer, so each call produces a fresh key pair
     * and a new broker certificate.
     */
    private suspend fun createKeyStore(customerId: String): Result<MqttSecurityProperties> {
        Logger.d("MQTT: createKeyStore() | createKeyStore($customerId")

        // Catches failures from key generation, request creation and keystore saving, which the
        // inner call lets propagate, and turns them into Error.
        return runCatching {
            val keyPairAndRequest = createSigningRequest(customerId, keyPairGenerator.generateKeyPair())
            performMobileCertificateRequest(keyPairAndRequest, customerId)
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                Error(it)
            })
    }

    /**
     * Keeps the private key with its request because the key is needed again when the broker's
     * certificate is saved.
     */
    private data class KeyPairAndRequest(
        val keyPair: KeyPair,
        val certificateSigningRequest: CertificateSigningRequest
    )

    private fun createSigningRequest(
        customerId: String,
        keyPair: KeyPair
    ): KeyPairAndRequest {
        Logger.d("MQTT: createSigningRequest() | customerId: $customerId, keyPair: $keyPair")
        val certificateSigningRequest =
            csrCreator.create(customerId, keyPair)
        return KeyPairAndRequest(keyPair, certificateSigningRequest)
    }

    /**
     * Returns false without touching the keystore when customerId is null.
     */
    private fun deleteKeyStoreEntry(customerId: String?): Boolean {
        Logger.d("running keystore delete ..:  ")
        customerId?.let {
            return mqttKeyStore.deleteMqttKey(customerId = it)
        } ?: kotlin.run {
            return false
        }
    }

    // Only the broker call is guarded; failures while saving to the keystore propagate
    private suspend fun performMobileCertificateRequest(
        keyPairAndRequest: KeyPairAndRequest,
        customerId: String
    ): Result<MqttSecurityProperties> =
        withContext(dispatcherProvider.io()) {
            // Only a failure of the broker call becomes Error here; an exception thrown by
            // saveToKeyStore inside map escapes to createKeyStore.
            runCatching {
                Logger.d("MQTT: performMobileCertificateRequest() | ${keyPairAndRequest.certificateSigningRequest}")
                mqttBrokerService.mobileCertificateFromCsr(keyPairAndRequest.certificateSigningRequest)
            }.map { cert ->
                val securityProperty: MqttSecurityProperties =
                    saveToKeyStore(cert, keyPairAndRequest, customerId)

                Success(securityProperty)
            }.fold(
                onSuccess = {
                    it
                },
                onFailure = {
                    Error(it)
                })
        }

    /**
     * Stores the entry under the customer id rather than the broker's certificate id, so load and
     * delete look it up by customer.
     */
    private fun saveToKeyStore(
        cert: Certificate,
        keyPairAndRequest: KeyPairAndRequest,
        customerId: String
    ): MqttSecurityProperties {
        Logger.d("MQTT: saveToKeyStore() | Cert ID: ${cert.certificateId} with an mqttClientId of: ${cert.mqttClientId} created. (Saving with customerID as certId: $customerId)")
        val certificatePem: String = cert.certificatePem
        val key = keyPairAndRequest.keyPair.private

        val store = mqttKeyStore.save(
            customerId,
            certificatePem,
            key,
            KEYSTORE_NAME,
            KEYSTORE_PASSWORD
        )
        // On this path the certificate and client ids come from the broker response, while
        // getKeyStore's loaded path reads them from secure preferences.
        return MqttSecurityProperties(
            keyStore = store,
            certificateId = cert.certificateId,
            mqttClientId = cert.mqttClientId
        )
    }

    /**
     * Describes the stored certificate at the broker so its state can be checked.
     */
    suspend fun checkCertificateValidity(): Result<BrokerCertificate> =
        withContext(dispatcherProvider.io()) {
            try {
                // Looks up the certificate by the id kept in secure preferences, so the result
                // depends on what was last stored there.
                val data = mqttBrokerService.describeCertificateFromCsr(
                    securePreferences.mqttCertificateId ?: "null"
                )
                Success(data)
            } catch (error: Throwable) {
                Error(error)
            }
        }

    /**
     * Clears the three stored ids before the keystore entry, so they are cleared even when
     * customerId is null; the Boolean from the delete is not used.
     */
    fun deleteAllCertificateData(customerId: String?) {
        securePreferences.mqttCertificateId = ""
        securePreferences.mqttClientId = ""
        securePreferences.mqttUserId = ""
        deleteKeyStoreEntry(customerId)
    }

    /**
     * the [keystorePath] does nothing atm.
     */
    suspend fun getKeyStore(
        keystorePath: String,
        customerId: String
    ): Result<MqttSecurityProperties> {
        Logger.d("MQTT: getKeyStore() | Keystore path: $keystorePath/$KEYSTORE_NAME for $customerId")
        // A non-null load result is reused as is; only a null load triggers a new certificate
        // request.
        return mqttKeyStore.load(customerId)?.let {
            Success(
                MqttSecurityProperties(
                    keyStore = it,
                    certificateId = securePreferences.mqttCertificateId,
                    mqttClientId = securePreferences.mqttClientId
                )
            )
        } ?: kotlin.run {
            // For example, on first launch load returns null, so this reaches the broker and
            // returns either the new properties or an Error.
            createKeyStore(customerId)
        }
    }
}
