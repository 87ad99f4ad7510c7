/*
 * Declares a marker annotation with no parameters, kept at runtime by Kotlin's default retention.
 */
package com.ixvoza.smartlife.cache.shared

annotation class AutoIncrementPK
