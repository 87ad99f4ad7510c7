package com.ixvoza.smartlife.common.logging

import android.os.Build
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Logging facade that dispatches messages to the registered delegates.
 */
object Logger {
    /**
     * Frame 0 is getTag and frame 1 is the overload that calls it. Frame 2 is the caller only when
     * that overload calls getTag directly, so every overload that needs a tag calls it itself.
     */
    private const val CALL_STACK_INDEX = 2
    /**
     * 23 is the tag length limit that Android enforces below API 24.
     */
    private const val MAX_TAG_LENGTH = 23
    /**
     * Stays empty until initWithDelegates runs, and while empty all logging is skipped.
     */
    private var mDelegates: MutableList<LogDelegate> = ArrayList()
    /**
     * Strips trailing anonymous class suffixes, so "Foo$1$2" becomes "Foo".
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

    fun initWithDelegates(vararg delegates: LogDelegate) {
        // Replaces any earlier delegates. The list is set before init() runs, so a delegate
        // logging from init() reaches delegates not yet initialised.
        mDelegates = mutableListOf(*delegates)
        delegates.forEach { it.init() }
    }

    // D

    @JvmStatic
    fun d(callingClass: Class<*>, message: String?, vararg args: Any?) {
        d(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        d(getTag(), message, *args)
    }

    @JvmStatic
    fun d(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Debug, tag, null, message, *args)

    // E

    @JvmStatic
    fun e(callingClass: Class<*>, message: String?, vararg args: Any?) {
        e(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        e(getTag(), message, *args)
    }

    @JvmStatic
    fun e(t: Throwable?, message: String, vararg args: Any?) {
        e(getTag(), t, message, *args)
    }

    private fun e(tag: String?, t: Throwable?, message: String, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Error, tag, t, message, *args)

    fun e(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Error, tag, null, message, *args)

    @JvmStatic
    fun e(callingClass: Class<*>, t: Throwable, message: String, vararg args: Any?) {
        // Dispatched directly: e(String, Throwable, String, ...) would be ambiguous with
        // e(String?, vararg Any) here.
        dispatch(LogDelegate.Priority.Error, callingClass.simpleName, t, message, *args)
    }

    @JvmStatic
    fun e(t: Throwable?, message: String) {
        e(getTag(), t, message, *arrayOf<Any>())
    }

    @JvmStatic
    fun e(tag: String?, t: Throwable?, message: String) {
        e(tag, t, message, *arrayOf<Any>())
    }

    // I

    @JvmStatic
    fun i(callingClass: Class<*>, message: String?, vararg args: Any?) {
        i(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        i(getTag(), message, *args)
    }

    @JvmStatic
    fun i(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Info, tag, null, message, *args)

    // V

    @JvmStatic
    fun v(callingClass: Class<*>, message: String?, vararg args: Any?) {
        v(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        v(getTag(), message, *args)
    }

    @JvmStatic
    fun v(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Verbose, tag, null, message, *args)

    // W

    @JvmStatic
    fun w(callingClass: Class<*>, message: String?, vararg args: Any?) {
        w(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        w(getTag(), message, *args)
    }

    @JvmStatic
    fun w(t: Throwable?, message: String, vararg args: Any?) {
        w(getTag(), t, message, *args)
    }

    @JvmStatic
    private fun w(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Warning, tag, null, message, *args)

    @JvmStatic
    private fun w(tag: String?, t: Throwable?, message: String, vararg args: Any?) =
        dispatch(LogDelegate.Priority.Warning, tag, t, message, *args)

    @JvmStatic
    fun w(callingClass: Class<*>, t: Throwable, message: String, vararg args: Any?) {
        // Dispatched directly, for the same overload ambiguity as in e(Class, Throwable, ...).
        dispatch(LogDelegate.Priority.Warning, callingClass.simpleName, t, message, *args)
    }

    // WTF
    @JvmStatic
    fun wtf(callingClass: Class<*>, message: String?, vararg args: Any?) {
        wtf(callingClass.simpleName, message, *args)
    }

    @JvmStatic
    fun wtf(message: String?, vararg args: Any?) {
        wtf(getTag(), message, *args)
    }

    @JvmStatic
    fun wtf(tag: String?, message: String?, vararg args: Any?) =
        dispatch(LogDelegate.Priority.WTF, tag, null, message, *args)

    private fun dispatch(priority: LogDelegate.Priority, tag: String?, throwable: Throwable?, message: String?, vararg args: Any?) {
        if (isLoggingDisabled) {
            return
        }

        // A call such as d("Found: %s", value) resolves to the (tag, message) overload. A '%' never
        // appears in a real tag, so such a "tag" is treated as the format and the message as its
        // argument.
        if (args.isEmpty() && tag != null && tag.contains('%') && message != null) {
            dispatch(priority, null, throwable, tag, message)
            return
        }

        var messageDisplayed = message
        if (args.isNotEmpty()) {
            // Formatting happens only when args are given, so a message with a literal '%' and no
            // args passes unchanged. A null message with args throws.
            messageDisplayed = String.format(message!!, *args)
        }

        val thread = Thread.currentThread()
        val formattedThreadName = thread.threadName()

        mDelegates.forEach { logDelegate ->
            logDelegate.log(priority, tag, throwable, formattedThreadName, messageDisplayed ?: "")
        }
    }

    // Helpers

    private val isLoggingDisabled: Boolean
        get() = mDelegates.isEmpty()

    private fun getTag(): String? {
        try {
            if (isLoggingDisabled) {
                return null
            }
            val stackTrace = Throwable().stackTrace

            if (stackTrace.size > CALL_STACK_INDEX) {
                // A frame holds the JVM class name, so Kotlin file-level functions give their
                // generated file class.
                val calledTagName = stackTrace[CALL_STACK_INDEX].className // Class where logging is called
                var tag = calledTagName // Class where logging is called
                val matcher = ANONYMOUS_CLASS.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                // Keeps the simple name, so "a.b.FooViewModel" becomes "FooViewModel".
                tag = tag.substring(tag.lastIndexOf('.') + 1)

                // Long tags are only shortened below API 24.
                if (tag.length > MAX_TAG_LENGTH) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return tag
                    }
                    // A 30-character name keeps its first 23 characters.
                    tag = tag.substring(0, MAX_TAG_LENGTH)
                }

                return tag
            }
        } catch (e: Exception) {
            // Goes straight to Timber rather than dispatch, so a failure here cannot recurse into
            // Logger.
            logInternalError(e, "Error while trying to extract class name")
        }

        return null
    }

    /**
     * Logs errors of the logger itself directly through Timber instead of through Logger.
     */
    private fun logInternalError(exception: Throwable, message: String?) {
        Timber.e(exception, message)
    }

    private fun Thread.threadName(): String {
        val threadName = this.name
        // Threads other than main are shown by numeric id, for example "[57]".
        return if (threadName == "main") threadName else this.id.toString()
    }
}
