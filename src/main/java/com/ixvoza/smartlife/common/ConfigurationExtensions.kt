package com.ixvoza.smartlife.common

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The user's first preferred locale of this configuration, on every API level (the deprecated
 * field Configuration.locale only knows one locale). Falls back to the JVM default locale.
 */
val Configuration.locale: Locale
    get() = ConfigurationCompat.getLocales(this)[0] ?: Locale.getDefault()

/**
 * Function form of [Configuration.locale].
 */
@JvmName("localeOf")
fun Configuration.getLocale(): Locale = ConfigurationCompat.getLocales(this)[0] ?: Locale.getDefault()
