/*
 * Host-supplied values, Context and logout action that the about feature depends on.
 */
package com.ixvoza.smartlife.about

import android.content.Context

interface IAboutBridge {
    val logsEmail: String
    val isLoggingEnabled: Boolean
    val context: Context
    fun debugLogout()
}
