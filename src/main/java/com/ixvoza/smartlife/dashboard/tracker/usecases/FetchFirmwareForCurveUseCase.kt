/*
 * Wraps a stream of TrackerDevice updates so that each item passes through unchanged. Alongside
 * it, a firmware fetch starts the first time a Curve device is seen ACTIVE. The fetch emits no
 * TrackerDevice into the stream, and its errors are logged and swallowed, so it never fails the
 * stream.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.curve.extensions.isCurve
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.firmware.FirmwareRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

@Suppress("unused")
class FetchFirmwareForCurveUseCase @Inject internal constructor(private val firmwareRepository: FirmwareRepository) {

  private fun isActive(deviceDetails: TrackerDevice): Boolean =
      deviceDetails.status == Device.Status.ACTIVE

  fun fetchFirmwareForCurveWhenActive(): ObservableTransformer<TrackerDevice, TrackerDevice> =
      ObservableTransformer { upstream ->
        var isFetched = false
        upstream.flatMap { deviceDetails ->
          Observable.merge(
              Observable.just(deviceDetails),
              Observable.just(deviceDetails)
                  .filter { !isFetched }
                  .filter { it.isCurve }
                  .distinctUntilChanged { keySelector -> keySelector.status }
                  .filter(::isActive)
                  .flatMap {
                    // The flag is set before the fetch starts so that later active emissions are
                    // filtered out. It lives once per subscription to the transformed stream, not
                    // once per device.
                    isFetched = true
                    firmwareRepository.fetchFirmwareDetails(it.deviceUID)
                        .doOnError { e -> Logger.d("(Ignoring error) Firmware fetch failed with: $e") }
                        .onErrorComplete()
                        .toObservable<TrackerDevice>()
                  }
          )
        }
      }

}
