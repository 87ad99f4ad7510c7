/*
 * Downloads the home doc on construction, stores its links, refreshes settings when the last check
 * is a week old or was never recorded, and then broadcasts that the home doc arrived. Network
 * calls report back through error and success callbacks. On success, the settings path writes the
 * check time, the settings and the derived API retry on a background dispatcher. A false SMAPI
 * status cancels pending network calls, and custom name calls forward to the shared names manager.
 */
package com.ixvoza.lib.seclibng.core.managers

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.core.interfaces.CoreManager
import com.ixvoza.lib.seclibng.core.interfaces.CoreNetworkManager
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.core.utils.IntentFilterType
import com.ixvoza.lib.seclibng.utilities.launchCoroutine
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * CoreManager implementation.
 * Loads from network Home.Doc and settings and save those in storage manager
 */
internal class CoreManagerImp(
  private val logger: Logger,
  private val broadcastSender: BroadcastSender,
  private val packageName: String,
  private val customNamesManager: CustomNamesManager,
  private val coreStorageManager: CoreStorageManager,
  private val coreNetworkManager: CoreNetworkManager,
  private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoreManager, CustomNamesManager by customNamesManager {
  //region INIT
  init {
    // Runs during construction, so each instance issues one home doc request as soon as it exists.
    getHomeDocApi()
  }
  //endregion

  //region PRIVATE METHODS
  private fun logException(message: String) {
    logger.logException(TAG, message)
  }

  private fun logVerbose(message: String) {
    logger.logVerbose(TAG, message)
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun onSettingsRetrieved(settings: Map<String, Any>) {
    logVerbose("Load setting successfully")
    // The JSON is built only for the verbose log; storage receives the original map.
    val moshi = moshi(null)
    val settingAdapter = moshi.adapter<Map<String, Any>>()
    val json = settingAdapter.toJson(settings)
    logVerbose(json)
    launchCoroutine(coroutineDispatcher) {
      coreStorageManager.setLastSettingCheckTime(Calendar.getInstance().timeInMillis)
      coreStorageManager.saveSettings(settings)
      // The retry value is read only after the new settings are saved, and is then pushed to the
      // network manager.
      coreStorageManager.getApiRetry().run {
        coreNetworkManager.setApiRetry(this)
      }
    }
  }

  private fun saveHomeDoc(urls: Map<String, String>) {
    coreStorageManager.saveUrls(urls)
  }

  @VisibleForTesting
  internal suspend fun checkSettings() {
    // Any exception from storage, the date calculation or the settings request is logged and
    // swallowed, so onHomeDocRetrieved still goes on to notify other modules.
    try {
      val lastCheckTime = coreStorageManager.getLastSettingCheckTime()
      // last check 7 or more days ago, or never done
      val daysNumber = DateHelper.getDaysNumber(lastCheckTime)
      // For example, a check 6 days ago gives 6 and is skipped, while one 7 days ago triggers a
      // download; a stored time of 0 means no check was ever recorded.
      if (daysNumber > 6 || lastCheckTime == 0L) {
        getSettingsApi()
      } else {
        logVerbose("Settings retrieved less than 7 days ago")
        return
      }
    } catch (exception: Exception) {
      logException(exception.toString())
    }
  }

  @VisibleForTesting
  internal fun getHomeDocApi() {
    coreNetworkManager.getHomeDoc(
      { throwable -> logException("Error loading Home doc ${throwable.message}") },
      { links -> onHomeDocRetrieved(links) })
  }

  @VisibleForTesting
  internal fun getSettingsApi() {
    val settingsUrl = coreStorageManager.getSettingsUrl()
    // Without a stored settings URL nothing is requested and the check time stays unchanged, so a
    // later check will try again.
    if (settingsUrl == null) {
      logException("Settings URL is null")
    }
    else {
      coreNetworkManager.getSettings(settingsUrl,
        { exception -> logException("Exception occurred on SettingsDownload ${exception.message}") },
        { map -> onSettingsRetrieved(map) })
    }
  }

  @VisibleForTesting
  internal suspend fun onHomeDocRetrieved(links: List<Pair<String, String>>) {
    logVerbose("Load Home doc successfully")
    // toMap keeps the last value when a key appears twice, and the URLs are saved before
    // checkSettings so the settings lookup runs after them.
    saveHomeDoc(links.toMap())
    checkSettings()
    notifyOtherModules()
  }

  private fun notifyOtherModules() {
    broadcastSender.sendBroadcast(packageName, IntentFilterType.NOTIFY_HOMEDOC_RECEIVED)
  }
  //endregion

  //region MODULE INTERFACE
  override fun onSmapiStatusChanged(newStatus: Boolean) {
    // Only a change to false acts; a change to true does nothing here.
    if (!newStatus) {
      coreNetworkManager.cancelPendingApis()
    }
  }
  //endregion

  //region CUSTOM NAME INTERFACE
  override fun setActivityName(activity: Class<out Activity>, name: String) {
    customNamesManager.setActivityName(activity, name)
  }

  override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
    customNamesManager.setFragmentName(fragment, name)
  }
  //endregion

  //region COMPANION OBJECT
  companion object {
    private const val TAG = "CoreManagerImp"
  }
  //endregion
}
