package com.ixvoza.smartlife.dagger.bindings

import android.content.Context
import android.content.Intent
import com.ixvoza.main.ChatActivity
import com.ixvoza.smartlife.help.chat.IChatActivityStarter
import javax.inject.Inject

class ChatActivityStarter @Inject constructor(private val context: Context) : IChatActivityStarter {

    override fun startChatActivity() {
        Intent(context, ChatActivity::class.java).apply {
            // If ChatActivity is already in the task, the activities above it are closed instead
            // of stacking a second chat.
            // The injected context is the application's, which starts activities only in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }
}
