package com.ixvoza.smartlife

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.commonui.dialogs.DialogManager

class PriceplanBridge : IPriceplanBridge {

    override val isSmapiOn: Boolean get() {
        return SmartlifeApplication.instance.smapiManager.isSmapiOn()
    }

    override fun provideDialogManager(activity: FragmentActivity?): DialogManager {
        // A SessionActivity shares its own manager; any other activity, or none, gets a new one
        // that follows that activity's lifecycle, or the app's.
        return (activity as? SessionActivity)?.provideDialogManager()
            ?: DialogManager((activity ?: ProcessLifecycleOwner.get()).lifecycle)
    }

}
