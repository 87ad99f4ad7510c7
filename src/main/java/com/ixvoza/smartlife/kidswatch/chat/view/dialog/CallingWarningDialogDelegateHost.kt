/*
 * Callbacks through which the time-limit dialog places a call and reports whether the warning
 * should show again.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

interface CallingWarningDialogDelegateHost {
    fun makeACall()
    fun onShowWarningAgainChecked(isSelected: Boolean)
}
