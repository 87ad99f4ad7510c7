package com.ixvoza.smartlife.dashboard

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Usage: `val binding by customViewBinding(XBinding::bind)`, where the lambda maps a View to its
 * binding.
 */
fun <T : ViewBinding> Fragment.customViewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(viewBindingFactory)
}
