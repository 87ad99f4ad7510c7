/*
 * Produces CallbackRepository objects from a ChatLingualService and a DataLayer obtained through
 * providers. get() resolves both providers on each call and forwards them through newInstance, so
 * this factory holds on to no repository itself.
 */
package com.ixvoza.smartlife.help.callback;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.network.chatlingual.ChatLingualService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallbackRepository_Factory implements Factory<CallbackRepository> {
  private final Provider<ChatLingualService> chatLingualServiceProvider;

  private final Provider<DataLayer> dataLayerProvider;

  // Both providers are only stored here; nothing is asked of them until get() runs.
  public CallbackRepository_Factory(Provider<ChatLingualService> chatLingualServiceProvider,
      Provider<DataLayer> dataLayerProvider) {
    this.chatLingualServiceProvider = chatLingualServiceProvider;
    this.dataLayerProvider = dataLayerProvider;
  }

  @Override
  public CallbackRepository get() {
    return newInstance(chatLingualServiceProvider.get(), dataLayerProvider.get());
  }

  public static CallbackRepository_Factory create(
      Provider<ChatLingualService> chatLingualServiceProvider, Provider<DataLayer> dataLayerProvider) {
    return new CallbackRepository_Factory(chatLingualServiceProvider, dataLayerProvider);
  }

  // Takes values that are already resolved, so a caller holding real instances can build a
  // repository without wrapping them in providers.
  public static CallbackRepository newInstance(ChatLingualService chatLingualService,
      DataLayer dataLayer) {
    return new CallbackRepository(chatLingualService, dataLayer);
  }
}
