/*
 * Builds a short label from the exception's simple class name with "$" removed, adding " - " and
 * the localized message when one is present.
 */
package com.ixvoza.smartlife.common

val Throwable.exceptionInfo: String
    get() = this::class.java.simpleName.replace("$", "")
            .let { if (localizedMessage.isNullOrEmpty()) it else "$it - $localizedMessage" }
