package com.ixvoza.smartlife.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.deeplinks.resolver.DeepLinkResolversProvider
import javax.inject.Inject

/**
 * Entry point for deep links coming from outside the app (push notification actions).
 *
 * A recognised link is stored in [DeepLinkRepository] and the app is opened; the dashboard reads
 * the pending link when it builds its route, and the screen that acts on it resets it.
 */
class DeepLinkManager @Inject constructor(
    private val deepLinkRepository: DeepLinkRepository,
    private val deepLinkResolversProvider: DeepLinkResolversProvider
) {

    /**
     * The [DeepLink] [link] describes, or null for a blank, unknown or incomplete link.
     */
    fun parse(link: String?): DeepLink? {
        if (link.isNullOrBlank()) return null
        return deepLinkResolversProvider.resolve(Uri.parse(link.trim()))
    }

    /**
     * Stores the link and opens the app on it.
     *
     * When the app is visible ([isAppInForeground]) and the link was recognised, the dashboard is
     * restarted on top so it routes to the linked device straight away. Otherwise the app is
     * started through its launcher entry, which checks the session first and reaches the
     * dashboard with the link still pending. An unrecognised link only opens the app.
     */
    fun launchActivity(context: Context, link: String?, isAppInForeground: Boolean) {
        val deepLink = parse(link)
        if (deepLink != null) {
            Logger.d(DeepLinkManager::class.java, "Deep link $link resolved to $deepLink")
            deepLinkRepository.saveDeepLink(deepLink)
        } else {
            Logger.w(DeepLinkManager::class.java, "Deep link not recognised: $link")
        }

        val intent = if (isAppInForeground && deepLink != null) {
            Intent(context, DashboardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }

        if (intent == null) {
            Logger.e(DeepLinkManager::class.java, "No activity to open for deep link $link")
            return
        }
        // The context is the application's, so the activity needs a task of its own.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
