/*
 * Supplies VoiceMessageRecorder objects through one shared, stateless factory. create() returns a
 * lazily made factory instance, and every get() calls the no-argument constructor anew.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceMessageRecorder_Factory implements Factory<VoiceMessageRecorder> {
  @Override
  public VoiceMessageRecorder get() {
    return newInstance();
  }

  public static VoiceMessageRecorder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceMessageRecorder newInstance() {
    return new VoiceMessageRecorder();
  }

  /**
   * The JVM initializes this holder class on first use of INSTANCE. The factory object is
   * therefore made once, and only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final VoiceMessageRecorder_Factory INSTANCE = new VoiceMessageRecorder_Factory();
  }
}
