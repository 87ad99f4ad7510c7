/*
 * Contract for any component that can open the chat activity on request.
 */
package com.ixvoza.smartlife.help.chat

interface IChatActivityStarter {
    fun startChatActivity()
}
