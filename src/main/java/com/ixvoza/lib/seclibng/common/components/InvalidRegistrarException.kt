package com.ixvoza.lib.seclibng.common.components

/**
 * Thrown when a named class doesn't implement ComponentRegistrar. discover skips such names.
 */
internal class InvalidRegistrarException(msg: String?) : RuntimeException(msg)
