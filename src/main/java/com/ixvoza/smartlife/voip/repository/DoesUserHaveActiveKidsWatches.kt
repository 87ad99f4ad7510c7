/*
 * Reports whether the user has at least one active kids watch, taking the first device list from
 * the stored or freshly fetched source and keeping devices with the watch hardware type and ACTIVE
 * status.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use-case checking if user has active kids watches
 */
class DoesUserHaveActiveKidsWatches @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
  operator fun invoke(): Single<Boolean> = doesUserHaveKidsWatches()

  private fun doesUserHaveKidsWatches() = getKidsWatches().map { it.isNotEmpty() }

  /**
   * merge subscribes to both sources at once and take(1) keeps whichever list arrives first, so a
   * stored list can win over the fetch.
   */
  private fun getKidsWatches(): Single<List<Device>> = Observable
      .merge(deviceRepository.getDeviceList(), deviceRepository.fetchDeviceList().toObservable())
      .take(1)
      .flatMapIterable { it }
      .filter { it.isActiveKidsWatch() }
      .toList()

  private fun Device.isActiveKidsWatch(): Boolean {
    return hardwareType.hardwareUid == DeviceTypes.tcl_kids_watch_2.name
        && status == Device.Status.ACTIVE
  }
}
