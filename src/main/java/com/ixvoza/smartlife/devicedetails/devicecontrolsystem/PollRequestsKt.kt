/*
 * Declares a private inline logging helper whose message lambda is never invoked, so no message
 * string is built.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

private inline fun debugLog(lazyMessage: () -> String) {}
