/*
 * Dagger module that maps the VoIP interfaces to their concrete implementations, so injecting an
 * interface yields the matching Impl class. It also includes VoIPProvidesModule, which brings in
 * the provided call storage and session details provider. Each @Binds method only declares a
 * mapping, and Dagger constructs the implementation itself.
 */
package com.ixvoza.smartlife.voip.di

import com.ixvoza.smartlife.voip.IncomingCallWebRtcManager
import com.ixvoza.smartlife.voip.IncomingCallWebRtcManagerImpl
import com.ixvoza.smartlife.voip.OutgoingCallWebRtcManager
import com.ixvoza.smartlife.voip.OutgoingCallWebRtcManagerImpl
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import com.ixvoza.smartlife.voip.VoIPConnectionStatusImpl
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.gateway.VoIPWebRtcGatewayImpl
import com.ixvoza.smartlife.voip.usecase.FullVoIPRegisterUseCase
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase

import dagger.Binds
import dagger.Module

@Module(includes = [VoIPProvidesModule::class])
interface VoIPModule {

    @Binds
    fun bindOutgoingCallWebRtcManager(outgoingCallWebRtcManagerImpl: OutgoingCallWebRtcManagerImpl): OutgoingCallWebRtcManager

    @Binds
    fun bindIncomingCallWebRtcManager(incomingCallWebRtcManagerImpl: IncomingCallWebRtcManagerImpl): IncomingCallWebRtcManager

    @Binds
    fun bindVoIPWebRtcGateway(voIPWebRtcGatewayImpl: VoIPWebRtcGatewayImpl): VoIPWebRtcGateway

    @VoIP
    @Binds
    fun bindFullVoIPRegisterUseCase(fullRegisterUseCase: FullVoIPRegisterUseCase): FullRegisterUseCase

    @Binds
    fun bindVoIPConnectionStatus(voIPConnectionStatus: VoIPConnectionStatusImpl): VoIPConnectionStatus
}
