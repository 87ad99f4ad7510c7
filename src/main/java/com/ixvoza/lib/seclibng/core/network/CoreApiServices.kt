/*
 * Retrofit calls: getHomeDoc fetches the base URL itself, and getSettings fetches whatever URL the
 * caller passes in.
 */
package com.ixvoza.lib.seclibng.core.network

import kotlin.Pair

import retrofit2.http.GET
import retrofit2.http.Url

interface CoreApiServices {
    @GET(".")
    suspend fun getHomeDoc(): List<Pair<String, String>>

    @GET
    suspend fun getSettings(@Url settingUrl: String): Map<String, Any>?
}
