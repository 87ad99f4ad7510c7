/*
 * Turns values into encrypted bytes and back through a supplied KSerializer; either direction may
 * throw GeneralSecurityException, and a clearData flag is exposed alongside.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import java.security.GeneralSecurityException
import kotlinx.serialization.KSerializer

internal interface DataEncryptionHandler {

    val clearData: Boolean

    @Throws(GeneralSecurityException::class)
    fun <T> encryptData(data: T, serializer: KSerializer<T>): ByteArray

    @Throws(GeneralSecurityException::class)
    fun <T> decryptData(encryptedData: ByteArray, serializer: KSerializer<T>): T

}
