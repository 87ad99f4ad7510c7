/*
 * Builds an OkHttp certificate pinner from the hashes stored encrypted under
 * "cert_pinning_hashes", falling back to the current environment's own certificate when nothing is
 * stored. The constructor resolves that environment from the stored "environment" name. The hashes
 * are read each time a pinner is requested.
 */
package com.ixvoza.idtmlib.lib.ui.webviewelements

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.models.Certificate
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.Printer

import okhttp3.CertificatePinner

class CertPinner(context: Context?) {
    private val dataCrypt: DataCrypt

    private val gson: Gson

    private val device: Device

    private val printer: Printer

    private val environment: Environment

    init {
        dataCrypt = DataCrypt(context!!)
        gson = Gson()
        device = Device(context)
        printer = Printer(context)
        // A missing environment name, or one that EnvironmentType cannot resolve, throws
        // NullPointerException here through the !! operators, so "environment" must be stored
        // before construction.
        val envName = dataCrypt.getString("environment")
        val environmentType = EnvironmentType.environmentName(envName!!)
        environment = Environment(device, environmentType!!)
    }

    /**
     * Method to add certificate hashes while making request using okhttp library
     */
    fun provideCertificatePinner(): CertificatePinner {
        val certificateHashes = CertificatePinner.Builder()
        try {
            val certificates =
                dataCrypt.getString("cert_pinning_hashes").orEmpty()
            // An absent key becomes "" through orEmpty and takes this branch; if the environment
            // also has no certificate, no pins are added.
            if (TextUtils.isEmpty(certificates)) {
                environment.getIdtmCertificate()?.run {
                    certificateHashes.add(domain, *hashes)
                }
            } else {
                // The stored JSON is an array of Certificate objects, and each domain is pinned
                // with all of its hashes.
                gson.fromJson(certificates, Array<Certificate>::class.java).forEach {
                    certificateHashes.add(it.domain, *it.hashes)
                }
            }
        } catch (e: AesException) {
            // Only AesException is caught, so a malformed JSON error from Gson still propagates;
            // here, pins added before the failure are kept and build() still runs.
            printer.w("Exception while fetching certificates from preferences. $e")
            e.printStackTrace()
        }
        return certificateHashes.build()
    }
}
