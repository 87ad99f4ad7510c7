/*
 * Models the pieces of a screen layout as a sealed, Parcelable class tree, so instances can be
 * passed through Bundles and Intents. Text, image and link views carry a resource id plus their
 * content. Buttons split into two sealed families, Services and AddonsServices, and each family
 * ends in an Unknown variant. Every data class overrides the inherited properties and passes them
 * up the constructor chain, so the parent and child properties hold the same values. Because the
 * tree is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.ixvoza.smartlife.data.settings.products

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed class UIComponent(
    open val resId: String
) : Parcelable {

    companion object {
        const val UNKNOWN = "unknown"
    }

    @Parcelize
    data class TextView(
        override val resId: String,
        val text: String
    ) : UIComponent(resId)

    @Parcelize
    data class ImageView(
        override val resId: String,
        val icon : String
    ) : UIComponent(resId)

    @Parcelize
    data class LinkView(
        override val resId: String,
        val text: String,
        val url: String
    ) : UIComponent(resId)

    /**
     * Buttons pass "" as resId, so no button ever carries a resource id; type is the field left to
     * tell variants apart.
     */
    sealed class Button(
        @Deprecated(
            message = "Param 'type' must be removed. Only here until the Settings part is refactored.",
            level = DeprecationLevel.WARNING
        )
        open val type: String,
        open val caption: String?,
        open val icon: String?,
        open val description: String?
    ) : UIComponent("") {
        @Keep
        sealed class Services(
            override val type: String,
            override val caption: String?,
            override val icon: String?,
            override val description: String?
        ) : Button(type, caption, icon, description) {

            @Keep
            @Parcelize
            data class Click2Call(
                override val type: String,
                override val caption: String? = "",
                val phoneNumber: String? = "",
                override val icon: String? = "",
                override val description: String? = ""
            ) : Services(type, caption, icon, description)

            @Keep
            @Parcelize
            data class Click2Webview(
                override val type: String,
                override val caption: String? = "",
                val url: String? = "",
                override val icon: String? = "",
                override val description: String? = ""
            ) : Services(type, caption, icon, description)

            @Keep
            @Parcelize
            data class Click2Service(
                override val type: String,
                override val caption: String? = "",
                override val icon: String? = "",
                override val description: String? = ""
            ) : Services(type, caption, icon, description)

            @Keep
            @Parcelize
            data class Click2TrustedContacts(
                override val type: String,
                override val caption: String? = "",
                override val icon: String? = "",
                override val description: String? = ""
            ) : Services(type, caption, icon, description)

            /**
             * Unknown holds both url and phoneNumber, so no data is dropped when the type string
             * matches no other variant.
             */
            @Keep
            @Parcelize
            data class Unknown(
                override val type: String,
                override val caption: String? = "",
                override val icon: String? = "",
                override val description: String? = "",
                val url: String? = "",
                val phoneNumber: String? = ""
            ) : Services(type, caption, icon, description)
        }

        /**
         * Button always receives "" for icon and description here, so no addon button has an icon
         * or description.
         */
        @Keep
        sealed class AddonsServices(
            override val type: String,
            override val caption: String? = "",
            open val url: String? = "",
            open val phoneNumber: String? = "",
            open val content: String? = ""
        ) : Button(type, caption, "", "") {

            /**
             * phoneNumber is passed by name because it is the fourth parameter. Passed in the
             * third position, it would land in url.
             */
            @Keep
            @Parcelize
            data class Click2Call(
                override val type: String,
                override val caption: String? = "",
                override val phoneNumber: String? = ""
            ) : AddonsServices(type, caption, phoneNumber = phoneNumber)

            /**
             * url is the third parameter, so it can be passed by position; phoneNumber and content
             * keep their "" defaults.
             */
            @Keep
            @Parcelize
            data class Click2Webview(
                override val type: String,
                override val caption: String? = "",
                override val url: String? = ""
            ) : AddonsServices(type, caption, url)

            /**
             * content is passed by name so that url and phoneNumber stay "".
             */
            @Keep
            @Parcelize
            data class Click2View(
                override val type: String,
                override val caption: String? = "",
                override val content: String? = ""
            ) : AddonsServices(type, caption, content = content)

            /**
             * Only type and caption are given, so url, phoneNumber and content are all "".
             */
            @Keep
            @Parcelize
            data class EditUserInfo(
                override val type: String,
                override val caption: String? = ""
            ) : AddonsServices(type, caption)

            /**
             * Forwards every field, so the parent's url, phoneNumber and content match this
             * instance.
             */
            @Keep
            @Parcelize
            data class Unknown(
                override val type: String,
                override val caption: String? = "",
                override val url: String? = "",
                override val phoneNumber: String? = "",
                override val content: String? = "",
            ) : AddonsServices(type, caption, url, phoneNumber, content)
        }
    }
}
