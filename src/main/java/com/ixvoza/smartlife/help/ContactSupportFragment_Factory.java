/*
 * Creates ContactSupportFragment objects from eight Providers covering API calls, the data layer,
 * localisation, callback calls, chat activity starting, disposable management, view-model creation
 * and localised strings. The Providers are captured as given and stay untouched until get(). get()
 * resolves all eight in declaration order and forwards them through newInstance to the fragment
 * constructor. Resolved values are not cached here, so two get() calls make two fragments, each
 * holding whatever the Providers return at that moment.
 */
package com.ixvoza.smartlife.help;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.cache.IDataLayer;
import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.dataaccess.legacy.APICalls;
import com.ixvoza.smartlife.help.callback.CallbackCallUtil;
import com.ixvoza.smartlife.help.chat.IChatActivityStarter;
import com.ixvoza.smartlife.translations.LocalisationManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactSupportFragment_Factory implements Factory<ContactSupportFragment> {
  // Field order mirrors the parameter order of the constructor, create and newInstance. get()
  // passes values by position only, so adding a dependency means changing all four places
  // together.
  private final Provider<APICalls> apiCallsProvider;

  private final Provider<IDataLayer> dataLayerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<CallbackCallUtil> callbackCallUtilProvider;

  private final Provider<IChatActivityStarter> chatActivityStarterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  // Stores the Providers without null checks and without calling them. A Provider whose dependency
  // cannot yet be built is therefore not touched until the first get().
  public ContactSupportFragment_Factory(Provider<APICalls> apiCallsProvider,
      Provider<IDataLayer> dataLayerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<CallbackCallUtil> callbackCallUtilProvider,
      Provider<IChatActivityStarter> chatActivityStarterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.apiCallsProvider = apiCallsProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.callbackCallUtilProvider = callbackCallUtilProvider;
    this.chatActivityStarterProvider = chatActivityStarterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ContactSupportFragment get() {
    // If any Provider throws, creation stops here. The Providers listed before it have already
    // been called, their values are dropped, and no fragment is made.
    return newInstance(apiCallsProvider.get(), dataLayerProvider.get(), localisationManagerProvider.get(), callbackCallUtilProvider.get(), chatActivityStarterProvider.get(), disposableManagerProvider.get(), viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  // Static counterpart of the constructor; each call makes a fresh factory holding the eight given
  // Providers.
  public static ContactSupportFragment_Factory create(Provider<APICalls> apiCallsProvider,
      Provider<IDataLayer> dataLayerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<CallbackCallUtil> callbackCallUtilProvider,
      Provider<IChatActivityStarter> chatActivityStarterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ContactSupportFragment_Factory(apiCallsProvider, dataLayerProvider, localisationManagerProvider, callbackCallUtilProvider, chatActivityStarterProvider, disposableManagerProvider, viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Builds the fragment straight from resolved values, bypassing the Providers and their per-call
  // resolution. Argument positions follow the ContactSupportFragment constructor.
  public static ContactSupportFragment newInstance(APICalls apiCalls, IDataLayer dataLayer,
      LocalisationManager localisationManager, CallbackCallUtil callbackCallUtil,
      IChatActivityStarter chatActivityStarter, DisposableManager disposableManager,
      ViewModelProvider.Factory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    return new ContactSupportFragment(apiCalls, dataLayer, localisationManager, callbackCallUtil, chatActivityStarter, disposableManager, viewModelFactory, getLocalisedString);
  }
}
