/*
 * Returns a new random UUID string on each generateUUID call.
 */
package com.ixvoza.lib.seclibng.utilities.helpers

import java.util.UUID

internal object UUIDHelper {

    fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

}
