/*
 * Exception subclass that carries only a message string.
 */
package com.ixvoza.smartlife.images

class CacheHitException(message: String) : Exception(message)
