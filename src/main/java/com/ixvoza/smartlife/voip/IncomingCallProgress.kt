/*
 * Stages of an incoming call's progress, listed from OPEN to DISCONNECTED.
 */
package com.ixvoza.smartlife.voip

enum class IncomingCallProgress {
    OPEN, IN_PROGRESS, ESTABLISHED, DISCONNECTED
}
