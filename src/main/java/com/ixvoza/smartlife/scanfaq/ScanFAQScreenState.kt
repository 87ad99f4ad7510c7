/*
 * Declares a memberless sealed class; Kotlin requires any subclasses to share this package and
 * module.
 */
package com.ixvoza.smartlife.scanfaq

sealed class ScanFAQScreenState
