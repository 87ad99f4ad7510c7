/*
 * Declares two reactive GET calls with per-call headers: the translations file at "master.json"
 * relative to the base URL, returned as a raw body, and copy texts decoded into CopyTextsDTO.
 */
package com.ixvoza.smartlife.network.translations

import com.ixvoza.smartlife.network.translations.dtos.CopyTextsDTO

import io.reactivex.Single

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ITranslationsRetrofitServiceDefinition {
    @GET("master.json")
    fun getTranslations(
        @HeaderMap header: HashMap<String, String>): Single<Response<ResponseBody>>

    @GET
    fun getCopyTexts(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Single<Response<CopyTextsDTO>>
}
