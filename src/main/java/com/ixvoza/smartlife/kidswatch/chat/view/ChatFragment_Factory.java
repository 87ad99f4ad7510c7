/*
 * Constructs ChatFragment instances for Dagger from nine dependency providers: view model
 * factories, emoji conversion, dialogs, a fragment factory, navigation and permission analytics.
 * The constructor and create() only store the providers, and nothing is resolved until get().
 * get() pulls one value from each provider in field order and passes them to newInstance().
 * newInstance() calls the fragment constructor directly, so each get() returns a separate fragment
 * even when the providers hand back shared objects. create(), the constructor, get() and
 * newInstance() all use the same parameter order, which must stay aligned with ChatFragment's
 * constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ChatFragmentDialogFactory;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter;
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModelFactory;
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModelFactory;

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
public final class ChatFragment_Factory implements Factory<ChatFragment> {
  // The two chat-specific view model factory providers are kept apart from the general
  // ViewModelProvider.Factory provider below, and the fragment receives all three.
  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  private final Provider<CallingViewModelFactory> callingViewModelFactoryProvider;

  // This field uses the androidx lifecycle ViewModelProvider.Factory type rather than a
  // chat-specific factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider;

  private final Provider<ChatFragmentDialogFactory> dialogFactoryProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  // The constructor stores each provider without calling it, so building the factory resolves no
  // dependencies.
  public ChatFragment_Factory(Provider<ChatViewModelFactory> chatViewModelFactoryProvider,
      Provider<CallingViewModelFactory> callingViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider,
      Provider<ChatFragmentDialogFactory> dialogFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
    this.callingViewModelFactoryProvider = callingViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringToEmojiSpannableConverterProvider = stringToEmojiSpannableConverterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ChatFragment get() {
    // Nine provider lookups run left to right on every call. If any provider throws, no fragment
    // is built and the exception propagates to the caller.
    return newInstance(chatViewModelFactoryProvider.get(), callingViewModelFactoryProvider.get(), viewModelFactoryProvider.get(), stringToEmojiSpannableConverterProvider.get(), dialogFactoryProvider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  // Static entry point for wiring this factory. It forwards the same nine providers, in the same
  // order, to the constructor.
  public static ChatFragment_Factory create(Provider<ChatViewModelFactory> chatViewModelFactoryProvider,
      Provider<CallingViewModelFactory> callingViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider,
      Provider<ChatFragmentDialogFactory> dialogFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new ChatFragment_Factory(chatViewModelFactoryProvider, callingViewModelFactoryProvider, viewModelFactoryProvider, stringToEmojiSpannableConverterProvider, dialogFactoryProvider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider, permissionsAnalyticsSenderProvider);
  }

  // Builds a fragment from already-resolved objects without touching any provider. The argument
  // list maps one to one onto ChatFragment's constructor.
  public static ChatFragment newInstance(ChatViewModelFactory chatViewModelFactory,
      CallingViewModelFactory callingViewModelFactory, ViewModelProvider.Factory viewModelFactory,
      StringToEmojiSpannableConverter stringToEmojiSpannableConverter,
      ChatFragmentDialogFactory dialogFactory, DaggerFragmentFactory daggerFragmentFactory,
      HelpNavigation helpNavigation, DashboardNavigation dashboardNavigation,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ChatFragment(chatViewModelFactory, callingViewModelFactory, viewModelFactory, stringToEmojiSpannableConverter, dialogFactory, daggerFragmentFactory, helpNavigation, dashboardNavigation, permissionsAnalyticsSender);
  }
}
