/*
 * Declares two logging calls, verbose and exception, each taking a tag and message.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

interface Logger {

    fun logVerbose(tag: String, message: String)

    fun logException(tag: String, message: String)

}
