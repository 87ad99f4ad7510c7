/*
 * Supplies ChatFragmentDialogFactory objects to Dagger, resolving their one CallingDialogFactory
 * dependency through a Provider, which CallingDialogFactory_Factory can fill since it implements
 * that type.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog;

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
public final class ChatFragmentDialogFactory_Factory implements Factory<ChatFragmentDialogFactory> {
  private final Provider<CallingDialogFactory> callingDialogFactoryProvider;

  public ChatFragmentDialogFactory_Factory(
      Provider<CallingDialogFactory> callingDialogFactoryProvider) {
    this.callingDialogFactoryProvider = callingDialogFactoryProvider;
  }

  @Override
  public ChatFragmentDialogFactory get() {
    // Each call asks the provider for a CallingDialogFactory and wraps it in a new
    // ChatFragmentDialogFactory; nothing is cached here, so any sharing comes from the provider
    // passed to create or the constructor.
    return newInstance(callingDialogFactoryProvider.get());
  }

  public static ChatFragmentDialogFactory_Factory create(
      Provider<CallingDialogFactory> callingDialogFactoryProvider) {
    return new ChatFragmentDialogFactory_Factory(callingDialogFactoryProvider);
  }

  public static ChatFragmentDialogFactory newInstance(CallingDialogFactory callingDialogFactory) {
    return new ChatFragmentDialogFactory(callingDialogFactory);
  }
}
