/*
 * Supplies StartChatDialogPresentMessageMapper objects to Dagger by resolving one Provider of
 * LocalisedStringV2 and passing it to the mapper's constructor through newInstance.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class StartChatDialogPresentMessageMapper_Factory implements Factory<StartChatDialogPresentMessageMapper> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  // Keeps the provider unresolved until get runs.
  public StartChatDialogPresentMessageMapper_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public StartChatDialogPresentMessageMapper get() {
    // No caching happens here, so every call returns a new mapper;
    // StartChatDialogUiController_Factory asks its mapper provider for one each time it builds a
    // controller.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static StartChatDialogPresentMessageMapper_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new StartChatDialogPresentMessageMapper_Factory(getLocalisedStringProvider);
  }

  public static StartChatDialogPresentMessageMapper newInstance(LocalisedStringV2 getLocalisedString) {
    return new StartChatDialogPresentMessageMapper(getLocalisedString);
  }
}
