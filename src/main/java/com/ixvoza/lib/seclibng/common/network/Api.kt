package com.ixvoza.lib.seclibng.common.network

/**
 * Class to act as a base API implementation.
 *
 * @param retryEnabled Whether the retry is enabled or not.
 */
abstract class Api<out T>(val retryEnabled: Boolean = true) {
    /**
     * Returns null when there is no result; retryEnabled defaults to true.
     */
    abstract suspend operator fun invoke(): T?
}
