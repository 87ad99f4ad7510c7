/*
 * Keeps at most one DialogBottomBar tied to a Lifecycle and registers itself as that lifecycle's
 * observer on construction. showDialog dismisses any current dialog and replaces it. It shows the
 * new one at once only while the owner is resumed; otherwise onResume shows it later. onDestroy
 * dismisses and forgets the dialog, and dismissDialog does the same on demand.
 */
package com.ixvoza.smartlife.commonui.dialogs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixvoza.smartlife.designsystem.core.DialogBottomBar

class SmartLifeDialogLifecycleManager(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    /**
     * The single tracked dialog, kept across pauses so onResume can show it again; null when none
     * is pending.
     */
    private var currentDialog: DialogBottomBar<*>? = null

    /* # Public methods */

    fun dismissDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    fun showDialog(dialog: DialogBottomBar<*>) {
        currentDialog?.dismiss()
        currentDialog = dialog
        // Below RESUMED, for example STARTED after a pause, the dialog is only stored and left for
        // onResume to show.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            currentDialog?.show()
        }
    }

    /* # Interface handlers */

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Skips dialogs already reporting isShown, so a resume never shows the same dialog twice.
        currentDialog?.takeIf { !it.isShown }?.show()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
