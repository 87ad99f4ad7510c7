/*
 * Builds the tracker annotation bottom sheet's view state from device data, beep-to-find
 * availability, Bluetooth proximity and pairing, sound playback, pet-walk state and power status.
 * The Bluetooth section exists only when beeping is available. The pet-walk section is filled only
 * for devices whose usage case is the pet one, and is otherwise marked not available. Every label
 * is read through localised string keys.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.dashboard.tracker.curve.map.BluetoothIsPairedUseCase.PairingState.Paired
import com.ixvoza.smartlife.dashboard.tracker.curve.map.BluetoothProximityUseCase.BluetoothProximity.UNKNOWN
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel.PetWalkViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerPowerStatusUseCase.PowerStatus
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerPowerStatusUseCase.PowerStatus.Off
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerPowerStatusUseCase.PowerStatus.On
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundState
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

internal class TrackerAnnotationBottomSheetViewStateFactory @Inject constructor(
        private val localisedString: LocalisedStringV2
) {

    internal fun create(
            device: Device,
            beepToFindAvailability: CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult,
            proximity: BluetoothProximityUseCase.BluetoothProximity,
            pairingState: BluetoothIsPairedUseCase.PairingState,
            playState: PlaySoundState,
            petWalk: TrackerPetWalkState,
            powerStatus: PowerStatus
    ): TrackerAnnotationBottomSheetViewModel.ViewState {
        // The nullable Bluetooth section is passed first and the pet-walk section second.
        return TrackerAnnotationBottomSheetViewModel.ViewState(
            when (beepToFindAvailability) {
                CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepAvailable -> {
                    bluetoothViewState(proximity, pairingState, playState, device)
                }
                CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepNotAvailable,
                CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepDoNotQuery -> {
                    // Null hides the Bluetooth section, and in that case proximity, pairing and
                    // play state have no effect.
                    null
                }
            },
            device.takeIf { it.customInfo?.usageData?.useCaseName.equals(DeviceUseCase.Name.PET.raw, ignoreCase = true) }?.let {
                // Off shows the offline start entry and On defers to the pet-walk state. Any other
                // power status gives NotAvailable.
                when (powerStatus) {
                    is Off -> PetWalkViewState.Available.Offline(localisedString("pet_walk_start_title"))
                    is On -> onlinePetWalkViewState(petWalk)
                    else -> PetWalkViewState.NotAvailable
                }
            } ?: PetWalkViewState.NotAvailable
        )
    }

    private fun bluetoothViewState(
        proximity: BluetoothProximityUseCase.BluetoothProximity,
        pairingState: BluetoothIsPairedUseCase.PairingState,
        playSoundState: PlaySoundState,
        device: Device
    ): TrackerAnnotationBottomSheetViewModel.BluetoothViewState {
        // Any proximity other than UNKNOWN counts as being in range.
        val hasBluetoothSignal = proximity != UNKNOWN
        // Pairing is demanded for only one hardware type. Every other device never requires it,
        // whatever its pairing state.
        val requiresPairing =
                pairingState != Paired && device.hardwareType.hardwareUid == DeviceTypes.vodafone_tracker_2.name
        return TrackerAnnotationBottomSheetViewModel.BluetoothViewState(
            device.name,
            when {
                // Branches are checked in order, so needing pairing wins over range, and the
                // device name fills the placeholder. In range, the range comes directly before the
                // localised suffix with no space: range 3 gives "3" followed by that suffix.
                requiresPairing -> localisedString("curve_bluetooth_need_pairing",
                    CopyTextReplacement("<deviceName>", device.name))
                !hasBluetoothSignal -> localisedString("tracker_out_of_bluetooth_range")
                else -> "${proximity.range}${localisedString("tracker_bluetooth_meters_away")}"
            },
            hasBluetoothSignal,
            requiresPairing,
            playSoundState is PlaySoundState.Playing,
            if (hasBluetoothSignal && !requiresPairing) {
                // The info colour and the bell icon appear only when the device is in range and
                // needs no pairing. Otherwise the main colour and the out-of-range icon are used.
                R.attr.colorInfo
            } else {
                R.attr.colorMain
            },
            when {
                hasBluetoothSignal && !requiresPairing -> com.ixvoza.smartlife.commonui.R.drawable.ic_bluetooth_bell
                else -> com.ixvoza.smartlife.commonui.R.drawable.ic_bluetooth_out_of_range
            }
        )
    }

    /**
     * Loading is checked before mode, so a loading state wins whatever its mode. Activating and
     * active get progress labels.
     */
    private fun onlinePetWalkViewState(petWalk: TrackerPetWalkState): PetWalkViewState.Available.Online {

        return when {
            petWalk is TrackerPetWalkState.Loading -> {
                PetWalkViewState.Available.Online.Loading(localisedString("pet_walk_start_title"))
             }
            petWalk.mode is TrackerPetWalkState.Mode.On.Activating -> {
                PetWalkViewState.Available.Online.Activating(localisedString("pet_walk_bar_activating"))
            }
            petWalk.mode is TrackerPetWalkState.Mode.On.Active -> {
                PetWalkViewState.Available.Online.Active(localisedString("pet_walk_in_progress"))
            }
            petWalk.mode is TrackerPetWalkState.Mode.Off -> {
                PetWalkViewState.Available.Online.Off(localisedString("pet_walk_start_title"))
            }
            else -> {
                // Any mode not matched above falls back to the same Off entry as Mode.Off.
                PetWalkViewState.Available.Online.Off(localisedString("pet_walk_start_title"))
            }

        }
    }
}
