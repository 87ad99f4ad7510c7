/*
 * Contract for components that wipe their stored data in a suspending call.
 */
package com.ixvoza.smartlife.dataaccess

interface StorageCleaner {
    suspend fun clear()
}
