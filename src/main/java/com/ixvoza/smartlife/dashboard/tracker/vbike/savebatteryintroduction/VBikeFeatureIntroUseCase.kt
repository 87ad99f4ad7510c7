/*
 * Decides whether the save battery introduction should be offered for a device and publishes the
 * result through state, which starts as Idle. checkAvailableFeatures waits, takes the first
 * firmware details emission, and maps it to the save battery feature when the firmware version
 * reaches the required version. The state becomes Available only if preferences show the feature
 * has not been seen yet. setFeatureAsSeen stores the seen flag and moves the state to
 * NotAvailable.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction

import com.ixvoza.smartlife.cache.shared.StorageData
import com.ixvoza.smartlife.common.VBikeFeatureFirmware
import com.ixvoza.smartlife.common.VBikeFirmware
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.Feature
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureState
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureType
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.firmware.FirmwareRepository
import com.ixvoza.smartlife.localstorage.FeatureIntroPreferences

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class VBikeFeatureIntroUseCase @Inject internal constructor(
  private val preferences: FeatureIntroPreferences,
  private val firmwareRepository: FirmwareRepository
) {

  /**
   * Changes only in checkAvailableFeatures and setFeatureAsSeen. Callers observe the read-only
   * state view.
   */
  private val _state: MutableStateFlow<FeatureState> = MutableStateFlow(FeatureState.Idle)
  val state: StateFlow<FeatureState> = _state

  private fun getFeature(deviceId: String): Flow<Feature?> =
    firmwareRepository.getFirmwareDetails(deviceId)
      .map {
        // A null result stands for an unsupported firmware and leads to NotAvailable.
        if (isSaveBatterySupported(it)) saveBatteryFeature else null
      }

  internal fun isSaveBatterySupported(firmwareDetails: StorageData<FirmwareDetails>): Boolean {
    return if (firmwareDetails is StorageData.Data) {
      // Non-Data storage results give false, and so does an empty currentVersion. The empty check
      // runs before any VBikeFirmware is built from it.
      firmwareDetails.data.currentVersion.isNotEmpty() && VBikeFirmware(firmwareDetails.data.currentVersion) >= VBikeFirmware(
        VBikeFeatureFirmware.SAVE_BATTERY_FIRMWARE_VERSION.value
      )
    } else false
  }

  /**
   * Waits 5 seconds, then publishes whether the save battery feature should be introduced.
   */
  suspend fun checkAvailableFeatures(deviceId: String) {
    // The delay suspends rather than blocks, so cancelling the caller's scope cancels the whole
    // check.
    delay(5000)
    // take(1) ends collection after the first emission. If the flow completes without emitting,
    // the state stays as it was.
    getFeature(deviceId).take(1)
      .collect { feature ->
        _state.value =
          if (feature != null && !preferences.hasSeenFeature(feature.id)) {
            FeatureState.Available(listOf(feature))
          } else FeatureState.NotAvailable
      }
  }

  fun setFeatureAsSeen(featureId: String) {
    // The flag is written before the state changes, so a later checkAvailableFeatures finds the
    // feature seen and publishes NotAvailable.
    preferences.createOrUpdate(featureId = featureId, seen = true)
    _state.value = FeatureState.NotAvailable
  }
}

/**
 * Its id comes from the enum, so the preference key matches VBikeFeatures.SAVE_BATTERY.id.
 */
private val saveBatteryFeature = Feature(
  id = VBikeFeatures.SAVE_BATTERY.id,
  priorityOrder = 1,
  type = FeatureType.VBikeSaveBattery
)
