/*
 * Sink contract: Logger calls init once at setup, then calls log for each formatted message.
 */
package com.ixvoza.smartlife.common.logging

interface LogDelegate {
    /**
     * intValue matches the android.util.Log priority constants, VERBOSE 2 through ASSERT 7.
     */
    enum class Priority(val intValue: Int) {
        Verbose(2),
        Debug(3),
        Info(4),
        Warning(5),
        Error(6),
        WTF(7),
    }

    fun init()

    fun log(
        priority: Priority,
        tag: String?,
        throwable: Throwable? = null,
        threadName: String,
        message: String
    )
}
