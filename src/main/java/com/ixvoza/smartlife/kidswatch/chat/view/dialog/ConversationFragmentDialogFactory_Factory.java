/*
 * Supplies ConversationFragmentDialogFactory objects to Dagger from three Providers: a
 * StartChatDialogUiController, a CallingDialogFactory and a LocalisedStringV2. get resolves them
 * in that order and passes them to newInstance, the one place that calls the constructor. Its
 * providers can be the sibling factories StartChatDialogUiController_Factory and
 * CallingDialogFactory_Factory. VideoViewerFragment_Factory also takes a Provider of this type, so
 * a single get on the fragment factory can cascade down through these dialog factories.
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
public final class ConversationFragmentDialogFactory_Factory implements Factory<ConversationFragmentDialogFactory> {
  private final Provider<StartChatDialogUiController> startChatDialogUiControllerProvider;

  private final Provider<CallingDialogFactory> callingDialogFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ConversationFragmentDialogFactory_Factory(
      Provider<StartChatDialogUiController> startChatDialogUiControllerProvider,
      Provider<CallingDialogFactory> callingDialogFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.startChatDialogUiControllerProvider = startChatDialogUiControllerProvider;
    this.callingDialogFactoryProvider = callingDialogFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ConversationFragmentDialogFactory get() {
    // Each call builds a new object; LocalisedStringV2 is also an input to the controller and
    // calling dialog factories, so whether all three end up sharing one instance depends on how
    // that provider is bound, not on this class.
    return newInstance(startChatDialogUiControllerProvider.get(), callingDialogFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static ConversationFragmentDialogFactory_Factory create(
      Provider<StartChatDialogUiController> startChatDialogUiControllerProvider,
      Provider<CallingDialogFactory> callingDialogFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ConversationFragmentDialogFactory_Factory(startChatDialogUiControllerProvider, callingDialogFactoryProvider, getLocalisedStringProvider);
  }

  public static ConversationFragmentDialogFactory newInstance(
      StartChatDialogUiController startChatDialogUiController,
      CallingDialogFactory callingDialogFactory, LocalisedStringV2 getLocalisedString) {
    return new ConversationFragmentDialogFactory(startChatDialogUiController, callingDialogFactory, getLocalisedString);
  }
}
