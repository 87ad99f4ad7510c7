package com.ixvoza.smartlife.planservices.productfeedback

/**
 * Bundle key for the device extra passed to this fragment.
 */
private const val EXTRA_DEVICE = "extra_device"
