/*
 * Maps a deep link to the index of the tracker tab it points at. getTabIndex checks the link's
 * type against five tab actions and hands each match to its own private helper. Each helper may
 * first clear the stored deep link through the repository, then asks the index finder where that
 * tab sits in the given pages for the device. A null link, or any link type not listed, yields
 * null and leaves the repository untouched, so the stored link is kept for a later read.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.dashboard.tracker.Page
import com.ixvoza.smartlife.dashboard.tracker.TrackerPageIndexFinder
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkActionActivityTab
import com.ixvoza.smartlife.deeplinks.DeepLinkActionCalendarTab
import com.ixvoza.smartlife.deeplinks.DeepLinkActionChatTab
import com.ixvoza.smartlife.deeplinks.DeepLinkActionImagesTab
import com.ixvoza.smartlife.deeplinks.DeepLinkActionSettingsTab
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import javax.inject.Inject

class GetSelectedTabIndexForDeepLinkUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkRepository,
    private val trackerPageIndexFinder: TrackerPageIndexFinder
) {

    /**
     * When the link asks for a reset, the stored deep link is cleared before the lookup, so it is
     * gone even if the finder returns null for this device and these pages. The calendar, chat,
     * images and settings helpers follow the same order and differ only in which finder method
     * they call.
     */
    private fun getSelectedTabIndexForActivity(hardwareUID: String, pages: List<Page>, shouldResetDeepLinkAfterTabSelection: Boolean): Int? {
        if (shouldResetDeepLinkAfterTabSelection) {
            deepLinkRepository.resetDeepLink()
        }
        return trackerPageIndexFinder.getActivityTabIndex(hardwareUID, pages)
    }

    private fun getSelectedTabIndexForCalendar(hardwareUID: String, pages: List<Page>, shouldResetDeepLinkAfterTabSelection: Boolean): Int? {
        if (shouldResetDeepLinkAfterTabSelection) {
            deepLinkRepository.resetDeepLink()
        }
        return trackerPageIndexFinder.getCalendarTabIndex(hardwareUID, pages)
    }

    private fun getSelectedTabIndexForChat(hardwareUID: String, pages: List<Page>, shouldResetDeepLinkAfterTabSelection: Boolean): Int? {
        if (shouldResetDeepLinkAfterTabSelection) {
            deepLinkRepository.resetDeepLink()
        }
        return trackerPageIndexFinder.getChatTabIndex(hardwareUID, pages)
    }

    private fun getSelectedTabIndexForImages(hardwareUID: String, pages: List<Page>, shouldResetDeepLinkAfterTabSelection: Boolean): Int? {
        if (shouldResetDeepLinkAfterTabSelection) {
            deepLinkRepository.resetDeepLink()
        }
        return trackerPageIndexFinder.getImagesTabIndex(hardwareUID, pages)
    }

    private fun getSelectedTabIndexForSettings(hardwareUID: String, pages: List<Page>, shouldResetDeepLinkAfterTabSelection: Boolean): Int? {
        if (shouldResetDeepLinkAfterTabSelection) {
            deepLinkRepository.resetDeepLink()
        }
        return trackerPageIndexFinder.getSettingsTabIndex(hardwareUID, pages)
    }

    /**
     * Link types are tested in the order settings, calendar, activity, images, chat, and the first
     * match wins. For example, a DeepLinkActionCalendarTab with its reset flag set clears the
     * repository and returns whatever getCalendarTabIndex finds for these pages.
     */
    fun getTabIndex(deepLink: DeepLink?, hardwareUID: String, pages: List<Page>): Int? =
        when {
            deepLink is DeepLinkActionSettingsTab -> getSelectedTabIndexForSettings(
                hardwareUID,
                pages,
                deepLink.shouldResetDeepLinkAfterTabSelection
            )
            deepLink is DeepLinkActionCalendarTab -> getSelectedTabIndexForCalendar(
                hardwareUID,
                pages,
                deepLink.shouldResetDeepLinkAfterTabSelection
            )
            deepLink is DeepLinkActionActivityTab -> getSelectedTabIndexForActivity(
                hardwareUID,
                pages,
                deepLink.shouldResetDeepLinkAfterTabSelection
            )
            deepLink is DeepLinkActionImagesTab -> getSelectedTabIndexForImages(
                hardwareUID,
                pages,
                deepLink.shouldResetDeepLinkAfterTabSelection
            )
            deepLink is DeepLinkActionChatTab -> getSelectedTabIndexForChat(
                hardwareUID,
                pages,
                deepLink.shouldResetDeepLinkAfterTabSelection
            )
            else -> null
        }.exhaustive
}
