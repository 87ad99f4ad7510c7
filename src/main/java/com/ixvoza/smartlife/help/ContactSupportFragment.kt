/*
 * Shows a contact-support screen as a row of tabs, one per allowed support channel, each swapping
 * a freshly built child fragment into R.id.fragmentContainer. Customer care data either arrives
 * through the view model's CustomerCareContent state or is restored from the saved bundle, and
 * both paths end in setupView. setupView builds the tabs from SettingsRepository, picks the first
 * tab and attaches the selection listener. mItems keeps the tab order, so a tab position indexes
 * straight into it for content, saving and lookups, while child fragments report back through the
 * listener interfaces and result screens go through PendingFragmentTransitionSingleton.
 */
package com.ixvoza.smartlife.help

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.appfoundation.pendingtransition.PendingFragmentTransitionSingleton
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.cache.IDataLayer
import com.ixvoza.smartlife.common.DisposableManager
import com.ixvoza.smartlife.common.RxUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.ChatItemType
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.dataaccess.legacy.APICalls
import com.ixvoza.smartlife.dataaccess.legacy.IRequestCallbackCallbacks
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.help.callback.CallbackCallUtil
import com.ixvoza.smartlife.help.callback.CallbackRequestFailed1ErrorFragment
import com.ixvoza.smartlife.help.callback.CallbackRequestFailed2ErrorFragment
import com.ixvoza.smartlife.help.callback.CallbackRequestFragment
import com.ixvoza.smartlife.help.callback.CallbackSuccessFragment
import com.ixvoza.smartlife.help.callback.LocalMarketCallbackRequestFragment
import com.ixvoza.smartlife.help.chat.ChatLingualFragment
import com.ixvoza.smartlife.help.chat.ChatLingualWebViewFragment
import com.ixvoza.smartlife.help.chat.ChatSetupFragment
import com.ixvoza.smartlife.help.chat.ChatTabLayout
import com.ixvoza.smartlife.help.chat.IChatActivityStarter
import com.ixvoza.smartlife.help.databinding.FragmentContactSupportBinding
import com.ixvoza.smartlife.localstorage.WebChatPreferences
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.observers.DisposableCompletableObserver
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * Created through the Dagger fragment factory with its collaborators injected. It implements the
 * callbacks of the callback-request form, the chat setup form and the API request-callback
 * interface, so child fragments and calls report back to it.
 */
