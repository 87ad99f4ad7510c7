/*
 * Writes each log call as one SLF4J line holding tag, thread and message, with any stack trace
 * appended, at the matching level.
 */
package com.ixvoza.smartlife.common.logging

import com.ixvoza.smartlife.common.logging.LogDelegate.Priority
import org.slf4j.LoggerFactory

/**
 * Routes log messages to the file logger.
 */
class FileLogDelegate : LogDelegate {
    private val fileLogger =
        LoggerFactory.getLogger(FileLogDelegate::class.java)

    override fun init() {}

    override fun log(
        priority: Priority,
        tag: String?,
        throwable: Throwable?,
        threadName: String,
        message: String
    ) {
        var line: String = "$tag: [$threadName] $message"
        val stacktrace = throwable?.stackTraceToString() ?: ""
        // The line always contains ": [", so it is never blank and a newline is added exactly when
        // there is a stack trace.
        line += if ((line.isBlank() || stacktrace.isBlank())) "" else "\n"
        line += stacktrace

        when (priority) {
            Priority.Verbose -> fileLogger.trace(line)
            Priority.Debug -> fileLogger.debug(line)
            Priority.Info -> fileLogger.info(line)
            Priority.Warning -> fileLogger.warn(line)
            Priority.Error -> fileLogger.error(line)
            else -> {
                priority.toString()
            }
        }
    }
}
