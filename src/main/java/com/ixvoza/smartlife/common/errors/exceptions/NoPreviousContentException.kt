/*
 * Fixed-message state exception: equals accepts any instance of this type, and hashCode uses the
 * constant message, so every instance compares and hashes the same.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class NoPreviousContentException : IllegalStateException("Cannot load more data if not already showing content") {

    override fun equals(other: Any?): Boolean {
        return other is NoPreviousContentException
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }
}
