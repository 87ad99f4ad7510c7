/*
 * Parcelable value of plain strings that describe one add-on update action; each string defaults
 * to empty, and toString prints them in quotes.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateAddon(

	var accepts: String = "",

	var href: String = "",

	var method: String = "",

	var name: String = "",

	var schemaUrl: String = ""
) : Parcelable {
	override fun toString(): String =
		"UpdateAddon(accepts='$accepts', href='$href', method='$method', name='$name', schemaUrl='$schemaUrl')"
}
