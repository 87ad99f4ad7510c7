/*
 * Forwards each call to Timber with the thread name prefixed; init plants a debug tree.
 */
package com.ixvoza.smartlife.common.logging

import timber.log.Timber

class TimberLogDelegate : LogDelegate {

    override fun init() {
        Timber.plant(Timber.DebugTree())
    }

    override fun log(
        priority: LogDelegate.Priority,
        tag: String?,
        throwable: Throwable?,
        threadName: String,
        message: String
    ) {
        // Timber.tag applies only to the next log call, so these two calls must stay together.
        val timber = Timber.tag(tag ?: "")
        timber.log(priority.intValue, throwable, "[$threadName] $message")
    }
}
