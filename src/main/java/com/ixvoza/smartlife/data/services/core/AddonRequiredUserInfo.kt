/*
 * Groups a headline, quickinfo and sections into one Parcelable value whose defaults are empty.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonRequiredUserInfo(
    val headline: String = "",
    val quickinfo: AddonQuickinfo = AddonQuickinfo(),
    val sections: List<AddonSection> = emptyList()
) : Parcelable {
    /**
     * Counts as empty only when all three parts are empty, with the quickinfo part checked through
     * AddonQuickinfo.isEmpty.
     */
    fun isEmpty() = headline.isEmpty() && quickinfo.isEmpty() && sections.isEmpty()
}
