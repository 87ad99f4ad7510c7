/*
 * Runs a block on a reflective member with accessibility forced on, then restores the previous
 * flag.
 */
@file:JvmName("ExtKotlinReflect")

package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.logging.Logger

import java.lang.reflect.AccessibleObject

fun <T : AccessibleObject, R> T.safeAccess(block: T.() -> R): R? {
    var result: R? = null
    try {
        val original = this.isAccessible
        isAccessible = true
        try {
            result = block()
        } finally {
            isAccessible = original
        }
    } catch (e: Exception) {
        Logger.e("Secure access Exception: $e")
    }
    return result
}
