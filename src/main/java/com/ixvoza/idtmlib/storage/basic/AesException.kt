package com.ixvoza.idtmlib.storage.basic

/**
 * Thrown when a stored value cannot be encrypted or decrypted, or the key cannot be had.
 */
class AesException(message: String?, cause: Throwable? = null) : Exception(message, cause)
