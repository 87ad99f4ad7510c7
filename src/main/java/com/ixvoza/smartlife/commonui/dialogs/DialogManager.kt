/*
 * Holds at most one AlertDialog per DialogTypes key in an insertion-ordered map and ties their
 * visibility to the Lifecycle it observes from construction. Dismissing a held dialog removes it
 * and, while resumed, shows the first one left. Pause hides the first dialog and resume shows it.
 * Destroy dismisses every dialog and stops observing.
 */
package com.ixvoza.smartlife.commonui.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogManager(private val lifeCycle: Lifecycle) : LifecycleObserver {

    // Initialized before registering the observer, since addObserver may dispatch events right away
    private val dialogQueue = mutableMapOf<DialogTypes, AlertDialog>()

    init {
        lifeCycle.addObserver(this)
    }


    fun addDialog(type: DialogTypes, dialog: AlertDialog) {

        // A second dialog for a type already held is dropped without being shown.
        if (!dialogQueue.containsKey(type)) {
            // This replaces any dismiss listener the caller set on this dialog.
            dialog.setOnDismissListener {
                dialogQueue.remove(type)
                if (lifeCycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onMovedToForeground()
                }
            }
            // A dialog added while not resumed waits in the map, and resume shows it only if it is
            // first in insertion order.
            if (lifeCycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                dialog.show()
            }
            dialogQueue[type] = dialog
        }
    }

    fun dismiss(type: DialogTypes) {
        if (dialogQueue.isNotEmpty()) {
            if (dialogQueue.containsKey(type)) {
                dialogQueue[type]?.dismiss()
                dialogQueue.remove(type)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @JvmName("onDestroy\$common_ui_storeRelease")
    internal fun onDestroy() {
        if (dialogQueue.isNotEmpty()) {
            // Iterates over a copy because dismiss listeners remove entries from the map.
            dialogQueue.values.toList().forEach {
                it.dismiss()
            }
        }
        dialogQueue.clear()
        lifeCycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @JvmName("onMovedToBackground\$common_ui_storeRelease")
    internal fun onMovedToBackground() {
        if (dialogQueue.isNotEmpty()) {
            dialogQueue.values.first().hide()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @JvmName("onMovedToForeground\$common_ui_storeRelease")
    internal fun onMovedToForeground() {
        if (dialogQueue.isNotEmpty()) {
            dialogQueue.values.first().show()
        }
    }

    /**
     * Shows a held dialog whatever the lifecycle state, and ignores types not in the map.
     */
    fun showDialog(type: DialogTypes) {
        if (dialogQueue.containsKey(type)) {
            dialogQueue[type]?.apply {
                if (!this.isShowing) {
                    show()
                }
            }
        }
    }
}
