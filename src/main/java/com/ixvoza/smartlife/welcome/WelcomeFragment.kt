/*
 * Shows the welcome screen: it fades in the logo, the terms and privacy links and the login
 * button, then sends the user on according to events from WelcomeViewModel. onViewCreated injects
 * dependencies, decides whether to animate, wires the views and registers the LiveData observers
 * before calling viewModel.initialise(). View state drives the loading overlay, the button
 * progress and the error panel. View events navigate to login options, home, login failure, the
 * document dialogs or the upgrade screen, or start in-app messaging. mShouldAnimate is set from
 * arguments or saved state, cleared in onDestroyView and read by onCreateAnimation.
 */
package com.ixvoza.smartlife.welcome

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.about.AppVersionFragment
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.inappmessaging.InAppMessageDisplayDelegate
import com.ixvoza.smartlife.appfoundation.inappmessaging.InAppMessagingViewModel
import com.ixvoza.smartlife.appfoundation.notifications.checkForNotificationsPermission
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.utils.ViewUtils
import com.ixvoza.smartlife.commonui.utils.setTermsConditionAndPrivacyPolicyLinks
import com.ixvoza.smartlife.commonui.utils.showCustomDialogWithWebViewAndPDF
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dagger.bindings.PdfActivityLauncher
import com.ixvoza.smartlife.dashboard.AppVersionFragmentFeature
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.databinding.FragmentWelcomeBinding
import com.ixvoza.smartlife.login.LoginFailedErrorFragment
import com.ixvoza.smartlife.loginoptions.LoginOptionsFragment
import com.ixvoza.smartlife.translations.LocalisationManager
import javax.inject.Inject

class WelcomeFragment : BaseFragment(R.layout.fragment_welcome) {
    @Inject
    lateinit var permissionsAnalyticsSender: PermissionsAnalyticsSender

    /**
     * Both viewModels delegates read this factory lazily, so neither view model may be touched
     * before the inject() call in onViewCreated fills it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localisationManager: LocalisationManager

    @Inject
    lateinit var appVersionFragmentFeature: AppVersionFragmentFeature

    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var launcher: PdfActivityLauncher

    private val binding by viewBinding(FragmentWelcomeBinding::bind)

    private val viewModel by viewModels<WelcomeViewModel>() { viewModelFactory }

    private val inAppMessagingViewModel by viewModels<InAppMessagingViewModel>() { viewModelFactory }

    /**
     * Stays true for a fresh instance whose arguments lack the key. It is false after a state
     * restore, and after onDestroyView until onViewCreated sets it again.
     */
    private var mShouldAnimate: Boolean = true

    /**
     * Assigned near the end of onViewCreated. handleViewEvents reads it for
     * StartDisplayingInAppMessages, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inAppMessagingDisplayDelegate: InAppMessageDisplayDelegate

    /**
     * Lazy, so the resolver is built only when checkForNotificationsPermission first uses it.
     */
    private val permissionResolver by lazy {
        PermissionResolver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every @Inject field and the view model factory stay uninitialised until this line, so
        // nothing above it may use them.
        SmartlifeApplication.instance.applicationComponent.inject(this)

        val args = arguments
        // Example: newInstance(false) yields false. Arguments without the key keep the default
        // true. A restored fragment reads the false that onSaveInstanceState always writes.
        if (savedInstanceState == null) {
            if (args != null && args.containsKey("should_animate")) {
                mShouldAnimate = args.getBoolean("should_animate", true)
            }
        } else {
            mShouldAnimate = savedInstanceState.getBoolean("should_animate", false)
        }
        // setupView starts the fade-in animations and setupObservers registers the observers. Both
        // run before initialise(), so the view model starts only once the screen can react to its
        // state and events.
        setupView()
        setupObservers()
        viewModel.initialise()
        ViewUtils.disableClipOnParents(view)

        // Both casts assume the host is WelcomeActivity. Any other host throws ClassCastException
        // here.
        inAppMessagingDisplayDelegate = InAppMessageDisplayDelegate(
            context = requireContext(),
            viewModel = inAppMessagingViewModel,
            lifecycleOwner = viewLifecycleOwner,
            screenName = WelcomeFragment::class.java.simpleName,
            bannerTextView = (requireActivity() as WelcomeActivity).inAppMessageBannerView,
            popupContainerLayout = (requireActivity() as WelcomeActivity).containerLayout
        )
        SmartlifeApplication.instance.splashScreenLoaded(true)
        // Runs on every view creation, including after returning from the back stack.
        checkForNotificationsPermission(permissionResolver, permissionsAnalyticsSender)
    }

