/*
 * Supplies the PeerConnectionWrapper binding by taking a VoipPeerConnectionFactory and an
 * SdpSignalStrengthMapper from their providers and passing both to
 * KidsWatchProvidesModule.provideOutgoingPeerConnectionWrapper. The binding is recorded as
 * singleton-scoped and qualified with javax.inject.Named, so only injection points carrying that
 * qualifier receive it. This class keeps no instance of its own, and every get() resolves both
 * dependencies and calls the module again.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper;
import com.ixvoza.smartlife.voip.peer.VoipPeerConnectionFactory;
import com.ixvoza.smartlife.voip.usecase.SdpSignalStrengthMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideOutgoingPeerConnectionWrapperFactory implements Factory<PeerConnectionWrapper> {
  private final KidsWatchProvidesModule module;

  private final Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider;

  private final Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider;

  public KidsWatchProvidesModule_ProvideOutgoingPeerConnectionWrapperFactory(
      KidsWatchProvidesModule module,
      Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider,
      Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider) {
    this.module = module;
    this.voipPeerConnectionFactoryProvider = voipPeerConnectionFactoryProvider;
    this.sdpSignalStrengthMapperProvider = sdpSignalStrengthMapperProvider;
  }

  @Override
  public PeerConnectionWrapper get() {
    // Java evaluates arguments left to right, so on each call the peer connection factory is
    // resolved before the signal strength mapper.
    return provideOutgoingPeerConnectionWrapper(module, voipPeerConnectionFactoryProvider.get(), sdpSignalStrengthMapperProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideOutgoingPeerConnectionWrapperFactory create(
      KidsWatchProvidesModule module,
      Provider<VoipPeerConnectionFactory> voipPeerConnectionFactoryProvider,
      Provider<SdpSignalStrengthMapper> sdpSignalStrengthMapperProvider) {
    return new KidsWatchProvidesModule_ProvideOutgoingPeerConnectionWrapperFactory(module, voipPeerConnectionFactoryProvider, sdpSignalStrengthMapperProvider);
  }

  public static PeerConnectionWrapper provideOutgoingPeerConnectionWrapper(
      KidsWatchProvidesModule instance, VoipPeerConnectionFactory voipPeerConnectionFactory,
      SdpSignalStrengthMapper sdpSignalStrengthMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null wrapper fails here rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOutgoingPeerConnectionWrapper(voipPeerConnectionFactory, sdpSignalStrengthMapper));
  }
}
