/*
 * Parcelable login choice: required title translation key, optional subtitle key and IdtmParams.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginOption(
    val titleTranslationKey: String,
    val subtitleTranslationKey: String? = null,
    val idtmParams: IdtmParams? = null
) : Parcelable
