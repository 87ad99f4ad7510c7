/*
 * Dagger module binding one shared WebRtcSessionDetailsProvider under @Chat within the
 * singleton-scoped component.
 */
package com.ixvoza.smartlife.wrg.di

import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WrgModule {
  @Provides
  @Chat
  @Singleton
  fun provideChatWebRtcDetailsProvider() = WebRtcSessionDetailsProvider()
}
