/*
 * Hands out MediaDownloadUIDelegate objects for Dagger. The delegate takes no dependencies, so
 * get() simply constructs a new one each time.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaDownloadUIDelegate_Factory implements Factory<MediaDownloadUIDelegate> {
  @Override
  public MediaDownloadUIDelegate get() {
    return newInstance();
  }

  public static MediaDownloadUIDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaDownloadUIDelegate newInstance() {
    return new MediaDownloadUIDelegate();
  }

  /**
   * Holder idiom: the JVM creates the single shared factory the first time create() touches this
   * class, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MediaDownloadUIDelegate_Factory INSTANCE = new MediaDownloadUIDelegate_Factory();
  }
}