    private fun setupView() {
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.Hidden,
            statusBarStyle = StatusBarStyle.Black
        )
        // Link taps only notify the view model. It answers with PrivacyPolicy or
        // TermsAndConditions events that carry the url to open.
        binding.linksLayout.setTermsConditionAndPrivacyPolicyLinks(
            textKey = "welcome_get_started_terms_privacy_policy_link",
            termsAndConditionsAction = { viewModel.onTermsAndConditions() },
            privacyPolicyAction = { viewModel.onPrivacyPolicy() }
        )

        // Each click creates a new TransactionId, so repeated attempts are told apart.
        binding.loginButton.setOnClickListener {
            viewModel.onLoginButtonClicked(TransactionId())
        }
        setupVodafoneIcon()

        animateViews()
    }

    /**
     * The drawable depends on whether the current language mapping's country passes
     * isCurrentCountryZA. The tap shortcut to the version screen is attached only while the
     * feature is enabled, so otherwise the logo has no click listener.
     */
    private fun setupVodafoneIcon() = binding.apply {
        if (LocalisationManager.isCurrentCountryZA(localisationManager.currentLanguageMapping.country)) {
            vodafoneLogo.setImageResource(com.ixvoza.smartlife.commonui.R.drawable.welcome_logo_with_text_za)
        } else {
            vodafoneLogo.setImageResource(com.ixvoza.smartlife.commonui.R.drawable.welcome_logo_with_text)
        }
        if (appVersionFragmentFeature.isEnabled()) {
            vodafoneLogo.setOnClickListener {
                NavigationUtils.goToFragment(
                    requireActivity().supportFragmentManager,
                    AppVersionFragment.newInstance(daggerFragmentFactory),
                    R.id.login_fragment_container
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A recreated fragment should not replay the entry animation
        outState.putBoolean("should_animate", false)
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvents(it) }
    }

    /**
     * exhaustive turns the when into an expression, so every ViewEvent subclass must have a
     * branch. InitIdtm passes the view lifecycle owner, so the view model's authentication
     * observation is bound to this view's lifetime.
     */
    private fun handleViewEvents(viewEvent: WelcomeViewModel.ViewEvent) = when (viewEvent) {

        is WelcomeViewModel.ViewEvent.StartLoginOptionsSelection -> startLoginOptionsSelectionProcess(viewEvent.loginOptions)
        is WelcomeViewModel.ViewEvent.StartHomeActivity -> (requireActivity() as WelcomeActivity).startHomeActivity()
        is WelcomeViewModel.ViewEvent.LoginFailed -> showLoginFailedError()
        is WelcomeViewModel.ViewEvent.InitIdtm -> viewModel.observeAuthenticationStatus(this.viewLifecycleOwner)
        is WelcomeViewModel.ViewEvent.PrivacyPolicy -> showPrivacyPolicy(viewEvent.url)
        is WelcomeViewModel.ViewEvent.TermsAndConditions -> showTermsAndConditions(viewEvent.url)
        is WelcomeViewModel.ViewEvent.CheckForceUpgrade -> showUpdateRequiredScreen()
        is WelcomeViewModel.ViewEvent.StartDisplayingInAppMessages -> inAppMessagingDisplayDelegate.startObservingInAppMessages()
    }.exhaustive


    /**
     * Called for every state emission. The loading overlay and button progress mirror the state
     * flags. A null or unlisted errorType hides the error view.
     */
    private fun handleViewState(viewState: WelcomeViewModel.ViewState) = binding.apply {
        loadingView.root.visibility =
            if (viewState.isLoadingViewVisible) View.VISIBLE else View.GONE
        loginButton.setProgressVisible(viewState.isLoginButtonProgressVisible)
        when (viewState.errorType) {
            WelcomeViewModel.ErrorViewType.NO_INTERNET -> setupNoInternetConnectionError()
            WelcomeViewModel.ErrorViewType.SOMETHING_WENT_WRONG -> setupSomethingWentWrongError()
            else -> errorView.gone()
        }
    }

    private fun setupNoInternetConnectionError() {
        showErrorScreen(
            R.drawable.ic_no_internet_connection,
            "no_internet_connection",
            "no_internet_connection_please_check"
        )
    }

    private fun setupSomethingWentWrongError() {
        showErrorScreen(
            R.drawable.ic_something_went_wrong,
            "generic_error_view_title",
            "generic_error_view_info"
        )
    }

    /**
     * Both error kinds share this layout and differ only in icon and text keys. The retry button
     * takes the same path as the login button, with a new TransactionId.
     */
    private fun showErrorScreen(
        @DrawableRes icon: Int,
        errorTitleTextId: String,
        errorInfoTextId: String
    ) {
        binding.errorView
            .setupWithButtonType(
                showTopShadow = false,
                iconBackground = com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle,
                icon = icon,
                titleKey = errorTitleTextId,
                subtitleKey = errorInfoTextId,
                buttonType = PrimaryLocalizableButton.Type.OUTLINE,
                buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                    labelKey = "common_translations_try_again",
                    onClick = { viewModel.onLoginButtonClicked(transactionId = TransactionId()) }
                )
            )
        binding.errorView.show()
    }

    /**
     * Uses parentFragmentManager, while the login options and version screens use the activity's
     * supportFragmentManager. All three target login_fragment_container.
     */
    private fun showLoginFailedError() {
        NavigationUtils.goToFragmentWithAnim(
            parentFragmentManager,
            LoginFailedErrorFragment.newInstance(),
            R.id.login_fragment_container,
            true,
            Enums.ANIMATION.SLIDE_LEFT_TO_RIGHT
        )
    }

    /**
     * The url comes from the PrivacyPolicy event. The type constant selects the privacy document,
     * and the terms handler below differs only in that constant.
     */
    private fun showPrivacyPolicy(url: String) {
        binding.linksLayout.showCustomDialogWithWebViewAndPDF(
            activity = requireActivity(),
            launcher = launcher,
            Enums.PDF_TYPE.PRIVACY_POLICY,
            url = url,
            context = requireActivity()
        )
    }

    private fun showTermsAndConditions(url: String) {
        binding.linksLayout.showCustomDialogWithWebViewAndPDF(
            activity = requireActivity(),
            launcher = launcher,
            Enums.PDF_TYPE.TERMS_AND_CONDITIONS,
            url = url,
            context = requireActivity()
        )
    }

    /**
     * The cast again relies on the host being WelcomeActivity.
     */
    private fun showUpdateRequiredScreen() {
        (requireActivity() as WelcomeActivity).startUpgradeRequiredActivity()
    }

    /**
     * Replaces this screen in login_fragment_container with the option list from the
     * StartLoginOptionsSelection event.
     */
    private fun startLoginOptionsSelectionProcess(loginOptions: List<LoginOption>) {
        NavigationUtils.goToFragment(
            requireActivity().supportFragmentManager,
            LoginOptionsFragment.newInstance(loginOptions),
            R.id.login_fragment_container
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Until onViewCreated sets it again from arguments, onCreateAnimation supplies no enter
        // animation.
        mShouldAnimate = false
    }

    /**
     * Each view fades to full opacity over 500 ms with staggered delays. The logo finishes at 600
     * ms, the links at 750 ms and the login button at 900 ms.
     */
    private fun animateViews(): FragmentWelcomeBinding = with(binding) {
        vodafoneLogo.animateVisible(100)
        linksLayout.animateVisible(250)
        loginButton.animateVisible(400)
        this
    }

    private fun View.animateVisible(delay: Long) {
        animate().alpha(1.0f).setDuration(500).setStartDelay(delay).start()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The fade-in applies only to enter transitions while the flag is true. Exits and
        // non-animated entries return null and keep the default transition behaviour.
        val ani: Animation? = if (mShouldAnimate && enter) {
            AnimationUtils.loadAnimation(activity, R.anim.dashboard_fade_in)
        } else {
            null
        }
        return ani
    }

    companion object {
        /**
         * The flag stored here is read only when onViewCreated receives no saved state. Later
         * recreations take the value from onSaveInstanceState instead.
         */
        fun newInstance(shouldAnimate: Boolean): WelcomeFragment {
            val args = Bundle()
            args.putBoolean("should_animate", shouldAnimate)
            return WelcomeFragment().apply {
                arguments = args
            }
        }
    }
}
