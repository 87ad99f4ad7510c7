/*
 * Gives an activity a lazily created view binding; the supplied inflater function runs once, with
 * the activity's layout inflater, on first read.
 */
package com.ixvoza.smartlife.commonui.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
): Lazy<T> =
    // Inflated on first access, without synchronisation.
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
