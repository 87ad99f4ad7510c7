/*
 * Builds the vbike controls view model from injected repositories and use cases plus three device
 * strings read from a Bundle. bindBundle must run before create, because create reads the three
 * lateinit properties and would throw UninitializedPropertyAccessException otherwise. Each create
 * call builds a new VBikeControls that shares the injected dependencies and the bound deviceId,
 * and returns a VBikeControlsViewModel cast to T.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.bluetooth.service.BleRepository
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.IsBleConnectedUseCase
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository

import javax.inject.Inject

class VBikeControlsViewModelFactory @Inject constructor(
  private val deviceEventRepository: DeviceEventRepository,
  private val deviceControlSystemRepository: DeviceControlSystemRepository,
  private val playSoundUseCase: PlaySoundUseCase,
  private val bleManager: BleManager,
  private val bleRepository: BleRepository,
  private val dispatchers: DispatcherProvider,
  private val getBleStateUseCase: GetBleStateUseCase,
  private val isBleConnectedUseCase: IsBleConnectedUseCase,
  private val pairingUseCase: PairingUseCase
) : ViewModelProvider.Factory {

  /**
   * Passed as deviceUid to the view model and as deviceId to VBikeControls, so both see the same
   * value from the bundle.
   */
  private lateinit var deviceId: String
  private lateinit var deviceName: String
  private lateinit var hardwareUid: String

  /**
   * A null bundle or a missing key makes checkNotNull throw IllegalStateException with the given
   * message. The keys are checked in order, so if a later key is missing, the earlier properties
   * have already been set. Calling this again replaces the values used by later create calls.
   */
  fun bindBundle(bundle: Bundle?) {
    deviceId = checkNotNull(bundle?.getString("deviceId")) { "DeviceId is required" }
    deviceName = checkNotNull(bundle?.getString("deviceName")) { "DeviceName is required" }
    hardwareUid = checkNotNull(bundle?.getString("hardwareUid")) { "Device hardwareUid is required" }
  }

  /**
   * isPlaySoundSupported is queried on every call, so each VBikeControls gets the value current at
   * creation time rather than one cached in the factory.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return VBikeControlsViewModel(
      deviceUid = deviceId,
      deviceName = deviceName,
      hardwareUid = hardwareUid,
      vBikeControls = VBikeControls(
        deviceEventRepository = deviceEventRepository,
        deviceControlSystemRepository = deviceControlSystemRepository,
        playSound = playSoundUseCase,
        bleManager = bleManager,
        bleRepository = bleRepository,
        dispatchers = dispatchers,
        deviceId = deviceId,
        isPlaySoundSupported = playSoundUseCase.isPlaySoundSupported()
      ),
      getBleStateUseCase = getBleStateUseCase,
      isBleConnectedUseCase = isBleConnectedUseCase,
      pairingUseCase = pairingUseCase
    ) as T
  }
}
