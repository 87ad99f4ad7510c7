/*
 * Builds PersistentStorage instances backed by secure SPref preferences. Each call nests a
 * Gson-based SPrefSingleValueStorage for the given key and type inside an SPrefListValueStorage.
 * It then wraps that in PersistentStorage with the shared dispatcher provider. The factory keeps
 * no state beyond Gson and the dispatchers.
 */
package com.ixvoza.smartlife.dataaccess

import com.google.gson.Gson
import com.ixvoza.smartlife.cache.shared.PersistentStorage
import com.ixvoza.smartlife.cache.shared.SPrefListValueStorage
import com.ixvoza.smartlife.cache.shared.SPrefSingleValueStorage
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SPref
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersistentStorageFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson
) {

    /**
     * typeToken goes to the Gson-backed storage, so it should describe T. Each call creates a new
     * SPref builder.
     */
    fun <T : Any> createStorage(preferenceKey: String, typeToken: Type): PersistentStorage<T> {
        return PersistentStorage(
            SPrefListValueStorage(
                SPrefSingleValueStorage(
                    gson,
                    dispatcherProvider,
                    SPref.Builder().location(SPref.SECURE),
                    preferenceKey,
                    typeToken
                )
            ),
            dispatcherProvider
        )
    }

    companion object {
        const val KEY_AVATAR = "KEY_AVATARS"
        const val KEY_DEVICE = "KEY_DEVICES"
        const val KEY_WEB_RTC = "KEY_WEB_RTC"
    }
}
