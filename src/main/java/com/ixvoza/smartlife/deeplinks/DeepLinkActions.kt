package com.ixvoza.smartlife.deeplinks

/**
 * What a deep link asks the app to do, independent of which [DeepLink] carries it. Screens check
 * for these capabilities rather than for concrete link types, so a new link only has to declare
 * the actions it supports.
 *
 * The interfaces are sealed: only the [DeepLink] subtypes in this package implement them, which
 * lets a `when` over a [DeepLink] be exhaustive with a single `is DeepLinkActionDeviceSelect`
 * branch.
 */
sealed interface DeepLinkActionDeviceSelect {
    /**
     * The device whose page the link opens.
     */
    val deviceUID: String
}

/**
 * A link that, after the device is selected, opens one of the device page's tabs.
 */
sealed interface DeepLinkActionTabSelect {
    /**
     * True when the link is consumed as soon as the tab is selected. Links that need the tab's
     * own screen to act on them (open a chat, an event, a firmware update) keep it false and are
     * reset by that screen instead.
     */
    val shouldResetDeepLinkAfterTabSelection: Boolean
}

/**
 * Opens the activity (steps) tab.
 */
sealed interface DeepLinkActionActivityTab : DeepLinkActionTabSelect

/**
 * Opens the calendar tab.
 */
sealed interface DeepLinkActionCalendarTab : DeepLinkActionTabSelect

/**
 * Opens the chat tab.
 */
sealed interface DeepLinkActionChatTab : DeepLinkActionTabSelect

/**
 * Opens the images tab.
 */
sealed interface DeepLinkActionImagesTab : DeepLinkActionTabSelect

/**
 * Opens the settings tab.
 */
sealed interface DeepLinkActionSettingsTab : DeepLinkActionTabSelect