class ContactSupportFragment @Inject constructor(
        private val apiCalls: APICalls,
        private val dataLayer: IDataLayer,
        private val localisationManager: LocalisationManager,
        private val callbackCallUtil: CallbackCallUtil,
        private val chatActivityStarter: IChatActivityStarter,
        private val disposableManager: DisposableManager,
        private val viewModelFactory: ViewModelProvider.Factory,
        private val getLocalisedString: LocalisedStringV2
) :
        BaseFragment(R.layout.fragment_contact_support), CallbackRequestFragment.CallbackRequestListener, ChatSetupFragment.ChatSetupListener, IRequestCallbackCallbacks {

    private val binding: FragmentContactSupportBinding by viewBinding(FragmentContactSupportBinding::bind)

    private val viewModel: ContactSupportViewModel by viewModels { viewModelFactory }

    /**
     * Tab type to open first, taken from arguments, from settings, or from the saved bundle under
     * chatTabPosition. getSelectedTab matches it by class, not by equality.
     */
    private var mStartTab: ChatItemType? = null

    /**
     * Set from the view model or the saved bundle before setupView runs. getFragmentByPosition
     * reads its support, callback and callUs parts, and some tab types require those to be
     * non-null.
     */
    private lateinit var mCustomerCare: CustomerCare
    /**
     * Tab types in displayed order. Index i matches tab position i because createTabs fills this
     * list in the same loop that adds the tabs.
     */
    private lateinit var mItems: List<ChatItemType>

    /**
     * Item passed to goTo. A CallbackRequest held here supplies shouldShowForm once and is then
     * cleared.
     */
    private var mSelectedTab: ChatItemType? = null

    // Last shown tab; decides the direction of the slide animation
    private var mPreviousTab: Int = 0

    /**
     * Last tab position chosen by the user or by goTo, with -1 meaning none, so setupView falls
     * back to the start tab. It lasts while the fragment instance lives but is not written to the
     * saved bundle.
     */
    private var mChangeTabTo: Int = -1

    /**
     * True between onResume and onPause, and handed to PendingFragmentTransitionSingleton whenever
     * a result screen is shown.
     */
    private var isForeground: Boolean = false

    /**
     * Read from the arguments in onViewCreated. It changes the title, limits the tabs for some
     * country codes and is passed on to CallUsFragment.
     */
    private var deleteAccount = false

    /**
     * Turns on scroll toolbar elevation for the host activity; onDestroy turns it off again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.i(ContactSupportFragment::class.java, "Called create fragment")

        UiUtils.setupScrollToolbarElevation(requireActivity(), true)
    }

    /**
     * With arguments, returns the START_FRAGMENT_POSITION_TAG parcelable, which is null when the
     * bundle was built without a chat item. Without arguments, it takes the first allowed fast
     * chat type, or the active live chat type when that list is empty.
     */
    private fun getStartTab(): ChatItemType? {
        return if (arguments != null) {
            requireArguments().getParcelable("START_FRAGMENT_POSITION_TAG")
        } else {
            val chatTypesAllowed = SettingsRepository.getFastChatTypesAllowed()
            if (chatTypesAllowed.isEmpty())
                SettingsRepository.getInstance().getActiveLiveChatItemType()
            else
                chatTypesAllowed[0]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.i(ContactSupportFragment::class.java, "Called view created")

        viewModel.init(dataLayer)

        // Worked values: with null arguments, null == true is false, so Back. With arguments that
        // lack the key, the default true gives Close. An explicit false gives Back.
        val upNavigationStyle = if (arguments?.getBoolean(SHOW_UP_AS_CLOSE_KEY, true) == true) UpNavigationStyle.Close else UpNavigationStyle.Back
        deleteAccount = arguments?.getBoolean(DELETE_ACCOUNT, false) ?: false
        UiUtils.setupActionBarLocalized(this, if (deleteAccount)
            "subscription_list_account_deletion_delete_account_title"
        else
            "toolbar_title_contact_us",
                ActionBarStyle.White, StatusBarStyle.White, upNavigationStyle, false)
        setHasOptionsMenu(true)
        // Restores only when customer care was saved. Each piece is read under its own key, so a
        // missing key leaves that field as it was.
        if (savedInstanceState != null && savedInstanceState.containsKey("customerCare")) {
            if (savedInstanceState.containsKey("chatTabPosition")) {
                Logger.e(ContactSupportFragment::class.java, "Called savedInstanceState")
                mStartTab = savedInstanceState.getParcelable("chatTabPosition")
            }
            if (savedInstanceState.containsKey("customerCare")) {
                // Falling back to an empty CustomerCare keeps the lateinit field set even if the
                // parcel reads back null.
                mCustomerCare = savedInstanceState.getParcelable("customerCare") ?: CustomerCare()
            }
            if (savedInstanceState.containsKey("chatSelectedItem")) {
                mSelectedTab = savedInstanceState.getParcelable("chatSelectedItem")
            }
            if (savedInstanceState.containsKey("chatItems")) {
                mItems = savedInstanceState.getParcelableArrayList<ChatItemType>("chatItems") ?: ArrayList()
            }
            // The view is built at once here because no view model result is awaited.
            setupView()
        } else {
            Logger.d(ContactSupportFragment::class.java, "Called not from savedInstanceState")
            // Fresh start: the result arrives through viewState, and handleViewState builds the
            // view.
            viewModel.getCustomerCare()
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, { handleViewState(it) })
    }

    /**
     * View model observers are disposed together with the view. The disposable manager that tracks
     * the database write in onCallbackRequestSuccess lasts until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.disposeObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        UiUtils.setupScrollToolbarElevation(requireActivity(), false)
        disposableManager.dispose()
    }

    /**
     * Only CustomerCareContent changes the screen: it stores the data, resolves the start tab and
     * builds the tabs. CallbackRequestContent and all other states are ignored.
     */
    private fun handleViewState(viewState: ContactSupportViewModel.ViewState) = when (viewState) {
        is ContactSupportViewModel.ViewState.CustomerCareContent -> {
            mCustomerCare = viewState.customerCare
            mStartTab = getStartTab()
            setupView()
        }
        is ContactSupportViewModel.ViewState.CallbackRequestContent -> {
        }
        else -> {
        }
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    /**
     * The keyboard is hidden only while the view exists, since getView returns null otherwise.
     */
    override fun onPause() {
        super.onPause()
        isForeground = false
        if (view != null) {
            NavigationUtils.hideSoftKeyboard(requireContext(), getView())
        }
    }

    /**
     * Saves the tab type at mPreviousTab rather than its index, so on restore getSelectedTab finds
     * it by class even if the list of allowed tabs changed. isInitialized guards the keys because
     * state can be saved before customer care arrives.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mCustomerCare.isInitialized) {
            outState.putParcelable("customerCare", mCustomerCare)
        }
        if (::mItems.isInitialized) {
            outState.putParcelable("chatTabPosition", mItems[mPreviousTab])
            outState.putParcelableArrayList("chatItems", ArrayList(mItems))
        }
        outState.putParcelable("chatSelectedItem", mSelectedTab)
    }

    /**
     * Inflates one custom tab view per shown item and appends it to binding.tabs. The view
     * parameter serves only as the inflation parent.
     */
    private fun createTabs(view: ViewGroup, items: List<ChatItemType>) {
        val onlyAvailableTabs = ArrayList<ChatItemType>()
        // Example: country code "IE" lowercases to "ie", and with deleteAccount true only ChatUs
        // items remain. A code without "ie", or deleteAccount false, keeps every item.
        val exceptionCase = viewModel.getCountryCode().lowercase(Locale.ROOT).contains("ie") && deleteAccount
        Logger.d("exception case $exceptionCase ${viewModel.getCountryCode()}")
        var displayedTabs: List<ChatItemType> = items
        // For Irish accounts being deleted only the "call us" tab is shown
        if (exceptionCase) {
            displayedTabs = items.filterIsInstance<ChatItemType.ChatUs>()
        }
        Logger.d("create tabs $displayedTabs")
        // ChatSetup, ChatLingual and LocalMarket get the chat icon, while ChatUs and every other
        // type get the contact icon. Each branch uses its own label key.
        for (chatItem in displayedTabs) {
            val tabContainer: LinearLayout = LayoutInflater.from(context).inflate(R.layout.custom_chat_tab_image, view, false) as LinearLayout
            val textView: LocalizableTextView? = tabContainer.findViewById<View>(R.id.textContainer) as LocalizableTextView
            val tabVector = tabContainer.findViewById<View>(R.id.chatTabBadge) as ImageView
            if (chatItem is ChatItemType.ChatSetup) {
                textView!!.text = getLocalisedString("contact_us_chat_to_us_button")
                tabVector.setImageDrawable(getDrawable(com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_40dp))
            } else if (chatItem is ChatItemType.ChatLingual || chatItem is ChatItemType.LocalMarket) {
                textView!!.text = getLocalisedString("chat_lingual_tab_button")
                tabVector.setImageDrawable(getDrawable(com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_40dp))
            } else if (chatItem is ChatItemType.ChatUs) {
                textView!!.text = getLocalisedString("contact_us_call_us_label")
                tabVector.setImageDrawable(getDrawable(com.ixvoza.smartlife.designsystem.R.drawable.ic_contact_us_40dp))
            } else {
                textView!!.text = getLocalisedString("contact_us_call_me_back")
                tabVector.setImageDrawable(getDrawable(com.ixvoza.smartlife.designsystem.R.drawable.ic_contact_us_40dp))
            }
            binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabContainer))
            onlyAvailableTabs.add(chatItem)
        }
        // mItems holds only the shown items. In the filtered case, three allowed types with one
        // ChatUs become a single-entry list, and position 0 maps to that ChatUs.
        mItems = onlyAvailableTabs
    }

    private fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableRes)
    }

    /**
     * Builds a new child fragment for the tab type at position on every call, with nothing reused.
     * ChatLingual and LocalMarket need support and callback to be non-null, ChatUs needs callUs
     * and CallbackRequest needs callback.
     */
    private fun getFragmentByPosition(position: Int): Fragment {
        val tabType = mItems[position]
        val fragment: Fragment
        when (tabType) {
            is ChatItemType.ChatSetup -> {
                fragment = ChatSetupFragment.newInstance(this, mCustomerCare.support, mCustomerCare.callback)
            }
            is ChatItemType.ChatLingual, is ChatItemType.LocalMarket -> {
                fragment = ChatLingualFragment.newInstance(mCustomerCare.support!!, mCustomerCare.callback!!)
            }
            is ChatItemType.ChatUs -> {
                fragment = CallUsFragment.newInstance(getDaggerFragmentFactory(this), mCustomerCare.callUs!!, deleteAccount)
            }
            is ChatItemType.CallbackRequest -> {
                // A callback of type LOCAL_MARKET opens the local-market form with the callback
                // url; any other type opens the standard form.
                if (mCustomerCare.callback!!.type == CallbackType.LOCAL_MARKET) {
                    fragment = LocalMarketCallbackRequestFragment.newInstance(getDaggerFragmentFactory(this), mCustomerCare.callback!!.url, mCustomerCare.support!!)
                } else {
                    // Copied to a local so that the smart cast to CallbackRequest works on the
                    // mutable property.
                    val selectedTab = mSelectedTab
                    val showForm: Boolean?
                    if (selectedTab is ChatItemType.CallbackRequest) {
                        showForm = selectedTab.shouldShowForm
                        // Cleared so the form flag from goTo applies only the first time this tab
                        // is built.
                        mSelectedTab = null
                    } else {
                        showForm = false
                    }
                    fragment = CallbackRequestFragment.newInstance(getDaggerFragmentFactory(this), this, mCustomerCare.callback, mCustomerCare.support, showForm)
                }
            }
            else -> {
                // Any other tab type falls back to the standard form with the form hidden.
                fragment = CallbackRequestFragment.newInstance(getDaggerFragmentFactory(this), this, mCustomerCare.callback, mCustomerCare.support, false)
            }
        }
        return fragment
    }

    /**
     * Example: moving from position 0 to 2 gives SLIDE_LEFT_TO_RIGHT, and moving from 2 back to 1
     * gives SLIDE_RIGHT_TO_LEFT. Equal positions take the second branch.
     */
    private fun changeTabContent(position: Int, withAnimation: Boolean) {
        val toFragment = getFragmentByPosition(position)
        val slideLeftAnimation: Enums.ANIMATION = if (position > mPreviousTab) {
            Enums.ANIMATION.SLIDE_LEFT_TO_RIGHT
        } else {
            Enums.ANIMATION.SLIDE_RIGHT_TO_LEFT
        }
        // Updated before the transition, so the next call compares against this tab and
        // onSaveInstanceState saves it.
        mPreviousTab = position
        if (withAnimation) {
            NavigationUtils.goToFragmentWithAnim(
                    childFragmentManager, toFragment, R.id.fragmentContainer,
                    false, slideLeftAnimation
            )
        } else {
            NavigationUtils.goToFragment(childFragmentManager, toFragment, R.id.fragmentContainer, false)
        }
    }

    /**
     * Needs the view to exist and mCustomerCare to be set. The first tab is selected before the
     * listener is added, so selectTab places the first content without animation and the listener
     * does not fire.
     */
    private fun setupView() {
        val items = SettingsRepository.getFastChatTypesAllowed()
        createTabs(view as ViewGroup, items)
        if (mChangeTabTo != -1) {
            selectTab(mChangeTabTo, false)
        } else {
            selectTab(getSelectedTab(mStartTab), false)
        }
        val tab = binding.tabs.getTabAt(binding.tabs.selectedTabPosition)
        // The selected tab is styled bold here by hand because the listener is not attached yet.
        tab?.let { setTextViewAppearance(it, true) }

        binding.tabs.addOnTabSelectedListener(object : ChatTabLayout() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTextViewAppearance(tab, true)
                // Skips reloading when the selected position already matches the shown tab.
                if (mPreviousTab != tab.position) {
                    changeTabContent(tab.position, true)
                }
                // Remembered so a rebuilt view reopens this tab.
                mChangeTabTo = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
                tab?.let { setTextViewAppearance(it, false) }
            }
        })
    }

    /**
     * Selects the tab and then always replaces the content, even when no tab exists at that
     * position.
     */
    private fun selectTab(position: Int, withAnimation: Boolean) {
        val tab = binding.tabs.getTabAt(position)
        tab?.select()
        changeTabContent(position, withAnimation)
    }


    /**
     * Returns the index of the first item that is an instance of startTab's class. With a null
     * start tab or no match, it recurses on mItems[0], which always matches itself, so the result
     * is 0. mItems must be non-empty.
     */
    private fun getSelectedTab(startTab: ChatItemType?): Int {
        if (startTab != null) {
            for (item in mItems) {
                if (startTab.javaClass.isInstance(item)) {
                    return mItems.indexOf(item)
                }
            }
        }
        return getSelectedTab(mItems[0])
    }

    /**
     * The base fragment gets this toolbar from the layout.
     */
    override val customToolbar: Toolbar get() {
        return binding.closeableToolbar
    }


    /**
     * Routes the status code through the same switch as a success, with no interaction id and no
     * callback type.
     */
    override fun onCallbackRequestError(statusCode: Int) {
        onCallbackRequestSuccess(statusCode, null, null)
    }

    /**
     * Shows the loading overlay and logs the click through the view model. It then hands the form
     * values to CallbackCallUtil with this fragment as the callbacks target, and the lambda lets
     * that call hide the overlay.
     */
    override fun onCallbackRequestFinish(name: String, email: String, mobile: String, topic: String, additionalInfo: String) {
        binding.loadingOverlay.visibility = View.VISIBLE
        viewModel.sendRequestCallButtonClickedEvent()
        callbackCallUtil.callbackRequest(name, " ", email, getLocalisedString("contact_us_call_me_back_question"), getLocalisedString("contact_us_call_me_back_question"), mobile, topic, additionalInfo, apiCalls, this, localisationManager, parentFragmentManager, { hideLoadingOverlay() }, requireActivity())
    }

    /**
     * Status 0 is success, 2 shows the second error screen, and -1, 1 and any other code show the
     * first.
     */
    override fun onCallbackRequestSuccess(statusCode: Int, interactionId: String?, callbackType: String?) {
        var requestId = ""
        val interactionIDValue = interactionId ?: ""
        when (statusCode) {
            -1 -> showRequestCallbackError1()
            1 -> showRequestCallbackError1()
            2 -> showRequestCallbackError2()
            0 -> {
                Logger.d(ContactSupportFragment::class.java.name, "Will insert callbackrequest into database $interactionIDValue")
                // Stored with the current time in epoch milliseconds; the round trip through the
                // UTC zone leaves the instant unchanged.
                val callbackRequest = CallbackRequest(interactionIDValue, Instant.now().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli())
                // The write runs on the database scheduler and is tracked by disposableManager.
                // Its result is only logged, and the success screen does not wait for it.
                // callbackType must be non-null here.
                dataLayer.insertOrUpdateCallbackRequest(callbackRequest, callbackType!!)
                        .compose(RxUtils.applyCompletableLogger(ContactSupportFragment::class.java, "onCallbackRequestSuccess -  insertOrUpdateCallbackRequest"))
                        .compose(RxUtils.applyCompletableDisposableManager(disposableManager))
                        .compose(RxUtils.applyCompletableDatabaseToMainSchedulers())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                Logger.d(javaClass.name, "on insertOrUpdateCallbackRequest success")
                            }

                            override fun onError(e: Throwable) {
                                Logger.d(javaClass.name, "on insertOrUpdateCallbackRequest error")
                            }
                        })
                // Without an interaction id, requestId stays empty and the success screen gets an
                // empty line.
                if (interactionIDValue.isNotEmpty()) {
                    requestId = getLocalisedString("contact_us_request_callback_success_request_id", CopyTextReplacement("<requestID>", interactionIDValue))
                }

                val callbackSuccess = CallbackSuccessFragment.newInstance(
                        getLocalisedString("contact_us_request_callback_success_title"),
                        getLocalisedString("contact_us_request_callback_success_subtitle"),
                        "", requestId,
                        getLocalisedString("contact_us_request_callback_success_ok_button"),
                        getLocalisedString("contact_us_request_callback_success_continue_to_home_button"))
                hideLoadingOverlay()
                // The success screen goes into the activity container, not into this fragment's
                // child container.
                PendingFragmentTransitionSingleton.enqueueOrExecuteIfPossible(
                        requireActivity(),
                        com.ixvoza.smartlife.appfoundation.R.id.container,
                        isForeground,
                        callbackSuccess,
                        true,
                        false
                )
            }
            else -> showRequestCallbackError1()
        }
    }

    /**
     * Hides the overlay, then queues the first failure screen in the activity container.
     */
    private fun showRequestCallbackError1() {
        val fragment = CallbackRequestFailed1ErrorFragment()
        hideLoadingOverlay()
        PendingFragmentTransitionSingleton.enqueueOrExecuteIfPossible(
                requireActivity(),
                com.ixvoza.smartlife.appfoundation.R.id.container,
                isForeground,
                fragment,
                true,
                false
        )
    }

    /**
     * Same flow as the first error screen, but this failure fragment is built with the view model
     * factory.
     */
    private fun showRequestCallbackError2() {
        val fragment = CallbackRequestFailed2ErrorFragment(viewModelFactory)
        hideLoadingOverlay()
        PendingFragmentTransitionSingleton.enqueueOrExecuteIfPossible(
                requireActivity(),
                com.ixvoza.smartlife.appfoundation.R.id.container,
                isForeground,
                fragment,
                true,
                false
        )
    }

    /**
     * Creates the not-eligible screen through the Dagger factory and queues it in the activity
     * container. It passes false in the fifth argument, where the callback screens pass true.
     */
    override fun customerNotEligible() {
        val fragment = getDaggerFragmentFactory(this).instantiate(NotEligibleErrorFragment::class.java)
        PendingFragmentTransitionSingleton.enqueueOrExecuteIfPossible(
                requireActivity(),
                com.ixvoza.smartlife.appfoundation.R.id.container,
                isForeground,
                fragment,
                false,
                false
        )
    }

    /**
     * Does nothing when detached. Otherwise it fills a new WebChatPreferences with the form
     * values, the chat language from localisationManager, transcript set to "No" and a fixed
     * customer flag, then starts the chat activity.
     */
    override fun onChatSetupFinish(name: String, mobileNumber: String, emailAddress: String) {
        Logger.d(ContactSupportFragment::class.java, "Launching chat with mobile number '%s' and email '%s'...", mobileNumber, emailAddress)
        if (activity != null) {
            val preferencesChat = WebChatPreferences()
            preferencesChat.name = name
            preferencesChat.email = emailAddress
            preferencesChat.msisdn = mobileNumber

            preferencesChat.language = localisationManager.getChatSetupLanguageCode()
            preferencesChat.emailTranscript = "No"
            preferencesChat.vodafoneCustomer = "Yes"
            chatActivityStarter.startChatActivity()
        }
    }

    /**
     * A chosen tab gets bold text in colorMain and an unchosen tab gets normal text in
     * colorShade4. A tab without a custom view or text view is left as it is.
     */
    private fun setTextViewAppearance(tab: TabLayout.Tab, isChosen: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.textContainer)?.apply {
            setTypeface(null, if (isChosen) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(
                    requireContext().getThemedColor(
                            if (isChosen) com.ixvoza.smartlife.designsystem.R.attr.colorMain else com.ixvoza.smartlife.designsystem.R.attr.colorShade4))
        }
    }

    /**
     * No action is taken when user details are missing.
     */
    override fun onGetUserDetailsMissingData() {}

    /**
     * Logs the click, then opens chat in the activity container. LOCAL_MARKET loads the url from
     * mCustomerCare.chat, which must be non-null, in a webview. Any other type, null included,
     * opens ChatLingualWebViewFragment.
     */
    fun startChat(type: CallbackType?) {
        Logger.d("Start chat...")
        viewModel.sendChatNowButtonClickedEvent()
        if (type == CallbackType.LOCAL_MARKET) {
            val url = mCustomerCare.chat!!.url
            val fragment = WebviewFragment.newInstance(getDaggerFragmentFactory(this), url, "chat_lingual_screen_title")
            NavigationUtils.goToFragment(
                    fragmentManager,
                    fragment,
                    com.ixvoza.smartlife.appfoundation.R.id.container,
                    true
            )
        } else {
            NavigationUtils.goToFragment(
                    fragmentManager,
                    ChatLingualWebViewFragment.newInstance(getDaggerFragmentFactory(this)),
                    com.ixvoza.smartlife.appfoundation.R.id.container,
                    true
            )
        }
    }

    /**
     * With this method, we can now jump to fragment without knowing what the customer care has just from the fragment where we came from
     */
    fun goTo(itemType: ChatItemType?) {
        // Set first so that, when the chosen tab is a callback request, getFragmentByPosition
        // picks up its form flag as the tab loads.
        mSelectedTab = itemType
        // Kept even when there is no view, so that setupView reopens this tab later. Selecting the
        // tab fires the listener, which swaps the content.
        mChangeTabTo = getSelectedTab(itemType).also {
            // Only select the tab when the view exists
            if (view != null) {
                binding.tabs.getTabAt(it)?.select()
            }
        }
    }

    companion object {
        private const val SHOW_UP_AS_CLOSE_KEY = "showUpAsClose"
        private const val DELETE_ACCOUNT = "deleteAccount"

        /**
         * Sets arguments only for a non-null item. With null the fragment has no arguments, so
         * getStartTab uses settings and up navigation shows Back.
         */
        fun newInstance(factory: DaggerFragmentFactory, chatItemType: ChatItemType?): ContactSupportFragment {
            val fragment = factory.instantiate(ContactSupportFragment::class.java)
            if (chatItemType != null) {
                val bundle = Bundle()
                bundle.putParcelable("START_FRAGMENT_POSITION_TAG", chatItemType)
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * Always sets arguments, so getStartTab reads the start item from them, and that item is
         * null when chatItemType is null. The up style and the delete flag come from the
         * parameters.
         */
        fun newInstance(factory: DaggerFragmentFactory, chatItemType: ChatItemType?, showUpAsClose: Boolean, deleteAccount: Boolean = false): ContactSupportFragment {
            val fragment = factory.instantiate(ContactSupportFragment::class.java)
            val bundle = Bundle()
            if (chatItemType != null) {
                bundle.putParcelable("START_FRAGMENT_POSITION_TAG", chatItemType)
            }
            bundle.putBoolean(SHOW_UP_AS_CLOSE_KEY, showUpAsClose)
            bundle.putBoolean(DELETE_ACCOUNT, deleteAccount)
            fragment.arguments = bundle
            return fragment
        }

    }

}
