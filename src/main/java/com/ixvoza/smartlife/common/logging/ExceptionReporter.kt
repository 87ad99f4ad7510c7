package com.ixvoza.smartlife.common.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

/**
 * Reports non-fatal exceptions and the custom keys that describe them.
 *
 * Everything is logged through Timber. It is also sent to Firebase Crashlytics when a default
 * FirebaseApp exists; without one (unit tests, early start-up) Crashlytics is skipped instead of
 * crashing the caller.
 */
open class ExceptionReporter @Inject constructor() {

    /**
     * Records a non-fatal exception; it shows up in the next Crashlytics report.
     */
    open fun recordException(throwable: Throwable) {
        Timber.e(throwable, "Non-fatal exception recorded")
        crashlytics()?.recordException(throwable)
    }

    /**
     * Attaches a key/value pair to the following Crashlytics reports. A later call with the same
     * key replaces the value.
     */
    open fun addCustomKey(key: String, value: String) {
        Timber.d("Crash report key %s = %s", key, value)
        crashlytics()?.setCustomKey(key, value)
    }

    /**
     * The Crashlytics instance, or null when Firebase has not been initialised.
     */
    private fun crashlytics(): FirebaseCrashlytics? =
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.w("Crashlytics is not available: %s", it.message) }
            .getOrNull()
}
