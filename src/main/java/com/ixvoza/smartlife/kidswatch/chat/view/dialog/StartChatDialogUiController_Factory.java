/*
 * Supplies StartChatDialogUiController objects to Dagger from a Provider of LocalisedStringV2 and
 * a Provider of StartChatDialogPresentMessageMapper. get resolves the string source first and the
 * mapper second, then passes both to newInstance, which calls the constructor. The mapper also
 * takes a LocalisedStringV2, so when the binding shares one, the controller reaches the same
 * string source twice: directly and through the mapper.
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
public final class StartChatDialogUiController_Factory implements Factory<StartChatDialogUiController> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<StartChatDialogPresentMessageMapper> presentMessageMapperProvider;

  public StartChatDialogUiController_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<StartChatDialogPresentMessageMapper> presentMessageMapperProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.presentMessageMapperProvider = presentMessageMapperProvider;
  }

  @Override
  public StartChatDialogUiController get() {
    // Each call builds a new controller and, through the mapper provider, possibly a new mapper as
    // well.
    return newInstance(getLocalisedStringProvider.get(), presentMessageMapperProvider.get());
  }

  public static StartChatDialogUiController_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<StartChatDialogPresentMessageMapper> presentMessageMapperProvider) {
    return new StartChatDialogUiController_Factory(getLocalisedStringProvider, presentMessageMapperProvider);
  }

  public static StartChatDialogUiController newInstance(LocalisedStringV2 getLocalisedString,
      StartChatDialogPresentMessageMapper presentMessageMapper) {
    return new StartChatDialogUiController(getLocalisedString, presentMessageMapper);
  }
}
