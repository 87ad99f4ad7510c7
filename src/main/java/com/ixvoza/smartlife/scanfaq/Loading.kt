/*
 * Screen state set as soon as getProducts starts loading products.
 */
package com.ixvoza.smartlife.scanfaq

object Loading: ScanFAQScreenState()
