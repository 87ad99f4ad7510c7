/*
 * Installs a click listener on a view that uses the default one-second debounce.
 */
@file:JvmName("DebouncedClickListenerKt")

package com.ixvoza.smartlife.commonui.utils

import android.view.View

fun View.setDebouncedOnClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { onClick(it) })
}
