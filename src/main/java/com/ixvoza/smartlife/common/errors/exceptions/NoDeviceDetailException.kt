/*
 * Fixed-message state exception: equals matches any other instance, and hashCode comes from the
 * constant message, so equal instances also hash alike.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class NoDeviceDetailException() : IllegalStateException("Cannot load more data without device details") {

    override fun equals(other: Any?): Boolean {
        return other is NoDeviceDetailException
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }
}
