/*
 * Logs any uncaught exception's thread and stack trace through Timber, then passes it to the
 * previous default handler, or kills the process if there was none.
 */
package com.ixvoza.smartlife.common.logging

import android.os.Process.killProcess
import android.os.Process.myPid
import java.io.PrintWriter
import java.io.StringWriter
import timber.log.Timber

class CrashReporter : Thread.UncaughtExceptionHandler {
    /**
     * Read at construction, so a later register call keeps the handler that was default when this
     * object was created.
     */
    private val parentHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    fun register() {
        Timber.d("Starting crash reporter")
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        try {
            val report = StringWriter()
            e?.printStackTrace(PrintWriter(report))
            Timber.e("Uncaught exception in Thread: $t\n$report")
        } catch (saveError: Exception) {
            Timber.w("Failed to save crash into the log file $saveError")
        }

        parentHandler?.uncaughtException(t, e) ?: killProcess(myPid())
    }
}
