package com.ixvoza.smartlife.common

import java.util.regex.Pattern

class VBikeFirmware(versionString: String): Comparable<VBikeFirmware> {

    /**
     * Representation of bike firmware version
     * Example of vbike firmware: m6.5-b15.8
     * The number after the first "." (5 here) is parsed as the version used for comparison;
     * strings not matching this format get version 0.
     */

    val versionString = versionString
    val version: Int

    init {
        val regex = """m[0-9]+\.([0-9]+)-b.*"""
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(versionString)
        // matches() needs the whole string; only the second number counts, so m6.5-b15.8 and
        // m7.5-b1 both give 5.
        version = if (matcher.matches()) {
            // Digits beyond Int range throw NumberFormatException.
            matcher.group(1).toInt()
        } else {
            0 // This is for the case when the version is empty or invalid
        }
    }

    override fun compareTo(other: VBikeFirmware) = this.version.compareTo(other.version)

}
