/*
 * Parcelable card holding a headline and add-on service buttons. Its defaults make a no-argument
 * instance empty.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import com.ixvoza.smartlife.data.settings.products.UIComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonCard (val buttons: List<UIComponent.Button.AddonsServices> = emptyList(), val headline: String = "") :
    Parcelable {
    /**
     * A card that has only buttons or only a headline does not count as empty.
     */
    fun isEmpty(): Boolean {
        return (headline.isEmpty() && buttons.isEmpty())
    }
}
