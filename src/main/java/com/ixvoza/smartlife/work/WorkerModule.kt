/*
 * Dagger module that puts the chat message worker factory into the map of WorkerFactory providers
 * that SmartlifeWorkerFactory receives.
 */
package com.ixvoza.smartlife.work

import androidx.work.WorkerFactory
import com.ixvoza.smartlife.kidswatch.chat.work.SendUnsentChatMessagesWorkerFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface WorkerModule {
    /**
     * Keyed by its own class, so adding a second binding with this key would make Dagger fail at
     * build time.
     */
    @Binds
    @IntoMap
    @ClassKey(SendUnsentChatMessagesWorkerFactory::class)
    fun bindSendUnsentChatMessagesWorkerFactory(sendUnsentChatMessagesWorkerFactory: SendUnsentChatMessagesWorkerFactory): WorkerFactory
}
