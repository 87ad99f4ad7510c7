/*
 * Supplies OutgoingCallWebRtcManagerImpl objects to Dagger from a MakeACall and a
 * VoIPSessionRepository. get() resolves both providers, MakeACall first, and passes them to
 * newInstance(), which runs the constructor. Unlike the incoming-call manager factory, this one
 * records no scope, so nothing in its metadata marks the manager as shared.
 */
package com.ixvoza.smartlife.voip;

import com.ixvoza.smartlife.voip.call.outgoing.MakeACall;
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutgoingCallWebRtcManagerImpl_Factory implements Factory<OutgoingCallWebRtcManagerImpl> {
  private final Provider<MakeACall> makeACallProvider;

  private final Provider<VoIPSessionRepository> voIPSessionRepositoryProvider;

  public OutgoingCallWebRtcManagerImpl_Factory(Provider<MakeACall> makeACallProvider,
      Provider<VoIPSessionRepository> voIPSessionRepositoryProvider) {
    this.makeACallProvider = makeACallProvider;
    this.voIPSessionRepositoryProvider = voIPSessionRepositoryProvider;
  }

  @Override
  public OutgoingCallWebRtcManagerImpl get() {
    // A new manager is built on every call with dependencies fresh from their providers. Whether
    // the session repository is shared between managers is decided by that provider, not here.
    return newInstance(makeACallProvider.get(), voIPSessionRepositoryProvider.get());
  }

  public static OutgoingCallWebRtcManagerImpl_Factory create(Provider<MakeACall> makeACallProvider,
      Provider<VoIPSessionRepository> voIPSessionRepositoryProvider) {
    return new OutgoingCallWebRtcManagerImpl_Factory(makeACallProvider, voIPSessionRepositoryProvider);
  }

  public static OutgoingCallWebRtcManagerImpl newInstance(MakeACall makeACall,
      VoIPSessionRepository voIPSessionRepository) {
    return new OutgoingCallWebRtcManagerImpl(makeACall, voIPSessionRepository);
  }
}
