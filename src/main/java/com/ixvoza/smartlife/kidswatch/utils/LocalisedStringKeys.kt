/*
 * Declares a localisation key constant whose value is the same as its own name.
 */
package com.ixvoza.smartlife.kidswatch.utils

const val kidswatch_dialog_button_gallery = "kidswatch_dialog_button_gallery"
