/*
 * Pairing progress tracked by PairingRouter, in the order it advances.
 */
package com.ixvoza.smartlife.bluetooth.pairing

enum class PairingStage {
    INITIAL,
    PAIRING,
    PAIRED
}
