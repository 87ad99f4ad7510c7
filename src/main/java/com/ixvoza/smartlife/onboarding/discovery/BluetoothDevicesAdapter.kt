/*
 * Sets the starting checked position to -1, below every zero-based list index.
 */
package com.ixvoza.smartlife.onboarding.discovery

private const val initialCheckedPosition = -1
