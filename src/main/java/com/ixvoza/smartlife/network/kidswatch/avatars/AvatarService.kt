/*
 * Retrofit contract for the avatar list; both methods hit the same KIDSWATCH_AVATARS path and
 * differ only in returning a Single or suspending.
 */
package com.ixvoza.smartlife.network.kidswatch.avatars

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.kidswatch.dtos.AvatarsDTOItem
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

internal interface AvatarService {

    @Deprecated("Use 'getAvatarsSuspend' instead")
    @GET(Paths.KIDSWATCH_AVATARS)
    fun getAvatars(): Single<Response<List<AvatarsDTOItem>>>

    @GET(Paths.KIDSWATCH_AVATARS)
    suspend fun getAvatarsSuspend(): Response<List<AvatarsDTOItem>>
}
