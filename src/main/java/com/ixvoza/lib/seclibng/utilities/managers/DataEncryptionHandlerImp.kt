package com.ixvoza.lib.seclibng.utilities.managers

import com.google.crypto.tink.Aead
import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * clearData is only carried through for the DataEncryptionHandler contract; no method here uses
 * it.
 */
internal class DataEncryptionHandlerImp(
    val aead: Aead,
    override val clearData: Boolean,
) : DataEncryptionHandler {

    /**
     * Decrypts the given data using the provided AEAD instance and returns the deserialized object.
     * @param encryptedData The encrypted data to be decrypted.
     * @return The deserialized object after decryption.
     */
    @ExperimentalSerializationApi
    override fun <T> decryptData(
        encryptedData: ByteArray,
        serializer: KSerializer<T>,
    ): T {
        // An empty array skips decryption and is parsed as JSON directly. A non-empty array must
        // be ciphertext from this key, or decrypt throws.
        val data = if (encryptedData.isNotEmpty()) aead.decrypt(encryptedData, null) else encryptedData
        return Json.decodeFromString(serializer, data.decodeToString())
    }

    /**
     * Encrypts the given data using the provided AEAD instance.
     * @param data The data to be encrypted.
     * @return The encrypted data as a ByteArray.
     */
    @ExperimentalSerializationApi
    override fun <T> encryptData(
        data: T,
        serializer: KSerializer<T>,
    ): ByteArray {
        val serializedData = Json.encodeToString(serializer, data).encodeToByteArray()
        // Associated data is null, so decryptData must also pass null for decryption to succeed.
        return aead.encrypt(serializedData, null)
    }
}
