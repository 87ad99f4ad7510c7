package com.ixvoza.smartlife.data.devicedetails.core

/**
 * A button shown on a device details card or notification. Every button has a [title] (which may
 * be absent for icon-only buttons) and the [action] run when it is tapped.
 */
sealed class ButtonContent(
    val title: TextContent?,
    val action: ActionType
) {

    /**
     * Full-width card row with a title, an optional [subtitle] and an optional leading [image].
     */
    class Button(
        title: TextContent?,
        val subtitle: TextContent?,
        val image: Image?,
        action: ActionType
    ) : ButtonContent(title, action) {

        override fun equals(other: Any?): Boolean = other is Button &&
                title == other.title &&
                subtitle == other.subtitle &&
                image == other.image &&
                action == other.action

        /**
         * The class alone feeds the hash, as for the other UI models in this package, so it stays
         * consistent with equals.
         */
        override fun hashCode(): Int = Button::class.java.hashCode()

        override fun toString(): String = "Button(title=$title, subtitle=$subtitle, image=$image, action=$action)"
    }

    /**
     * Text-only button; the text is the button's [title].
     */
    class SimpleButton(
        text: TextContent,
        action: ActionType
    ) : ButtonContent(text, action) {

        override fun equals(other: Any?): Boolean = other is SimpleButton &&
                title == other.title &&
                action == other.action

        override fun hashCode(): Int = SimpleButton::class.java.hashCode()

        override fun toString(): String = "SimpleButton(title=$title, action=$action)"
    }

    /**
     * Button of a notification card: either a text button ([text], shown as [title]) or an image
     * button ([icon], exposed as [image]).
     */
    class NotificationButton(
        text: TextContent? = null,
        action: ActionType,
        icon: Image? = null
    ) : ButtonContent(text, action) {

        val image: Image? = icon

        override fun equals(other: Any?): Boolean = other is NotificationButton &&
                title == other.title &&
                image == other.image &&
                action == other.action

        override fun hashCode(): Int = NotificationButton::class.java.hashCode()

        override fun toString(): String = "NotificationButton(title=$title, image=$image, action=$action)"
    }
}
