/*
 * Logs messages to logcat and appends them to a text file, and installs itself as the default
 * uncaught-exception handler so a crash is logged before being passed on. Each d/i/w/e call goes
 * through msg, which joins its arguments, builds a tag from the calling stack frame, then writes
 * to logcat in chunks and to the file with a timestamp. Both outputs read the "enable_logs" flag
 * from DataCrypt on every call. The constructors pick the file path, cap the file at 10 MiB and
 * ask the media scanner to index it, and getInstance keeps one shared instance.
 */
package com.ixvoza.idtmlib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.ixvoza.idtmlib.storage.DataCrypt
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton

@Singleton
class Printer : Thread.UncaughtExceptionHandler {
    /**
     * Handler that uncaughtException forwards to after logging; when null, nothing runs after the
     * log line.
     */
    private var defaultCrashHandler: Thread.UncaughtExceptionHandler? = null
    private var logFilePath: String? = null
    private lateinit var crypt: DataCrypt
    /**
     * Sets how much detail buildTag adds; it stays null with the context-only constructor, which
     * makes buildTag return "Idtm " with no caller detail.
     */
    private var tagVerbosityLevel: TagVerbosityLevel? = null
    private var tag: String? = null
    private var enabled: Boolean = true

    enum class TagVerbosityLevel {
        NONE, CLASS_NAME, METHOD_NAME, SOURCE_FILE, SOURCE_LINE
    }

    companion object {
        private val logTag = Printer::class.java.simpleName
        private var instance : Printer? = null
        /**
         * Creates the instance on the first call through the context-only constructor; later calls
         * return that instance and do not use their context.
         */
        fun getInstance(c: Context): Printer? {
            if (instance == null) {
                instance = Printer(c)
            }
            return instance
        }
    }

