package com.ixvoza.smartlife.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/*
 * Soft keyboard helpers. "force" pairs up: a keyboard shown with force = true stays until it is
 * hidden with force = true (or by the user); without force it may be closed by the system, e.g.
 * when focus moves.
 */

/**
 * Gives [view] the focus and opens the soft keyboard for it.
 */
@Suppress("DEPRECATION")
fun Context.showKeyboard(view: View, force: Boolean = false) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    inputMethodManager.showSoftInput(
        view,
        if (force) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT
    )
}

/**
 * Closes the soft keyboard of the window [view] is in.
 */
fun Context.hideKeyboard(view: View, force: Boolean = false) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager.hideSoftInputFromWindow(
        view.windowToken,
        if (force) 0 else InputMethodManager.HIDE_NOT_ALWAYS
    )
}

/**
 * Opens the soft keyboard for the focused view of this fragment, or for its root view when
 * nothing inside has the focus. Does nothing before the view is created.
 */
fun Fragment.showKeyboard(force: Boolean = false) {
    val root = view ?: return
    root.context.showKeyboard(root.findFocus() ?: root, force)
}

/**
 * Closes the soft keyboard of this fragment's window. Does nothing when the fragment has neither
 * a view nor an activity.
 */
fun Fragment.hideKeyboard(force: Boolean = false) {
    val target = activity?.currentFocus ?: view ?: return
    target.context.hideKeyboard(target, force)
}
