package com.ixvoza.smartlife.network.kidswatch.avatars

import com.ixvoza.smartlife.network.kidswatch.dtos.AvatarsDTOItem
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

internal interface AvatarService {

    @Deprecated("Use 'getAvatarsSuspend' instead")
    @GET("tcl_kids_watch_2.json")
    fun getAvatars(): Single<Response<List<AvatarsDTOItem>>>

    /**
     * Both methods fetch the same file relative to avatarsBaseUrl. Keep the two paths in step.
     */
    @GET("tcl_kids_watch_2.json")
    suspend fun getAvatarsSuspend(): Response<List<AvatarsDTOItem>>
}
