/*
 * Constructs ConversationFragment instances for Dagger from eleven providers: a general view model
 * factory, a calling view model factory, emoji converter, remover and text styler helpers, a
 * dialog factory, a voice message feature object, a fragment factory, two navigation objects and
 * permission analytics. The providers are only stored at construction. get() resolves each one
 * once, in declaration order, and hands the results to newInstance(), which calls the fragment
 * constructor, so every get() produces a new fragment. The constructor, create(), get() and
 * newInstance() share one provider order, which has to track ConversationFragment's constructor
 * parameters.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation;
import com.ixvoza.smartlife.data.feature.KidswatchVoiceMessageFeature;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ConversationFragmentDialogFactory;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiRemover;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.EmojiTextViewStyler;
import com.ixvoza.smartlife.kidswatch.chat.view.emoji.StringToEmojiSpannableConverter;
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.CallingViewModelFactory;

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
public final class ConversationFragment_Factory implements Factory<ConversationFragment> {
  // Unlike the chat fragment factory, this one receives no chat-specific view model factory, and
  // the general ViewModelProvider.Factory comes first.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CallingViewModelFactory> callingViewModelFactoryProvider;

  // The three emoji collaborators are supplied separately: a converter to spannable text, a
  // remover and a text view styler.
  private final Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider;

  private final Provider<EmojiRemover> emojiRemoverProvider;

  // Its type, ConversationFragmentDialogFactory, is the same dialog factory type the image viewer
  // fragment factory uses.
  private final Provider<ConversationFragmentDialogFactory> dialogFactoryProvider;

  // The voice message feature object is resolved at the moment of each get() call and passed to
  // that one fragment.
  private final Provider<KidswatchVoiceMessageFeature> kidswatchVoiceMessageFeatureProvider;

  private final Provider<EmojiTextViewStyler> emojiTextViewStylerProvider;

  // The chat fragment factory also uses this provider type, as it does the help navigation,
  // dashboard navigation and permission analytics providers below.
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  // Assigns each of the eleven providers to its field without invoking any of them.
  public ConversationFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CallingViewModelFactory> callingViewModelFactoryProvider,
      Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider,
      Provider<EmojiRemover> emojiRemoverProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<KidswatchVoiceMessageFeature> kidswatchVoiceMessageFeatureProvider,
      Provider<EmojiTextViewStyler> emojiTextViewStylerProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.callingViewModelFactoryProvider = callingViewModelFactoryProvider;
    this.stringToEmojiSpannableConverterProvider = stringToEmojiSpannableConverterProvider;
    this.emojiRemoverProvider = emojiRemoverProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.kidswatchVoiceMessageFeatureProvider = kidswatchVoiceMessageFeatureProvider;
    this.emojiTextViewStylerProvider = emojiTextViewStylerProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ConversationFragment get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. An
    // exception from any provider aborts the call before the fragment constructor runs.
    return newInstance(viewModelFactoryProvider.get(), callingViewModelFactoryProvider.get(), stringToEmojiSpannableConverterProvider.get(), emojiRemoverProvider.get(), dialogFactoryProvider.get(), kidswatchVoiceMessageFeatureProvider.get(), emojiTextViewStylerProvider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  // Static wiring entry point. It forwards the same eleven providers to the constructor in the
  // same order.
  public static ConversationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CallingViewModelFactory> callingViewModelFactoryProvider,
      Provider<StringToEmojiSpannableConverter> stringToEmojiSpannableConverterProvider,
      Provider<EmojiRemover> emojiRemoverProvider,
      Provider<ConversationFragmentDialogFactory> dialogFactoryProvider,
      Provider<KidswatchVoiceMessageFeature> kidswatchVoiceMessageFeatureProvider,
      Provider<EmojiTextViewStyler> emojiTextViewStylerProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new ConversationFragment_Factory(viewModelFactoryProvider, callingViewModelFactoryProvider, stringToEmojiSpannableConverterProvider, emojiRemoverProvider, dialogFactoryProvider, kidswatchVoiceMessageFeatureProvider, emojiTextViewStylerProvider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider, permissionsAnalyticsSenderProvider);
  }

  // Builds the fragment straight from resolved objects and skips the providers. Its parameters
  // line up one to one with ConversationFragment's constructor.
  public static ConversationFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      CallingViewModelFactory callingViewModelFactory,
      StringToEmojiSpannableConverter stringToEmojiSpannableConverter, EmojiRemover emojiRemover,
      ConversationFragmentDialogFactory dialogFactory,
      KidswatchVoiceMessageFeature kidswatchVoiceMessageFeature,
      EmojiTextViewStyler emojiTextViewStyler, DaggerFragmentFactory daggerFragmentFactory,
      HelpNavigation helpNavigation, DashboardNavigation dashboardNavigation,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ConversationFragment(viewModelFactory, callingViewModelFactory, stringToEmojiSpannableConverter, emojiRemover, dialogFactory, kidswatchVoiceMessageFeature, emojiTextViewStyler, daggerFragmentFactory, helpNavigation, dashboardNavigation, permissionsAnalyticsSender);
  }
}
