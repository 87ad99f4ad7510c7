/*
 * Three accuracy levels whose ordinals run from LOW to HIGH.
 */
package com.ixvoza.smartlife.common.constants

enum class AccuracyState {
    LOW,
    MEDIUM,
    HIGH
}
