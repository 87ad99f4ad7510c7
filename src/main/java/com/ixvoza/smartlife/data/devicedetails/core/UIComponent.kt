/*
 * Defines a sealed family of UI item types, each holding an optional title text in the shared
 * base. Concrete items either extend the base directly or specialise the open Card, Link or
 * NotificationCard types, which receive their fields as constructor arguments. Each type replaces
 * reference equality with its own field-by-field check, paired with a hash taken from the class or
 * the title, so items can be compared as values. The nested enum pairs a tag with the JVM class
 * name of each listed item type.
 */
package com.ixvoza.smartlife.data.devicedetails.core

/**
 * Sealed, so every subtype is declared here; title is open so the data-class cards can redeclare
 * it as a non-null override.
 */
sealed class UIComponent(
    open val title: TextContent?,
) {
    /**
     * Shared base for most card kinds. Its own equals and hashCode are inherited by the subclasses
     * that add no overrides. buttons defaults to an empty list but also accepts null, and equals
     * treats null and an empty list as different.
     */
    open class Card(
        title: TextContent?,
        val subtitle: TextContent? = null,
        val badgeText: TextContent? = null,
        val leftBadgeText: TextContent? = null,
        val image: Image? = null,
        open var action: ActionType? = null,
        var buttons: List<ButtonContent>? = emptyList()
    ) : UIComponent(title = title) {

        /**
         * Each takeIf yields null at the first field that differs, so the result is true only if
         * every field matches. The final class check stops a subclass instance from equalling a
         * plain Card, or another subclass, with the same fields.
         */
        override fun equals(other: Any?): Boolean {
            val card = other as? Card
            return card
                    ?.takeIf { title == it.title }
                    ?.takeIf { subtitle == it.subtitle }
                    ?.takeIf { badgeText == it.badgeText }
                    ?.takeIf { leftBadgeText == it.leftBadgeText }
                    ?.takeIf { image == it.image }
                    ?.takeIf { action == it.action }
                    ?.takeIf { buttons == it.buttons }
                    ?.takeIf { javaClass == it.javaClass } != null
        }

        /**
         * One hash per concrete class agrees with equals, because equal instances always share a
         * class, but every instance of a class gets the same hash.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "Card(subtitle=$subtitle, badgeText=$badgeText, " +
                    "leftBadgeText=$leftBadgeText, image=$image, " +
                    "action=$action, button=$buttons)"
        }
    }

    class IssueContainer(
        title: TextContent,
        val subtitle: TextContent,
        val link: Link?,
        val button: ButtonContent?
    ) : UIComponent(title) {
        /**
         * IssueContainer is final, so a successful cast already means both objects have the same
         * class.
         */
        override fun equals(other: Any?): Boolean {
            val container = other as? IssueContainer
            return container
                    ?.takeIf { title == it.title }
                    ?.takeIf { subtitle == it.subtitle }
                    ?.takeIf { link == it.link }
                    ?.takeIf { button == it.button } != null
        }

        override fun hashCode(): Int {
            return IssueContainer::class.java.hashCode()
        }

        override fun toString(): String {
            return "IssueContainer(subtitle=$subtitle, link=$link button=$button)"
        }

    }

    class CompanionApp(
        title: TextContent,
        val image: Image?,
        val action: ActionType
    ) : UIComponent(title) {
        override fun equals(other: Any?): Boolean {
            val app = other as? CompanionApp
            return app
                    ?.takeIf { title == it.title }
                    ?.takeIf { image == it.image }
                    ?.takeIf { action == it.action } != null
        }

        override fun hashCode(): Int {
            return CompanionApp::class.java.hashCode()
        }

        override fun toString(): String {
            return "CompanionApp(image=$image, action=$action)"
        }
    }

    /**
     * SMSCard keeps Card's equals, so an SMSCard and a PrimaryContactCard built from the same
     * values are unequal because their classes differ.
     */
    class SMSCard(
        title: TextContent,
        subtitle: TextContent? = null,
        badgeText: TextContent? = null,
        image: Image?,
        action: ActionType?
    ) : Card(
        title = title,
        subtitle = subtitle,
        badgeText = badgeText,
        image = image,
        action = action
    )

    class AssociatedCard(
        title: TextContent,
        subtitle: TextContent? = null,
        image: Image?
    ) : Card(
        title = title,
        subtitle = subtitle,
        image = image
    )

    /**
     * Only title and action are passed, so the other Card fields keep their defaults: null texts
     * and image, and an empty buttons list.
     */
    class AssociatedLink(title: TextContent, action: ActionType) : Card(
        title = title,
        action = action,
    )

    class AddonCard(
        title: TextContent,
        subtitle: TextContent?,
        image: Image?,
        buttons: List<ButtonContent>
    ) : Card(
        title = title,
        subtitle = subtitle,
        image = image,
        buttons = buttons,
    ) {
        /**
         * action, badgeText and leftBadgeText are not compared. Two AddonCards that differ only in
         * an action assigned later are still equal.
         */
        override fun equals(other: Any?): Boolean {
            val card = other as? AddonCard
            return card
                    ?.takeIf { title == it.title }
                    ?.takeIf { subtitle == it.subtitle }
                    ?.takeIf { image == it.image }
                    ?.takeIf { buttons == it.buttons } != null
        }

        override fun hashCode(): Int {
            return AddonCard::class.java.hashCode()
        }

        override fun toString(): String {
            return "AddonCard(title=$title, subtitle=$subtitle, " +
                    "image=$image, button=$buttons)"
        }
    }

    class PrimaryContactCard(
        title: TextContent,
        subtitle: TextContent? = null,
        image: Image?,
        action: ActionType?
    ) : Card(
        title = title,
        subtitle = subtitle,
        image = image,
        action = action
    )

    class ServiceCard(
        title: TextContent,
        subtitle: TextContent? = null,
        image: Image?,
        action: ActionType?
    ) : Card(
        title = title,
        subtitle = subtitle,
        image = image,
        action = action
    ) {
        /**
         * Only the text form changes; equality and hashing still come from Card, including the
         * class check.
         */
        override fun toString(): String {
            return "ServiceCard(title=$title, subtitle=$subtitle, " +
                    "image=$image, action=$action)"
        }
    }

    /**
     * Because equals, hashCode and toString are written out, the data class generates only copy
     * and the component functions. newServiceBadge is forwarded as leftBadgeText, and that is the
     * field equals compares. Reads of title and action use these overriding properties.
     */
    data class AdditionalServicesCard(
        override val title: TextContent,
        val newServiceBadge: TextContent?,
        override var action: ActionType?
    ) : Card(title = title, leftBadgeText = newServiceBadge, action = action) {
        override fun equals(other: Any?): Boolean {
            val card = other as? AdditionalServicesCard
            return card
                ?.takeIf { title == it.title }
                ?.takeIf { leftBadgeText == it.leftBadgeText }
                ?.takeIf { action == it.action } != null
        }

        override fun hashCode(): Int {
            return AdditionalServicesCard::class.java.hashCode()
        }

        override fun toString(): String {
            return "AdditionalServicesCard(newServiceBadge=$leftBadgeText, action=$action)"
        }
    }

    /**
     * Equality looks only at title and action; the other Card fields always keep their defaults
     * because the constructor never sets them.
     */
    data class MyServicesCard(
        override val title: TextContent,
        override var action: ActionType?
    ) : Card(title = title, action = action) {
        override fun equals(other: Any?): Boolean {
            val card = other as? MyServicesCard
            return card
                ?.takeIf { title == it.title }
                ?.takeIf { action == it.action } != null
        }

        override fun hashCode(): Int {
            return MyServicesCard::class.java.hashCode()
        }

        override fun toString(): String {
            return "MyServicesCard(action=$action)"
        }
    }

    /**
     * container equality depends on how Content implements equals.
     */
    class ExpandableCard(
        title: TextContent,
        val subtitle: TextContent,
        val image: Image?,
        val container: Content
    ) : UIComponent(title) {
        override fun equals(other: Any?): Boolean {
            val card = other as? ExpandableCard
            return card
                    ?.takeIf { title == it.title }
                    ?.takeIf { subtitle == it.subtitle }
                    ?.takeIf { image == it.image }
                    ?.takeIf { container == it.container } != null
        }

        override fun hashCode(): Int {
            return ExpandableCard::class.java.hashCode()
        }

        override fun toString(): String {
            return "ExpandableCard(" +
                    "subtitle=$subtitle, " +
                    "image=$image, " +
                    "container=$container" +
                    ")"
        }
    }

    open class Link(
        title: TextContent,
        val image: Image? = null,
        val action: ActionType,
    ) : UIComponent(title) {

        /**
         * Matches the Card pattern: field checks followed by an exact class check, so a
         * TermsConditionsLink never equals a PrivacyPolicyLink with the same title, image and
         * action.
         */
        override fun equals(other: Any?): Boolean {
            val link = other as? Link
            return link
                    ?.takeIf { title == it.title }
                    ?.takeIf { image == it.image }
                    ?.takeIf { action == it.action }
                    ?.takeIf { javaClass == it.javaClass } != null
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "Link(image=$image, action=$action)"
        }

    }

    /**
     * Narrows image to non-null; equality, hashing and toString are inherited from Link.
     */
    class TermsConditionsLink(
        title: TextContent,
        image: Image,
        action: ActionType,
    ) : Link(
        title = title,
        action = action,
        image = image
    )

    class PrivacyPolicyLink(
        title: TextContent,
        image: Image,
        action: ActionType,
    ) : Link(
        title = title,
        action = action,
        image = image
    )

    class SectionButton(
        title: TextContent,
        val action: ActionType
    ) : UIComponent(title) {
        override fun equals(other: Any?): Boolean {
            val button = other as? SectionButton
            return button
                    ?.takeIf { title == it.title }
                    ?.takeIf { action == it.action } != null
        }

        override fun hashCode(): Int {
            return SectionButton::class.java.hashCode()
        }

        override fun toString(): String {
            return "SectionButton(action=$action)"
        }
    }

    /**
     * Has no overrides, so it uses the base rule: same class and equal title, with the title's
     * hash.
     */
    open class NotificationCard(
        text: TextContent,
    ) : UIComponent(text)

    class NotificationCardTextBtn(
        text: TextContent,
        val button: ButtonContent?
    ) : NotificationCard(text) {
        override fun equals(other: Any?): Boolean {
            val container = other as? NotificationCardTextBtn
            return container
                    ?.takeIf { super.equals(other) }
                    ?.takeIf { button == it.button } != null
        }

        override fun hashCode(): Int {
            // Combines the title hash with the button hash. For example, a title hash of 7 and a
            // null button gives 31 * 7 + 0 = 217.
            return 31 * super.hashCode() + (button?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "NotificationCardTextBtn(text:$title buttons=$button)"
        }
    }

    class NotificationCardImgBtn(
        text: TextContent,
        val button: ButtonContent?
    ) : NotificationCard(text) {
        /**
         * Follows the same rule as NotificationCardTextBtn, written as explicit early returns.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (javaClass != other?.javaClass)
                return false
            if (!super.equals(other))
                return false
            // The cast cannot fail here, since the class check above has already passed.
            val container = other as? NotificationCardImgBtn ?: return false
            if (button != container.button)
                return false
            return true
        }

        override fun hashCode(): Int {
            return 31 * super.hashCode() + (button?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "NotificationCardImgBtn(text:$title buttons=$button)"
        }
    }

    /**
     * Base rule used by NotificationCard and by the super calls in the notification subclasses:
     * exact runtime class plus equal title. A subclass with extra fields must override this to
     * include them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UIComponent
        if (title != other.title) return false
        return true
    }

    /**
     * title may be null; Kotlin's hashCode on a null reference returns 0, so untitled items hash
     * to 0.
     */
    override fun hashCode(): Int = title.hashCode()

    /**
     * Each constant stores the JVM binary name of a nested class, which uses a dollar sign between
     * the outer and nested names. The open bases Card and Link have no entry, but NotificationCard
     * does.
     */
    enum class UIComponentTypes(val className: String) {
        ISSUE_CARD(IssueContainer::class.java.name),
        COMPANION_CARD(CompanionApp::class.java.name),
        SMS_CARD(SMSCard::class.java.name),
        PRIMARY_CONTACT_CARD(PrimaryContactCard::class.java.name),
        ASSOCIATED_CARD(AssociatedCard::class.java.name),
        ASSOCIATED_LINK(AssociatedLink::class.java.name),
        ADDON_CARD(AddonCard::class.java.name),
        SERVICE_CARD(ServiceCard::class.java.name),
        MY_SERVICE_CARD(MyServicesCard::class.java.name),
        ADDITIONAL_SERVICE_CARD(AdditionalServicesCard::class.java.name),
        EXPANDABLE_CARD(ExpandableCard::class.java.name),
        TERMS_CONDITIONS_CARD(TermsConditionsLink::class.java.name),
        PRIVACY_POLICY_CARD(PrivacyPolicyLink::class.java.name),
        SECTION_BUTTON_CARD(SectionButton::class.java.name),
        TEXT_BUTTON_NOTIFICATION_CARD(NotificationCardTextBtn::class.java.name),
        IMAGE_BUTTON_NOTIFICATION_CARD(NotificationCardImgBtn::class.java.name),
        TEXT_NOTIFICATION(NotificationCard::class.java.name)
    }
}
