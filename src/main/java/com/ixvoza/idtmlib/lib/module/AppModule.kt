package com.ixvoza.idtmlib.lib.module

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.Semaphore

/**
 * Hand-rolled singleton that provides the library's shared app-level objects.
 */
class AppModule private constructor(private val context: Context) {

    /**
     * The library's private preferences file.
     */
    fun provideSharedPreferences(): SharedPreferences? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * One permit shared by initialization and authentication, so only one of them talks to the
     * server and writes tokens at a time.
     */
    fun provideIdtmSemaphore(): Semaphore = idtmSemaphore

    companion object {
        private const val PREFERENCES_NAME = "idtm_preferences"
        private val idtmSemaphore = Semaphore(1, true)

        @Volatile
        private var instance: AppModule? = null

        /**
         * Returns the instance bound to the application context. A new application context (as in
         * a fresh test application) gets a new instance; the semaphore stays the same.
         */
        @JvmStatic
        fun getInstance(context: Context): AppModule {
            val applicationContext = context.applicationContext ?: context
            instance?.takeIf { it.context === applicationContext }?.let { return it }
            synchronized(this) {
                val current = instance
                if (current != null && current.context === applicationContext) return current
                return AppModule(applicationContext).also { instance = it }
            }
        }
    }
}
