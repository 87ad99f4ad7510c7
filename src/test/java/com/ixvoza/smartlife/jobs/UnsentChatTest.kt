/*
 * Checks that a chat message survives a WRG chat outage. With chat turned off on the wrg, the
 * message is typed and sent, and the unique work named message_sender must be enqueued again after
 * one attempt with nothing delivered. Once chat is back, the retry must deliver the text exactly
 * once and the feed row must show the seen icon. The wrg object both switches the outage and
 * records what was sent.
 */
package com.ixvoza.smartlife.jobs

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.openConversation
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.row
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.view
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButton
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButtonState
import com.ixvoza.smartlife.kidswatch.R as K
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** A chat message the WRG failed to take is sent again by SendUnsentChatMessagesWorker. */
@RunWith(AppHostTestRunner::class)
class UnsentChatTest {

    @Test
    fun aMessageTheGatewayRefusedIsSentAgainWhenItIsBack() {
        val dashboard = openConversation()
        val wrg = StandIns.start().wrg()
        // The outage must be set before the click, so that the worker's first attempt is the one
        // that fails.
        wrg.setChatAvailable(false)
        (view(dashboard, K.id.messageField) as TextView).text = "Back by eight"
        val send = view(dashboard, K.id.conversationImageButton) as ConversationImageButton
        assertTrue(Launcher.waitUntil { send.state == ConversationImageButtonState.SEND })
        send.performClick()
        // The worker's first attempt meets the outage and asks WorkManager to retry after its backoff.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(Launcher.waitUntil {
            // singleOrNull gives null when the name has no work or several items, so the wait
            // holds only for exactly one item that is enqueued after one attempt.
            work.getWorkInfosForUniqueWork("message_sender").get().singleOrNull()
                ?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true
        })
        assertTrue(wrg.sentMessages().isEmpty())
        // The gateway is back: the retry (30 s backoff) sends the message once, and the watch's receipts mark it seen.
        wrg.setChatAvailable(true)
        // The 120 s limit leaves room for the 30 s backoff and the retry run.
        assertTrue(Launcher.waitUntil(120_000) { wrg.sentMessages().isNotEmpty() })
        // Comparing whole lists also fails if the retry delivered the text twice.
        assertEquals(listOf("Back by eight"), wrg.sentMessages().map { it.get("text").asString })
        val feed = view(dashboard, K.id.conversationFeed) as RecyclerView
        assertTrue(Launcher.waitUntil {
            (0 until (feed.adapter?.itemCount ?: 0)).map { row(feed, it) }.any {
                it.findViewById<TextView>(K.id.textMessage)?.text?.toString() == "Back by eight" &&
                    shadowOf(it.findViewById<ImageView>(K.id.deliveryStatus).drawable).createdFromResId == K.drawable.ic_seen_message
            }
        })
    }

    companion object {
        /**
         * Runs once before any test of the class.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
