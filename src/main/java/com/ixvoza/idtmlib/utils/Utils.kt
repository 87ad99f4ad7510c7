/*
 * Stateless helpers for the library: date parsing and formatting, AES encryption of strings to
 * Base64 text and back, checks for Google and Huawei mobile services, and reading an HTTP response
 * body into a string logged through Printer. encrypt and decrypt undo each other because both
 * derive the same 16-byte value from toKeyBytes and use it as both key and IV. No member keeps
 * state between calls.
 */
package com.ixvoza.idtmlib.utils

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.ResponseBody

object Utils {

    fun daysBetween(date1: String?, date2: String?): Int {
        // The pattern is year, day, month, parsed in UTC so daylight-saving shifts cannot change
        // the difference.
        val myFormat = SimpleDateFormat("yyyy-dd-MM", Locale.US)
        myFormat.timeZone = TimeZone.getTimeZone("UTC")
        var parsedDate1: Date? = null
        var parsedDate2: Date? = null
        try {
            parsedDate1 = myFormat.parse(date1!!)
            parsedDate2 = myFormat.parse(date2!!)
        } catch (e: java.lang.Exception) {
            // A null or unparseable argument is only printed here; the non-null assertions below
            // then throw NullPointerException.
            e.printStackTrace()
        }
        val diff = parsedDate1!!.time - parsedDate2!!.time
        // Milliseconds are divided by 86,400,000 and truncated toward zero: 36 hours gives 1, and
        // date1 earlier than date2 gives a negative count.
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }


    @Throws(GeneralSecurityException::class)
    fun decrypt(value: String?): String {
        val decryptedData: ByteArray =
            Base64.decode(value, Base64.DEFAULT)
        val key = toKeyBytes("com.ixvoza.idtmlib")
        // Needs the key and IV that encrypt used; a mismatch or altered data usually fails at
        // doFinal with BadPaddingException, while text that is not valid Base64 fails earlier in
        // decode.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(key)
        )
        return String(cipher.doFinal(decryptedData), StandardCharsets.UTF_8)
    }

    /**
     * Copies the UTF-8 bytes into a 16-byte AES-128 array: longer input is cut to its first 16
     * bytes, and shorter input leaves the remaining bytes zero.
     */
    private fun toKeyBytes(key: String): ByteArray {
        val keyBytes = ByteArray(16)
        val keyEntered: ByteArray = key.toByteArray(StandardCharsets.UTF_8)
        System.arraycopy(keyEntered, 0, keyBytes, 0, keyEntered.size.coerceAtMost(16))
        return keyBytes
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun encrypt(value: String): String {
        val encryptedValue = value.toByteArray(StandardCharsets.UTF_8)
        val key = toKeyBytes("com.ixvoza.idtmlib")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(key)
        )
        // PKCS7 pads to a multiple of 16 bytes, so a 5-byte value gives 16 bytes of ciphertext and
        // a 16-byte value gives 32.
        val encrypted: ByteArray = cipher.doFinal(encryptedValue)
        // Base64.DEFAULT wraps lines and ends the text with a newline (16 bytes become 24 chars
        // plus "\n"); decrypt decodes with the same flag, which skips that whitespace.
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }

    /**
     * Returns the date in "yyyy-dd-MM" form rather than a weekday name, the pattern daysBetween
     * parses, but rendered in the device's default time zone rather than UTC.
     */
    fun getDayOfWeek(millis: Long): String {
        val date = Date(millis)
        val dateFormat = SimpleDateFormat("yyyy-dd-MM", Locale.US)
        return dateFormat.format(date)
    }

    fun getHumanReadableDate(epochSec: Long): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        // The argument goes to Date as milliseconds since the epoch, so 1500 prints as 1.5 seconds
        // past the epoch in local time.
        val date = Date(epochSec)
        return dateFormat.format(date)
    }

    /**
     * Checks if the Google Mobile Services (GMS) are available on the device.
     *
     * @param context The context used to check the availability of Google Mobile Services.
     * @return True if Google Mobile Services are available, false otherwise.
     */
    fun isGmsAvailable(context: Context?): Boolean {
        var HasGmsAvailable = false
        if (context != null) {
            val availability = GoogleApiAvailabilityLight.getInstance()
            val result = availability.isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS, such as an update being required, counts as
            // unavailable; a null context returns false without a query.
            if (result == ConnectionResult.SUCCESS)
                HasGmsAvailable = true
            else
                HasGmsAvailable = false
        }
        return HasGmsAvailable
    }

    /**
     * Checks if the Huawei Mobile Services (HMS) are available on the device.
     *
     * @param context The context used to check the availability of Huawei Mobile Services.
     * @return True if Huawei Mobile Services are available, false otherwise.
     */
    fun isHmsAvailable(context: Context?): Boolean {
        var HasHmsAvailable = false
        if (context != null) {
            val instance = HuaweiApiAvailability.getInstance()
            val result = instance.isHuaweiMobileServicesAvailable(context)
            // Same rule as the Google check, using the Huawei library's own SUCCESS constant.
            if (result == com.huawei.hms.api.ConnectionResult.SUCCESS)
                HasHmsAvailable = true
            else
                HasHmsAvailable = false
        }
        return HasHmsAvailable
    }

    /**
     * Reads the response body and prints it as an error result.
     *
     * @param printer
     * @param responseBody
     * @return the body text, or an empty string if there is no body
     */
    fun printResult(printer : Printer, responseBody: ResponseBody?): String? {
        if (responseBody != null) {
            val reader = BufferedReader(InputStreamReader(responseBody.byteStream()))
            val result = StringBuilder()
            var line: String?
            try {
                // Each line read gets "\n" appended, so the result ends with a newline even if the
                // body did not.
                while (reader.readLine().also { line = it } != null) {
                    result.append(line).append('\n')
                }
            } catch (ex: IOException) {
                // A read failure is logged and the lines read so far are still returned.
                printer.e("Exception:printResult:  " + Log.getStackTraceString(ex))
            }
            // Logged at debug level with the "ErrorResult" prefix whatever the response status.
            printer.d("ErrorResult: $result")
            return result.toString()
        }
        return ""
    }

}
