/*
 * Builds AvatarItemToAvatarGridItemConverter instances from a DrawableService provider. get
 * resolves the service on each call and passes it to newInstance, which calls the converter
 * constructor, so no converter instance is kept here.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.converter;

import com.ixvoza.smartlife.images.DrawableService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarItemToAvatarGridItemConverter_Factory implements Factory<AvatarItemToAvatarGridItemConverter> {
  /**
   * Supplies the DrawableService that the converter receives as its only constructor argument.
   */
  private final Provider<DrawableService> drawableServiceProvider;

  public AvatarItemToAvatarGridItemConverter_Factory(
      Provider<DrawableService> drawableServiceProvider) {
    this.drawableServiceProvider = drawableServiceProvider;
  }

  @Override
  public AvatarItemToAvatarGridItemConverter get() {
    // Each call builds a new converter with a newly resolved DrawableService.
    return newInstance(drawableServiceProvider.get());
  }

  public static AvatarItemToAvatarGridItemConverter_Factory create(
      Provider<DrawableService> drawableServiceProvider) {
    return new AvatarItemToAvatarGridItemConverter_Factory(drawableServiceProvider);
  }

  /**
   * Lets a caller holding a DrawableService construct the converter without going through a
   * provider.
   */
  public static AvatarItemToAvatarGridItemConverter newInstance(
      DrawableService drawableService) {
    return new AvatarItemToAvatarGridItemConverter(drawableService);
  }
}
