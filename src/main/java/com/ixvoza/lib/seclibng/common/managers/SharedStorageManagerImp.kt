/*
 * Keeps one session id in memory for all callers of this object; it starts as a generated UUID,
 * and setSessionId replaces it and always returns true.
 */
package com.ixvoza.lib.seclibng.common.managers

import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper

internal object SharedStorageManagerImp :
    SharedStorageManager {

    private var sessionId : String = UUIDHelper.generateUUID()
    override suspend fun getSessionId(): String? {
        return sessionId
    }

    override suspend fun setSessionId(id: String): Boolean {
        sessionId = id
        return true
    }

}
