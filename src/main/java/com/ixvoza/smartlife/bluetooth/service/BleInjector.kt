package com.ixvoza.smartlife.bluetooth.service

/**
 * Implemented by the application, which owns the Dagger component. Android creates the
 * Bluetooth service and boot receiver itself, so they ask the application to inject them.
 */
interface BleInjector {
    fun inject(service: BleAndroidService)
    fun inject(bleBootReceiver: BleBootReceiver)
}
