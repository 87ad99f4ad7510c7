/*
 * Declares the Dagger bindings for the kids-watch feature. Fragments, view models and one
 * ViewModelProvider.Factory go into class-keyed maps, and router members injectors go into a map
 * of MembersInjector<out Router>. Several interfaces are bound to one implementation each. Every
 * member is an abstract @Binds method, so Dagger generates the code, and it must be able to build
 * each bound implementation type, either from its constructor or from another module. Class-keyed
 * entries with the same value type merge into one map across the component, so a key bound twice
 * anywhere fails at compile time.
 */
package com.ixvoza.smartlife.kidswatch.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.common.AndroidTimeProvider
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.activity.ActivityFragment
import com.ixvoza.smartlife.kidswatch.activity.ActivityViewModel
import com.ixvoza.smartlife.kidswatch.calendar.CalendarEventsFragment
import com.ixvoza.smartlife.kidswatch.calendar.CalendarEventsViewModel
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyFragment
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventFragment
import com.ixvoza.smartlife.kidswatch.chat.VfSubCustomerIdProvider
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatus
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatConnectionStatusImpl
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGateway
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGatewayImpl
import com.ixvoza.smartlife.kidswatch.chat.repository.FullChatRegisterUseCase
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageSender
import com.ixvoza.smartlife.kidswatch.chat.repository.ReadReceiptSender
import com.ixvoza.smartlife.kidswatch.chat.view.ConversationFragment
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.WrgViewModel
import com.ixvoza.smartlife.kidswatch.images.ImagesFragment
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel
import com.ixvoza.smartlife.kidswatch.images.viewer.ImagesViewerFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.DevicePayloadViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchProgressiveOnboardingWelcomeFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchProgressiveOnboardingWelcomeViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectChildAvatarFragment
import com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.HomeWifiLocationViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.KidsWatchOnboardingStartViewModelFactory
import com.ixvoza.smartlife.kidswatch.settings.EditProfileRouter
import com.ixvoza.smartlife.kidswatch.settings.firmware.view.FirmwareFragment
import com.ixvoza.smartlife.kidswatch.settings.firmware.viewmodel.FirmwareViewModel
import com.ixvoza.smartlife.kidswatch.settings.tutorial.KidsWatchTutorialRouter
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.ImageTutorialDetailsSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.TutorialOptionsSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.VideoTutorialDetailsSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.viewmodel.TutorialOptionsSettingViewModel
import com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.view.SettingsFragment
import com.ixvoza.smartlife.kidswatch.settings.viewmodel.SettingsViewModel
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase
import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Including KidsWatchProvidesModule means a component that lists only KidsWatchModule also gets
 * that module's bindings; Dagger installs a module only once even if it is included more than
 * once.
 */
@Module(
    includes = [
        KidsWatchProvidesModule::class
    ]
)
interface KidsWatchModule {

    // fragments
    @Binds
    @IntoMap
    @ClassKey(KidsWatchProgressiveOnboardingWelcomeFragment::class)
    fun bindKidsWatchProgressiveOnboardingWelcomeFragment(fragment: KidsWatchProgressiveOnboardingWelcomeFragment): Fragment

    // viewModels
    @Binds
    @IntoMap
    @ClassKey(KidsWatchProgressiveOnboardingWelcomeViewModel::class)
    fun bindKidsWatchProgressiveOnboardingWelcomeViewModel(viewModel: KidsWatchProgressiveOnboardingWelcomeViewModel): ViewModel

    // viewModels
    @Binds
    @IntoMap
    @ClassKey(HomeWifiLocationViewModel::class)
    fun bindHomeWifiLocationViewModel(viewModel: HomeWifiLocationViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment::class)
    fun bindSettingsFragment(fragment: SettingsFragment): Fragment

    // ViewModels
    @Binds
    @IntoMap
    @ClassKey(SettingsViewModel::class)
    fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(FirmwareFragment::class)
    fun bindFirmwareFragment(fragment: FirmwareFragment): Fragment

