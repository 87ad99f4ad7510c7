package com.ixvoza.smartlife.localstorage

/**
 * This is a top-level constant, so it is usable without an instance of any class.
 */
const val BLE_LOG_TAG = "BLEPairing"
