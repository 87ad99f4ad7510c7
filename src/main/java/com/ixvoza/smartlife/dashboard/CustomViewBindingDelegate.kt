/*
 * Builds a FragmentViewBindingDelegate from a function that turns a View into a binding of type T
 * and returns it to the calling Fragment.
 */
package com.ixvoza.smartlife.dashboard

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvoza.smartlife.commonui.utils.viewbinding.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.customViewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(viewBindingFactory)
}
