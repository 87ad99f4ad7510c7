/*
 * Supplies AudioContentUploadDelegate instances to Dagger, each wrapped around a
 * WebRtcFileUploader. create stores the provider once, and get() and newInstance both end in the
 * delegate's constructor. The binding is unscoped, so each get() builds a new delegate.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcFileUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioContentUploadDelegate_Factory implements Factory<AudioContentUploadDelegate> {
  private final Provider<WebRtcFileUploader> fileUploaderProvider;

  public AudioContentUploadDelegate_Factory(Provider<WebRtcFileUploader> fileUploaderProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public AudioContentUploadDelegate get() {
    // The uploader is fetched again on each call, so it is shared only if its own binding is
    // scoped.
    return newInstance(fileUploaderProvider.get());
  }

  public static AudioContentUploadDelegate_Factory create(
      Provider<WebRtcFileUploader> fileUploaderProvider) {
    return new AudioContentUploadDelegate_Factory(fileUploaderProvider);
  }

  public static AudioContentUploadDelegate newInstance(WebRtcFileUploader fileUploader) {
    return new AudioContentUploadDelegate(fileUploader);
  }
}
