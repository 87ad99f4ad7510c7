package com.ixvoza.smartlife.network.settings

import com.ixvoza.smartlife.network.settings.dtos.SettingsDTO
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * Retrofit interface definition for Settings service.
 */
interface ISettingsRetrofitServiceDefinition {

    /**
     * The body comes back as a raw ResponseBody, so parsing is left to the caller; the map's
     * headers go with this request only.
     */
    @GET("master.json")
    fun getMasterSettings(
        @HeaderMap header: HashMap<String, String>
    ): Single<Response<ResponseBody>>

    // The @Url will replace the base url with full url request.
    @GET
    fun getDefaultSettings(
        @HeaderMap header: HashMap<String, String>,
        @Url url: String
    ): Single<Response<SettingsDTO>>

    // The @Url will replace the base url with full url request.
    @GET
    fun getCountrySettings(
        @HeaderMap header: HashMap<String, String>,
        @Url url: String
    ): Single<Response<SettingsDTO>>
}
