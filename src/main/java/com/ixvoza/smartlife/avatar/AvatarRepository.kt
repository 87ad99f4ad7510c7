/*
 * Keeps avatars in local storage and serves them from there. fetchAvatars downloads the list
 * through the Retrofit service, maps each DTO to an AvatarItem and replaces the whole stored set,
 * while the getters only read storage.
 */
package com.ixvoza.smartlife.avatar

import com.ixvoza.smartlife.cache.shared.Storage
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.network.kidswatch.avatars.AvatarRetrofitService
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvatarRepository @Inject internal constructor(
    private val avatarService: AvatarRetrofitService,
    private val storage: Storage<AvatarItem>
) {

    fun fetchAvatars(): Completable = avatarService
        .getAvatars()
        .map { avatarsDTO -> avatarsDTO.map { it.toModel() } }
        .flatMapCompletable { storage.replaceAll(it) }

    fun getAvatar(avatarId: String): Observable<AvatarItem> = storage.get { it.avatarId == avatarId }

    /**
     * shouldFilterEmpty goes straight to storage.all; getAvatarsOrEmpty makes the same call with
     * false.
     */
    fun getAvatars(shouldFilterEmpty: Boolean = true): Observable<List<AvatarItem>> = storage.all(shouldFilterEmpty)

    fun getAvatarsOrEmpty(): Observable<List<AvatarItem>> = storage.all(false)
}
