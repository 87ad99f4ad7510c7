package com.ixvoza.smartlife

import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.commonui.dialogs.DialogManager

class PriceplanBridge : IPriceplanBridge {

    override val isSmapiOn: Boolean get() {
        return SmartlifeApplication.instance.smapiManager.isSmapiOn()
    }

    override fun provideDialogManager(activity: FragmentActivity?): DialogManager {
        // activity must be a non-null SessionActivity; anything else makes this cast throw.
        return (activity as SessionActivity).provideDialogManager()
    }

}
