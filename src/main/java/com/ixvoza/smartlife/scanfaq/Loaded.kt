/*
 * Screen state meaning the products loaded and passed every check.
 */
package com.ixvoza.smartlife.scanfaq

object Loaded: ScanFAQScreenState()
