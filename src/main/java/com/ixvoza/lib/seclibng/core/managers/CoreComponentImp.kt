/*
 * Wires the core module together: start builds the network and storage managers from the given
 * BaseManager and hands them to a CoreManagerImp, whose construction immediately requests the home
 * doc. Activity and fragment naming calls go straight to the utilities' activity details manager
 * and work at any time. Status changes and user id updates reach the core managers only after
 * start has run.
 */
package com.ixvoza.lib.seclibng.core.managers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.core.interfaces.CoreComponent
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.utilities.components.UtilitiesComponent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

/**
 * CoreComponent implementation. Holds references to the inner managers
 */
internal class CoreComponentImp(
  private val broadcastSender: BroadcastSender, private val utilities: UtilitiesComponent,
  private val packageName: String, private val logger: Logger
) : CoreComponent {
  /**
   * Null until start runs, so setUserId returns null before then.
   */
  private var coreStorageManager: CoreStorageManager? = null

  private var coreManagerImp: CoreManagerImp? = null

  override fun start(baseManager: BaseManager) {
    val coreNetworkManagerImp = CoreNetworkManagerImp(baseManager)
    coreStorageManager = CoreStorageManagerImp(baseManager)
    // Built last because it needs the storage manager, and its constructor starts the home doc
    // request at once; calling start again builds a fresh set of managers and issues another
    // request.
    coreManagerImp = CoreManagerImp(
      logger, broadcastSender, packageName, utilities.activityDetailsManager,
      coreStorageManager!!, coreNetworkManagerImp
    )
  }

  override fun onSmapiStatusChanged(newStatus: Boolean) {
    coreManagerImp?.onSmapiStatusChanged(newStatus)
  }

  override fun setActivity(activity: Activity?) {
    utilities.activityDetailsManager.setActivity(activity)
  }

  override fun setActivityName(activity: Class<out Activity>, name: String) {
    utilities.activityDetailsManager.setActivityName(activity, name)
  }

  override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
    utilities.activityDetailsManager.setFragmentName(fragment, name)
  }

  override fun setUserId(userId: String?): String? {
    return coreStorageManager?.setUserId(userId)
  }
}
