/*
 * Outcome of a bond attempt: success, or a failure by timeout or no bond.
 */
package com.ixvoza.smartlife.bluetooth.pairing

sealed class BondResult{

    object Success : BondResult()

    sealed class Failure : BondResult() {
        object Timeout : Failure()
        object NoBond : Failure()
    }

    override fun toString() = javaClass.simpleName
}
