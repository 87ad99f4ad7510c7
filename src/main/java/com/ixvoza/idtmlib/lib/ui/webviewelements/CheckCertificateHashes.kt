/*
 * Refreshes the stored certificate pinning hashes from the server when none have been stored or
 * the stored date is older than a day limit. checkForCertificateHashes loads the SDK id and server
 * key into fields and decides whether a refresh is due. updateCertificateHashes then uses those
 * fields to fetch, decrypt and store the certificates under the key that CertPinner reads. Every
 * failure is reported through Smapi instead of being thrown.
 */
package com.ixvoza.idtmlib.lib.ui.webviewelements

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.nimbusds.jose.JOSEException
import com.ixvoza.idtmlib.exceptions.BadStatusCodeException
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.lib.network.JwtHelper
import com.ixvoza.idtmlib.lib.network.Response
import com.ixvoza.idtmlib.lib.network.models.responses.JwtResponse
import com.ixvoza.idtmlib.lib.network.models.responses.SetupResponse
import com.ixvoza.idtmlib.lib.rxjava.AuthenticateObservable
import com.ixvoza.idtmlib.smapi.Smapi
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.utils.Printer
import com.ixvoza.idtmlib.utils.Utils

import java.io.IOException
import java.text.ParseException

import javax.crypto.SecretKey

internal class CheckCertificateHashes(
    private val context: Context,
    private val dataCrypt: DataCrypt,
    private val idtmApi: IdtmApi,
    private val printer: Printer,
    private val smapiTransactionId: String
) {
    /**
     * Assigned only in checkForCertificateHashes; calling updateCertificateHashes first would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var serverKey: SecretKey
    private var encryptedSdkId: String = ""
    private var sdkId: String = ""

    /*
       This method get getClientDetailsApi called from the server to get the certificate  hashes
   */
    @Throws(
        JOSEException::class,
        BadStatusCodeException::class,
        AesException::class,
        IOException::class,
        ParseException::class
    )
    /**
     * Fetches client details, decrypts the JWT data with serverKey and stores the certificates as
     * JSON, followed by the date of the update.
     */
    private fun updateCertificateHashes(clientId: String) {
        val gson = Gson()
        printer.i("callGetClientDetailsApi to update hash")
        val response = Response.retrieve(
            JwtResponse::class.java,
            idtmApi.getClientDetails(encryptedSdkId, clientId, sdkId)
        )
        // A null response throws NullPointerException here, which the caller's catch reports.
        val respData = JwtHelper.aesDecrypt(serverKey, response!!.data)
        val setupResponse = gson.fromJson(respData, SetupResponse::class.java)
        // When the response has no certificates, null is passed to set, and that replaces any
        // earlier hashes.
        val certPinningHashes = setupResponse.certificates?.let { gson.toJson(it) }
        dataCrypt.set("cert_pinning_hashes", certPinningHashes)
        val hashesStoredDate = Utils.getDayOfWeek(System.currentTimeMillis())
        printer.i("hashesStoredDate authenticate subscribe: $hashesStoredDate")
        // The date is written last, so a failure in any earlier step keeps the old date and the
        // next check tries again.
        dataCrypt.set("new_hashes_stored_date", hashesStoredDate)
    }

    /**
     * Failures of any kind, including a missing sdk_id or server key through !!, end in the catch
     * below and never reach the caller.
     */
    fun checkForCertificateHashes(clientId: String, detailsMap: Map<String, String>) {
        val smapi = Smapi(printer, context)
        try {
            sdkId = dataCrypt.getString("sdk_id")!!
            serverKey = dataCrypt.loadServerSymmetricKey()!!
            encryptedSdkId = JwtHelper.aesEncrypt(serverKey, sdkId)
            val currentDate = Utils.getDayOfWeek(System.currentTimeMillis())
            val dateFromPref = dataCrypt.getString("new_hashes_stored_date")
            printer.i("dateFromPrefs : $dateFromPref : currentDate : $currentDate")
            // No stored date means hashes were never fetched, so the refresh runs at once.
            if (TextUtils.isEmpty(dateFromPref)) {
                // date string is empty
                updateCertificateHashes(clientId)
            } else {
                val noOfDays = Utils.daysBetween(currentDate, dateFromPref)
                printer.i("No of days: $noOfDays")
                // A refresh happens only when the day count is strictly greater than
                // MAX_DAYS_FOR_HASH_CHECK; a count equal to the limit keeps the current hashes.
                if (TextUtils.isEmpty(dateFromPref) || noOfDays > AuthenticateObservable.MAX_DAYS_FOR_HASH_CHECK)
                    updateCertificateHashes(clientId)
            }
        } catch (e: Exception) {
            printer.e("Exception while fetching new certificate hashes")
            // The exception text is sent with a leading colon, together with the caller's details
            // map and transaction id.
            smapi.logExceptionWhileFetchingNewHashes(
                context,
                smapiTransactionId,
                ":$e",
                detailsMap
            )
        }
    }
}
