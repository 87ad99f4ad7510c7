/*
 * Turns the pairing use case's flow of aggregated paired keys for a device into an Rx stream of
 * pairing states, starting with NotPaired before any keys arrive.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class BluetoothIsPairedUseCase @Inject constructor(private val pairingUseCase: PairingUseCase) {

    /**
     * Emits [PairingState.Paired] or [PairingState.NotPaired] depending on the paired connections for [deviceId].
     */
    fun isPaired(deviceId: String): Observable<PairingState> =
        Observable.just(PairingState.NotPaired).concatWith(
            pairingUseCase.getAggregatedPairedKeys(deviceId).asObservable().map {
                // An empty key collection means that no paired connection exists.
                if (it.isEmpty()) PairingState.NotPaired else PairingState.Paired
            }
        )

    enum class PairingState {
        Paired,
        NotPaired
    }
}
