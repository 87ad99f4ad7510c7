/*
 * Hands out AlexaIntroViewStateFactory objects, which take no constructor arguments. This factory
 * therefore holds no fields, and one shared copy of it serves every caller of create.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlexaIntroViewStateFactory_Factory implements Factory<AlexaIntroViewStateFactory> {
  @Override
  public AlexaIntroViewStateFactory get() {
    return newInstance();
  }

  public static AlexaIntroViewStateFactory_Factory create() {
    // Returns the same factory object every time. get() still builds a new
    // AlexaIntroViewStateFactory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AlexaIntroViewStateFactory newInstance() {
    return new AlexaIntroViewStateFactory();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the shared
   * factory is made lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AlexaIntroViewStateFactory_Factory INSTANCE = new AlexaIntroViewStateFactory_Factory();
  }
}
