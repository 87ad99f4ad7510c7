/*
 * Declares the Retrofit GET call that fetches a trusted-contact list as a TrustedContactDTO, using
 * caller-supplied headers.
 */
package com.ixvoza.smartlife.network.contacts.trusted.service

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.contacts.dtos.trusted.TrustedContactDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ITrustedContactRetrofitServiceDefinition {

    /**
     * Because of encoded = true, Retrofit sends contactListTypeId as given, so callers must
     * percent-encode it.
     */
    @GET(Paths.CONTACT_LIST_TYPES)
    suspend fun getTrustedContact(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Query("contactListTypeId", encoded = true)
        contactListTypeId: String
    ): Response<TrustedContactDTO>
}
