package com.ixvoza.smartlife.vbike.insights.details

/**
 * Key of the Insight parcelable that the factory's bindBundle reads.
 */
const val BUNDLE_ARG_INSIGHT_VM = "insight"