    // ViewModels
    @Binds
    @IntoMap
    @ClassKey(FirmwareViewModel::class)
    fun bindFirmwareViewModel(viewModel: FirmwareViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(TutorialOptionsSettingFragment::class)
    fun bindTutorialListSettingsFragment(fragment: TutorialOptionsSettingFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(SelectParentAvatarFragment::class)
    fun bindSelectParentAvatarFragment(fragment: SelectParentAvatarFragment): Fragment

    // viewModels
    @Binds
    @IntoMap
    @ClassKey(TutorialOptionsSettingViewModel::class)
    fun bindTutorialListSettingsViewModel(viewModel: TutorialOptionsSettingViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(VideoTutorialDetailsSettingFragment::class)
    fun bindVideoTutorialDetailsSettingFragment(fragment: VideoTutorialDetailsSettingFragment): Fragment

    // fragments
    @Binds
    @IntoMap
    @ClassKey(ImageTutorialDetailsSettingFragment::class)
    fun bindImageTutorialDetailsSettingFragment(fragment: ImageTutorialDetailsSettingFragment): Fragment

    // fragments
    @Binds
    @IntoMap
    @ClassKey(KidsWatchOnboardingStartFragment::class)
    fun bindKidsWatchOnboardingStartFragment(fragment: KidsWatchOnboardingStartFragment): Fragment

    // factory
    @Binds
    @IntoMap
    @ClassKey(KidsWatchOnboardingStartViewModelFactory::class)
    fun bindKidsWatchOnboardingStartViewModelFactory(fragment: KidsWatchOnboardingStartViewModelFactory): ViewModelProvider.Factory

    // fragments
    @Binds
    @IntoMap
    @ClassKey(CalendarMonthlyFragment::class)
    fun bindCalendarMonthlyFragment(fragment: CalendarMonthlyFragment): Fragment

    /**
     * The map value type is the base Fragment, so a single Map<Class<*>, Provider<Fragment>> can
     * hold every fragment bound here, and each bound class needs a constructor Dagger can inject.
     */
    @Binds
    @IntoMap
    @ClassKey(CalendarEventsFragment::class)
    fun bindCalendarEventsFragment(fragment: CalendarEventsFragment): Fragment

    // viewModels
    @Binds
    @IntoMap
    @ClassKey(CalendarEventsViewModel::class)
    fun bindCalendarEventsViewModel(viewModel: CalendarEventsViewModel): ViewModel

    /**
     * Dagger reads only the key and the parameter type; the method name has no effect on which
     * fragment is created.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEditCalendarEventFragment::class)
    fun bindAddCalendarEventFragment(fragment: AddEditCalendarEventFragment): Fragment

    // routers
    @Binds
    @IntoMap
    @ClassKey(KidsWatchTutorialRouter::class)
    fun bindKidsWatchTutorialRouter(injector: MembersInjector<KidsWatchTutorialRouter>): MembersInjector<out Router>

    /**
     * Routers are bound as MembersInjector, not as instances, so the router object is created
     * elsewhere and only its injected fields and methods are filled in; the out projection lets
     * injectors for different Router subtypes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(EditProfileRouter::class)
    fun bindEditProfileRouter(injector: MembersInjector<EditProfileRouter>): MembersInjector<out Router>

    /**
     * The key and the MembersInjector type argument must name the same class; otherwise a lookup
     * by that class would inject the members of a different type.
     */
    @Binds
    @IntoMap
    @ClassKey(KidsWatchOnboardingRouter::class)
    fun bindKidsWatchOnboardingRouter(injector: MembersInjector<KidsWatchOnboardingRouter>): MembersInjector<out Router>

    // fragments
    @Binds
    @IntoMap
    @ClassKey(ConversationFragment::class)
    fun bindConversationFragment(fragment: ConversationFragment): Fragment

    // ViewModels
    @Binds
    @IntoMap
    @ClassKey(ConversationViewModel::class)
    fun bindConversationViewModel(viewModel: ConversationViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(ImagesFragment::class)
    fun bindImagesFragment(fragment: ImagesFragment): Fragment
    /**
     * Unscoped bindings like this one give a new fragment from each Provider.get() unless the
     * fragment class itself carries a scope annotation.
     */
    @Binds
    @IntoMap
    @ClassKey(ImagesViewerFragment::class)
    fun bindImageViewerFragment(fragment: ImagesViewerFragment): Fragment

    // ViewModels
    @Binds
    @IntoMap
    @ClassKey(ImagesViewModel::class)
    fun bindImagesViewModel(viewModel: ImagesViewModel): ViewModel

    @Binds
    fun bindTimeProvider(androidTimeProvider: AndroidTimeProvider): TimeProvider

    /**
     * Injection points that ask for ChatConnectionStatus receive ChatConnectionStatusImpl.
     */
    @Binds
    fun bindChatConnectionStatus(chatConnectionStatus: ChatConnectionStatusImpl): ChatConnectionStatus

    @Binds
    fun bindReadReceiptSender(chatWebRtcGatewayImpl: ChatWebRtcGatewayImpl): ReadReceiptSender

    @Binds
    fun bindMessageSender(chatWebRtcGatewayImpl: ChatWebRtcGatewayImpl): MessageSender

    /**
     * Within this module, MessageEnqueuer resolves to ChatWebRtcGatewayImpl.
     */
    @Binds
    fun bindMessageEnqueuer(chatWebRtcGatewayImpl: ChatWebRtcGatewayImpl): MessageEnqueuer

    @Binds
    fun bindChatWebRtcGateway(chatWebRtcGatewayImpl: ChatWebRtcGatewayImpl): ChatWebRtcGateway

    /**
     * CustomerIdProvider is nested in MessageRepository, so injection points must ask for the type
     * MessageRepository.CustomerIdProvider to receive VfSubCustomerIdProvider.
     */
    @Binds
    fun bindCustomerIdProvider(vfSubCustomerIdProvider: VfSubCustomerIdProvider): MessageRepository.CustomerIdProvider

    // Fragments
    @Binds
    @IntoMap
    @ClassKey(EnterNameFragment::class)
    fun bindEnterNameFragment(fragment: EnterNameFragment): Fragment

    // fragments
    @Binds
    @IntoMap
    @ClassKey(SelectChildAvatarFragment::class)
    fun bindSelectChildAvatarFragment(fragment: SelectChildAvatarFragment): Fragment

    // fragments
    @Binds
    @IntoMap
    @ClassKey(EditProfileSettingFragment::class)
    fun bindChildProfileSettingFragment(fragment: EditProfileSettingFragment): Fragment


    // view models
    @Binds
    @IntoMap
    @ClassKey(DevicePayloadViewModel::class)
    fun bindDevicePayloadViewModel(viewModel: DevicePayloadViewModel): ViewModel

    // view models
    @Binds
    @IntoMap
    @ClassKey(ActivityViewModel::class)
    fun bindActivityViewModel(viewModel: ActivityViewModel): ViewModel

    // fragments
    @Binds
    @IntoMap
    @ClassKey(ActivityFragment::class)
    fun bindActivityFragment(fragment: ActivityFragment): Fragment

    // view model
    @Binds
    @IntoMap
    @ClassKey(WrgViewModel::class)
    fun bindWrgViewModel(viewModel: WrgViewModel): ViewModel

    @Binds
    @Chat
    fun bindFullChatRegisterUseCase(fullRegisterUseCase: FullChatRegisterUseCase): FullRegisterUseCase
}
