/*
 * Retrofit declares two suspending broker calls: a POST sending a CSR as body, and a GET
 * describing a certificate by id. Both take caller-supplied headers and return the raw Response,
 * leaving status checks to callers.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import com.ixvoza.smartlife.mqtt.model.BrokerCertificate

import com.ixvoza.smartlife.network.Paths
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps the header map's Kotlin types free of wildcards, which Retrofit needs.
 */
@JvmSuppressWildcards
interface MobileCertificateBrokerRetrofitServiceDefinition {
    @POST(Paths.PATH_MOBILE_CERTIFICATE_FROM_CSR)
    suspend fun mobileCertificateFromCsr(@HeaderMap headers: Map<String, String>, @Body csr: com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest): Response<com.ixvoza.smartlife.mqtt.model.Certificate>
    @GET("describeCertificate/{certificateId}")
    suspend fun describeCertificateFromCsr(@HeaderMap headers: Map<String, String>, @Path("certificateId") certificateId: String): Response<BrokerCertificate>
}