    @JvmOverloads
    constructor(context: Context, defaultCrashHandler: Thread.UncaughtExceptionHandler?, filepath: String, customTag: String?, tagVerbosityLevel: TagVerbosityLevel?) {
        this.defaultCrashHandler = defaultCrashHandler
        logFilePath = filepath
        tag = if (TextUtils.isEmpty(customTag)) "Printer" else customTag
        this.tagVerbosityLevel = tagVerbosityLevel
        crypt = DataCrypt(context)
        enabled = crypt.getBoolean("enable_logs")
        // Set before the file-path check, so crashes are still logged to logcat when no file path
        // is given.
        Thread.setDefaultUncaughtExceptionHandler(this)
        if (TextUtils.isEmpty(filepath)) {
            w("Cannot setup log file: file path not set")
            return
        }
        val file = File(filepath)
        // File.length is 0 for a missing file; above 10 × 1024 × 1024 = 10,485,760 bytes the file
        // is overwritten with one marker line, and later writes append after it.
        if (file.length() > 10 * 1024 * 1024) {
            try {
                BufferedWriter(FileWriter(filepath, false)).use { writer -> writer.write("Exceeded file size\n") }
            } catch (ignored: Exception) {
            }
        }
        val uri = Uri.fromFile(file)
        // Asks the media scanner to index the file at this URI.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    @JvmOverloads
    constructor(context: Context) {
        enabled = true
        crypt = DataCrypt(context)
        enabled = crypt.getBoolean("enable_logs")
        var externalCacheDir = context.externalCacheDir
        if (externalCacheDir == null) {
            Log.w(logTag, "externalCacheDir is null from getExternalCacheDir()")
            // Fallback: the first of the app's external files directories, so the log file then
            // sits there instead of in the cache directory.
            val dirs = context.getExternalFilesDirs(null)
            if (dirs != null && dirs[0] != null) {
                externalCacheDir = File(dirs[0].absolutePath)
                "getExternalFilesDirs() : $externalCacheDir"
            }
        }
        // With no external directory this returns before any path or crash handler is set, so
        // messages reach logcat only.
        if (externalCacheDir == null) {
            Log.w(logTag, "externalCacheDir is null from all methods.")
            return
        }
        logFilePath = externalCacheDir.absolutePath + "/IdtmLogs.txt"
        // An earlier Printer is skipped for the handler it wraps, so each new Printer does not
        // lengthen the chain and a crash is logged once.
        defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
            .let { if (it is Printer) it.defaultCrashHandler else it }
        Thread.setDefaultUncaughtExceptionHandler(this)
        if (TextUtils.isEmpty(logFilePath)) {
            w("Cannot setup log file: file path not set")
            return
        }
        val file = File(logFilePath)
        if (file.length() > 10 * 1024 * 1024) {
            try {
                BufferedWriter(FileWriter(logFilePath, false)).use { writer -> writer.write("Exceeded file size\n") }
            } catch (ex: Exception) {
                Log.e("Printer", ex.message!!)
            }
        }
        val uri = Uri.fromFile(file)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    private fun printToLogcat(type: Int, tag: String, message: String) {
        // The flag is read on every call, so changing it in DataCrypt takes effect for an existing
        // Printer.
        if (crypt.getBoolean("enable_logs")) {
            for (chunk in splitMessage(message)) {
                Log.println(type, tag, chunk)
            }
        }
    }

    private fun writeToFile(type: Int, tag: String, message: String) {
        if (crypt.getBoolean("enable_logs") && !TextUtils.isEmpty(logFilePath)) {
            // A missing path skips only the file copy; levels not listed below, such as VERBOSE,
            // get an empty level letter.
            var strLevel = ""
            when (type) {
                Log.DEBUG -> strLevel = "D"
                Log.INFO -> strLevel = "I"
                Log.WARN -> strLevel = "W"
                Log.ERROR -> strLevel = "E"
            }
            try {
                // Opens in append mode for each message and closes right after, writing one line
                // of the form "MM-dd HH:mm:ss.SSS L/tag:message"; any I/O error drops the line
                // silently.
                BufferedWriter(FileWriter(logFilePath, true)).use { writer ->
                    val formatter = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
                    val date = formatter.format(Date())
                    val formattedLog = String.format("%s %s/%s:%s\n", date, strLevel, tag, message)
                    writer.write(formattedLog)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    fun d(vararg objs: Any) {
        msg(Log.DEBUG, *objs)
    }

    fun e(vararg objs: Any) {
        msg(Log.ERROR, *objs)
    }

    fun i(vararg objs: Any) {
        msg(Log.INFO, *objs)
    }

    /**
     * Synchronized so concurrent callers write whole messages. Arguments are joined with no
     * separator, and a Throwable becomes its full stack trace text: e("FATAL EXCEPTION\n", ex)
     * gives the header line followed by the trace.
     */
    @Synchronized
    protected fun msg(type: Int, vararg objs: Any) {
        val objBuilder = StringBuilder(objs.size)
        for (aObj in objs) {
            if (aObj is Throwable) {
                objBuilder.append(Log.getStackTraceString(aObj))
            } else {
                objBuilder.append(aObj)
            }
        }
        // Built here, inside msg, so the stack walk in buildTag finds the caller of d/i/w/e as the
        // first frame after the Printer frames.
        val fullTag = buildTag()
        printToLogcat(type, fullTag, objBuilder.toString())
        writeToFile(type, fullTag, objBuilder.toString())
    }

    /**
     * Logs at error level first, then hands the same thread and throwable to the saved handler, if
     * any, so its usual crash handling still runs.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        e("FATAL EXCEPTION\n", e)
        if (defaultCrashHandler != null) {
            defaultCrashHandler!!.uncaughtException(t, e)
        }
    }

    fun w(vararg objs: Any) {
        msg(Log.WARN, *objs)
    }

    // Logcat truncates long entries, so messages are split into 2000-char chunks
    private fun splitMessage(message: String): ArrayList<String> {
        // Example: 4500 chars gives requiredTimes 2, chunks [0,2000) and [2000,4000), then a
        // 500-char remainder; 4000 chars gives exactly two chunks, and an empty message gives
        // none, so nothing reaches logcat.
        val messages = ArrayList<String>()
        val length = message.length
        val chunkSize = 2000
        val requiredTimes = length / chunkSize
        for (i in 0 until requiredTimes) {
            messages.add(message.substring(i * chunkSize, (i + 1) * chunkSize))
        }
        if (length % chunkSize != 0) {
            messages.add(message.substring(requiredTimes * chunkSize))
        }
        return messages
    }

    // Builds the log tag from the first caller outside this class, detailed per the verbosity level
    private fun buildTag(): String {
        var tag = "Idtm"
        if (tagVerbosityLevel === TagVerbosityLevel.NONE) return tag
        tag += ' '
        try {
            val ste = Thread.currentThread().stackTrace
            var foundSelf = false
            // Frames before the first Printer frame, such as getStackTrace itself, are skipped
            // because foundSelf is still false; the first non-Printer frame after a Printer frame
            // is the caller.
            for (element in ste) {
                val isSelf = element.className == Printer::class.java.name
                if (foundSelf && !isSelf) {
                    var disPlayableClassName: String
                    disPlayableClassName = try {
                        // Strips the package: "com.a.MainActivity" gives "MainActivity"; with no
                        // dot, lastIndexOf returns -1 and the whole name is kept.
                        element.className.substring(element.className.lastIndexOf(".") + 1)
                    } catch (ignored: Exception) {
                        element.className
                    }
                    return when (tagVerbosityLevel) {
                        TagVerbosityLevel.CLASS_NAME -> tag + disPlayableClassName
                        TagVerbosityLevel.METHOD_NAME -> tag + String.format("%s/%s", disPlayableClassName, element.methodName)
                        TagVerbosityLevel.SOURCE_FILE -> tag + String.format("%s/%s(%s)", disPlayableClassName, element.methodName, element.fileName)
                        TagVerbosityLevel.SOURCE_LINE -> tag + String.format("%s/%s(%s:%s)", disPlayableClassName, element.methodName, element.fileName, element.lineNumber)
                        TagVerbosityLevel.NONE -> {
                            Log.w("Printer", "None")
                            tag
                        }
                        else -> tag
                    }
                }
                foundSelf = isSelf
            }
        } catch (ignored: Exception) {
        }
        // Reached when no caller frame is found or the walk throws, giving "Idtm " with its
        // trailing space.
        return tag
    }
}
