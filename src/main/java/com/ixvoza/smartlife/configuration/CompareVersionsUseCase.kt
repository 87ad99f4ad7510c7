/*
 * Compares two dotted version strings numerically, part by part, after padding the shorter one
 * with zero parts so both lists line up. The first differing part decides the result, and equal or
 * malformed input yields false.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject
import kotlin.math.max

/**
 * Use case comparing app versions.
 */
class CompareVersionsUseCase @Inject constructor() {
    /**
     * Returns `true` if [installedVersion] < [versionToCompare], `false` otherwise.
     */
    operator fun invoke(installedVersion: String, versionToCompare: String): Boolean {
        val installedVersionSubValues = installedVersion.split("\\.".toRegex())
        val versionToCompareSubValues = versionToCompare.split("\\.".toRegex())
        val expectedMaxLength = max(installedVersionSubValues.size, versionToCompareSubValues.size)
        val preparedInstalledVersionSubValues =
            installedVersionSubValues.fillWithZeroes(expectedLength = expectedMaxLength)
        val preparedVersionToCompareSubValues =
            versionToCompareSubValues.fillWithZeroes(expectedLength = expectedMaxLength)

        // For example, "1.2" against "1.2.1" pads the first to 1.2.0; the first two parts are
        // equal, then 0 < 1 returns true.
        preparedInstalledVersionSubValues.zip(preparedVersionToCompareSubValues)
            .forEach { (installed, toCompare) ->
                if (installed.isValidVersionSubValue() && toCompare.isValidVersionSubValue()) {
                    when {
                        installed.toInt() < toCompare.toInt() -> return true
                        installed.toInt() > toCompare.toInt() -> return false
                    }
                } else {
                    // A blank or non-numeric part, as in "1..2", ends the comparison with false,
                    // but only if no earlier part has already decided it.
                    Logger.w(
                        message = "Unexpected character found in app version: " +
                            "installed=\"$installedVersion\", compare=\"$versionToCompare\" ",
                    )
                    return false
                }
            }

        // Installed version is the latest one
        return false
    }

    /**
     * Appends "0" parts until the size reaches expectedLength; lists already that long come back
     * unchanged.
     */
    private fun List<String>.fillWithZeroes(expectedLength: Int): List<String> {
        return if (this.size < expectedLength) {
            val toFillAmount = expectedLength - this.size
            this + List(toFillAmount) { "0" }
        } else {
            this
        }
    }

    private fun String.isValidVersionSubValue(): Boolean =
        this.isNotBlank() && StringUtils.isNumeric(this)
}
