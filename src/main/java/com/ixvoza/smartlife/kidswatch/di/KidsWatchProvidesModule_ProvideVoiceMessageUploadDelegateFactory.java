/*
 * Supplies the VoiceMessageFileUploader binding by handing a WebRtcFileUploader to
 * KidsWatchProvidesModule.provideVoiceMessageUploadDelegate. Its scope metadata names no scope, so
 * each get() yields whatever the module builds for the uploader it is given. The
 * WebRtcFileUploader binding, also unscoped in this document, in turn depends on the content
 * server client, so one get() here can build that whole chain.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.VoiceMessageFileUploader;
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcFileUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideVoiceMessageUploadDelegateFactory implements Factory<VoiceMessageFileUploader> {
  private final KidsWatchProvidesModule module;

  private final Provider<WebRtcFileUploader> webRtcFileUploaderProvider;

  public KidsWatchProvidesModule_ProvideVoiceMessageUploadDelegateFactory(
      KidsWatchProvidesModule module, Provider<WebRtcFileUploader> webRtcFileUploaderProvider) {
    this.module = module;
    this.webRtcFileUploaderProvider = webRtcFileUploaderProvider;
  }

  @Override
  public VoiceMessageFileUploader get() {
    // The uploader is requested from its provider on each call, so two get() calls do not share it
    // unless that provider itself caches.
    return provideVoiceMessageUploadDelegate(module, webRtcFileUploaderProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideVoiceMessageUploadDelegateFactory create(
      KidsWatchProvidesModule module, Provider<WebRtcFileUploader> webRtcFileUploaderProvider) {
    return new KidsWatchProvidesModule_ProvideVoiceMessageUploadDelegateFactory(module, webRtcFileUploaderProvider);
  }

  public static VoiceMessageFileUploader provideVoiceMessageUploadDelegate(
      KidsWatchProvidesModule instance, WebRtcFileUploader webRtcFileUploader) {
    // A null delegate from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceMessageUploadDelegate(webRtcFileUploader));
  }
}
