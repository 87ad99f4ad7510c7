/*
 * Declares a suspend read and write of a session id; writing returns a Boolean.
 */
package com.ixvoza.lib.seclibng.common.interfaces

internal interface SharedStorageManager {

    suspend fun getSessionId(): String?


    suspend fun setSessionId(id: String): Boolean
}
