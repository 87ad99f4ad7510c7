/*
 * Gives price plan code a dialog manager per activity and the SMAPI flag.
 */
package com.ixvoza.smartlife

import androidx.fragment.app.FragmentActivity

import com.ixvoza.smartlife.commonui.dialogs.DialogManager

interface IPriceplanBridge {
    fun provideDialogManager(activity: FragmentActivity?): DialogManager
    val isSmapiOn: Boolean
}
