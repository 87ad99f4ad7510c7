/*
 * Describes one pager tab: a label key, a fragment class and optional arguments.
 */
package com.ixvoza.smartlife.dashboard.tracker

import android.os.Bundle

import androidx.fragment.app.Fragment

open class Page(
    open val label: String,
    open val fragmentClass: Class<out Fragment>,
    open val bundle: Bundle? = null,
)
