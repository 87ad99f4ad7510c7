/*
 * Two fixed constants naming tutorial entry points, carrying no data.
 */
package com.ixvoza.smartlife.vbike.tutorial.data

enum class TutorialEntryPoint {
    START,
    UNDERSTAND_PAGE_POWER_OFF_RESET
}
