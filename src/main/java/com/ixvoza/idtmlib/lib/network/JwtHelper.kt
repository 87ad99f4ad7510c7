package com.ixvoza.idtmlib.lib.network

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.crypto.DirectEncrypter
import java.text.ParseException
import javax.crypto.SecretKey

/**
 * Seals and opens payloads exchanged with the server under the server symmetric key, as compact
 * JWE with direct encryption ("dir"). The AES-GCM variant follows the key length: 16 bytes
 * A128GCM, 24 bytes A192GCM, 32 bytes A256GCM.
 */
internal object JwtHelper {

    @Throws(JOSEException::class)
    fun aesEncrypt(key: SecretKey, plainText: String): String {
        val jweObject = JWEObject(JWEHeader(JWEAlgorithm.DIR, encryptionMethod(key)), Payload(plainText))
        jweObject.encrypt(DirectEncrypter(key))
        return jweObject.serialize()
    }

    /**
     * @param jwe compact JWE; null or empty is a ParseException
     * @return the decrypted payload text
     */
    @Throws(JOSEException::class, ParseException::class)
    fun aesDecrypt(key: SecretKey, jwe: String?): String {
        if (jwe.isNullOrEmpty()) throw ParseException("Empty JWE", 0)
        val jweObject = JWEObject.parse(jwe)
        jweObject.decrypt(DirectDecrypter(key))
        return jweObject.payload.toString()
    }

    @Throws(JOSEException::class)
    private fun encryptionMethod(key: SecretKey): EncryptionMethod = when (key.encoded.size) {
        16 -> EncryptionMethod.A128GCM
        24 -> EncryptionMethod.A192GCM
        32 -> EncryptionMethod.A256GCM
        else -> throw JOSEException("Unsupported server key length: ${key.encoded.size} bytes")
    }
}
