/*
 * Shared helpers for hashing a string to a hex SHA-256 digest, picking the device locale,
 * launching a coroutine on a given dispatcher and checking a user ID; each function stands alone
 * and keeps no state.
 */
package com.ixvoza.lib.seclibng.utilities

import android.content.Context

import androidx.core.os.ConfigurationCompat

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val NA = "NA"
const val ERROR_JSON_SCHEMA_NOT_VALID = "SMAPI JSON Schema Not valid"

/**
 * SHA-256 yields 32 bytes, so a result is 64 lowercase hex characters; a missing algorithm gives
 * NA instead.
 */
fun String.hashString(): String? =
    try {
        MessageDigest.getInstance("SHA-256")
            .digest(this.toByteArray(StandardCharsets.UTF_8))
            .bytesToHex()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        NA
    }

private fun ByteArray.bytesToHex(): String {
    val result = StringBuilder(this.size.times(2))
    this.forEach {
        // Masking turns a negative byte such as -1 into 255, giving "ff" rather than a
        // sign-extended value.
        val hex = Integer.toHexString(0xFF and it.toInt())
        if (hex.length == 1) {
            result.append('0')
        }
        result.append(hex)
    }
    return result.toString()
}

fun Context.currentLocale(): Locale =
    ConfigurationCompat
        .getLocales(resources.configuration)
        .get(0) ?: Locale.getDefault()

fun launchCoroutine(dispatcher: CoroutineDispatcher, block: suspend () -> Unit) {
    CoroutineScope(dispatcher).launch {
        block()
    }
}

/**
 * Passes only IDs of 1 to 255 characters that keep something after trimming characters up to
 * space, so "  " fails.
 */
fun validateUserId(userId: String?): Boolean =
    if (userId == null || userId.length > 255 || userId.isEmpty()) false
    else userId.trim { it <= ' ' }.isNotEmpty()
