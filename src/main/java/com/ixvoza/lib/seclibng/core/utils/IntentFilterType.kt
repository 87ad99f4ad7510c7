/*
 * Holds the string naming the homedoc-received intent filter type.
 */
package com.ixvoza.lib.seclibng.core.utils

object IntentFilterType {
    const val NOTIFY_HOMEDOC_RECEIVED = "notify-homedoc-received"
}
