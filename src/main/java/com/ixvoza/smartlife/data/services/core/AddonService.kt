/*
 * Describes one add-on as a Parcelable value built from nested add-on parts, each defaulting to
 * empty, with isEmpty testing whether no field was set.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonService(
    val image: AddonImage = AddonImage(),
    val addonCard: AddonCard = AddonCard(),
    val description: String = "",
    val name: String = "",
    val requiredUserInfo: AddonRequiredUserInfo = AddonRequiredUserInfo(),
    val serviceUID: String = "",
    val termsAndConditionsUrl: String = "",
    val requiredFeatureSupport: List<String> = emptyList()
) : Parcelable {
    /**
     * requiredFeatureSupport is not checked, so a service whose only content is a feature list
     * still counts as empty.
     */
    fun isEmpty() = image.isEmpty() && addonCard.isEmpty() && description.isEmpty() && name.isEmpty() && requiredUserInfo.isEmpty() && serviceUID.isEmpty() && termsAndConditionsUrl.isEmpty()
}
