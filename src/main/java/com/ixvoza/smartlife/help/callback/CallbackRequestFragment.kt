/*
 * Shows a callback-request screen that switches between a list of earlier callback requests and a
 * form for a new request. It reads a Callback, a Support and a form flag from its arguments, then
 * builds the list, the availability hint, the form fields and the topic spinner in that order in
 * onViewCreated. The list is filled from the view state of a ContactSupportViewModel shared with
 * the parent fragment, and that view state also decides which pane is visible. Text watchers and
 * the spinner set four validity flags that together enable the submit button. The submit button
 * passes the entered values to a CallbackRequestListener. The view model must be obtained in
 * onCreateView before setupList dereferences it.
 */
package com.ixvoza.smartlife.help.callback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.CustomSpinner
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.ui.Callback
import com.ixvoza.smartlife.data.ui.Support
import com.ixvoza.smartlife.data.ui.Topic
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.help.ContactSupportViewModel
import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.chat.ChatArrayAdapter
import com.ixvoza.smartlife.help.chat.ChatTextWatcher
import com.ixvoza.smartlife.help.databinding.FragmentCallbackRequestBinding
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Built through constructor injection, so instances come from DaggerFragmentFactory (see
 * newInstance) rather than a no-argument constructor.
 */
class CallbackRequestFragment
@Inject
constructor(
    private val localisationManager: LocalisationManager,
    private val customerServiceAvailabilityUtils: CustomerServiceAvailabilityUtils,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(), CustomSpinner.OnSpinnerEventsListener {

    // Created in setupList and filled when the view model reports earlier callback requests.
    private var adapter: CallbackRequestRecyclerViewAdapter? = null
    private val binding by viewBinding(FragmentCallbackRequestBinding::bind)
    private var mContext: Context? = null
    // The four validity flags all start false, and the submit button is enabled only while every
    // one of them is true (see toggleButton).
    private var isValidEmail = false
    private var isValidMobile = false
    private var isValidName = false
    private var isValidTopic = false
    // Lets the first onItemSelected call pass without touching isValidTopic, so the topic stays
    // invalid until a later selection.
    private var isFirstOnItemSelected = true
    private var listener: CallbackRequestListener? = null
    // Holds the translated topics in the same order as the spinner entries, shifted by one because
    // spinner position 0 is the placeholder.
    private var topics: List<Topic>? = null
    private var viewModel: ContactSupportViewModel? = null
    // Only used when earlier requests exist; it then picks the form pane (true) or the list pane
    // (false).
    private var shouldShowForm: Boolean = false

    fun interface CallbackRequestListener {
        /**
         * Receives the raw topicValue of the chosen topic, not the translated text shown in the
         * spinner.
         */
        fun onCallbackRequestFinish(name: String, email: String, mobile: String, topic: String, additionalInfo: String)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val theInflatedView = inflater.inflate(R.layout.fragment_callback_request, container, false)

        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        // Scoping to the parent fragment makes this the same view model instance the parent uses;
        // requireParentFragment throws if there is no parent.
        viewModel = ViewModelProvider(requireParentFragment(), factory)
                .get(ContactSupportViewModel::class.java)
        mContext = context
        return theInflatedView
    }

    override fun onPause() {
        super.onPause()
        NavigationUtils.hideSoftKeyboard(mContext, view)
    }

    override fun onSpinnerClosed(spinner: Spinner) {
        binding.callbackRequestIncludeSetup.spinnerCallbackRequestArrow.animate().rotation(0f)
    }

    override fun onSpinnerOpened(spinner: Spinner) {
        binding.callbackRequestIncludeSetup.spinnerCallbackRequestArrow.animate().rotation(180f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        var callback: Callback? = null
        var support: Support? = null

        // These keys must match the ones written in newInstance.
        if (bundle != null) {
            if (bundle.containsKey("callback")) {
                callback = bundle.getParcelable("callback")
            }
            if (bundle.containsKey("support")) {
                support = bundle.getParcelable("support")
            }
            if (bundle.containsKey("shouldShowForm")) {
                shouldShowForm = bundle.getBoolean("shouldShowForm")
            }
        }

        // The listener is not kept in the arguments, so after recreation it is taken again from
        // the parent fragment or activity that implements CallbackRequestListener.
        if (listener == null) {
            listener = parentFragment as? CallbackRequestListener ?: activity as? CallbackRequestListener
        }

        // setupSupport disables the spinner before getTopicsData runs, so getTopicsData can
        // re-enable it only when there are topics.
        setupList()
        setupSupport(support)
        setupView()
        getTopicsData(callback)
    }

    private fun callCallbackRequest() {
        val includeSetup = binding.callbackRequestIncludeSetup
        Logger.d("Callback request called...")
        // The submit button is enabled only after a topic at position > 0 is chosen, so
        // subtracting one maps the spinner position to the topics list: position 2 gives
        // topics[1].
        listener!!.onCallbackRequestFinish(
                includeSetup.callbackRequestEtName.text.toString(),
                includeSetup.callbackRequestEtEmail.text.toString(),
                includeSetup.callbackRequestEtMobile.text.toString(),
                topics!![includeSetup.callbackRequestSpinnerProduct.selectedItemPosition - 1].topicValue!!,
                includeSetup.callbackRequestEtRemarks.text.toString())
    }

    @SuppressLint("CheckResult")
    private fun getTopicsData(callback: Callback?) {
        val topicValues = ArrayList<String>()
        topicValues.add(getLocalisedString(CONTACT_US_SELECT_PRODUCT_KEY))
        if (callback != null) {
            var callbackTopics: MutableList<Topic>? = callback.topics?.toMutableList() as MutableList<Topic>?
            if (callbackTopics != null && callbackTopics.isNotEmpty()) {
                removeTopics(callbackTopics, topicValues)
                topics = callbackTopics
            }
            if (topicValues.size > 1) {
                binding.callbackRequestIncludeSetup.callbackRequestSpinnerProduct.isEnabled = true
            }
        }
        val adapter =
                ChatArrayAdapter(
                        requireContext(),
                        R.layout.spinner_callback_request_topics_item,
                        R.id.spinner_callback_request_text,
                        topicValues,
                        getLocalisedString,
                )
        binding.callbackRequestIncludeSetup.callbackRequestSpinnerProduct.adapter = adapter
    }

    private fun handleViewState(viewState: ContactSupportViewModel.ViewState) {
        when (viewState) {
            is ContactSupportViewModel.ViewState.CallbackRequestContent -> {
                val callbackRequestList = viewState.callbackRequest
                val bundle = arguments
                // Kotlin reads this as (bundle present and bypass flag set) OR list empty, so an
                // empty list shows the form even without the flag.
                if (bundle != null &&
                        bundle.getBoolean("bundle_bypass_callback_list", false) || callbackRequestList.isEmpty()) {
                    showNoCallbacks()
                } else {
                    // Posting defers the adapter update to the RecyclerView's message queue
                    // instead of running it inside the observer call.
                    binding.callbackRequestIncludeList.callbackRequestRvRequestedCallbacks
                            .post { adapter!!.setCallbackRequests(callbackRequestList) }
                    if (!shouldShowForm) {
                        toggleListFormVisibility(false)
                    } else {
                        toggleListFormVisibility(true)
                    }
                    // Only shown when there are earlier requests, so the user can return to the
                    // list from the form.
                    binding.callbackRequestIncludeSetup.callbackRequestBtShowPrevious.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }

    // Filters callbackTopics in place and appends a display string to topicValues for each
    // remaining topic, keeping both lists in the same order.
    private fun removeTopics(callbackTopics: MutableList<Topic>, topicValues: MutableList<String>) {
        Logger.d(this::class.java, "Callback callbackTopics size: %s", callbackTopics.size)
        val topicsToRemove = ArrayList<Topic>()
        // Topics without a key or without a translation for their key are dropped
        for (topic in callbackTopics) {
            // A key counts as untranslated when the lookup returns the key unchanged.
            if (topic.copyTextKey == null || topic.copyTextKey == getLocalisedString(topic.copyTextKey!!)) {
                topicsToRemove.add(topic)
            }
        }
        // Removal happens after the loop because removing from a list while iterating it with a
        // for-each loop throws ConcurrentModificationException.
        callbackTopics.removeAll(topicsToRemove)
        for (i in 0 until callbackTopics.size) {
            val topic = callbackTopics[i]

            // Every remaining topic has a non-null key after the filter, so the let branch
            // supplies the translated string.
            val str = topic.copyTextKey
                ?.let { getLocalisedString(it) }
                    ?: topic.copyTextKey!!
            topicValues.add(str)
        }
    }

    // Clears mobile, email and remarks and moves the spinner back to the placeholder, but leaves
    // the name. The mobile field is then refilled from the stored MSISDN, which its watcher treats
    // as valid if non-empty.
    private fun resetFields() {
        val includeSetup = binding.callbackRequestIncludeSetup
        includeSetup.callbackRequestEtMobile.setText("")
        includeSetup.callbackRequestEtEmail.setText("")
        includeSetup.callbackRequestSpinnerProduct.setSelection(0)
        includeSetup.callbackRequestEtRemarks.setText("")
        val securePreferences = SecurePreferences()
        includeSetup.callbackRequestEtMobile.setText(securePreferences.MSISDN)
    }

    // Used only by newInstance; onViewCreated covers the case where this field is empty after
    // recreation.
    private fun setListener(listener: CallbackRequestListener) {
        this.listener = listener
    }

    @SuppressLint("CheckResult")
    private fun setupList() {
        adapter = CallbackRequestRecyclerViewAdapter(
                localisationManager.currentLanguageMapping.getLocale(),
                getLocalisedString
        )
        val includeList = binding.callbackRequestIncludeList
        includeList.callbackRequestRvRequestedCallbacks.adapter = adapter
        includeList.callbackRequestRvRequestedCallbacks.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        includeList.callbackRequestRvRequestedCallbacks.isNestedScrollingEnabled = false
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleViewState never touches a dead binding.
        viewModel!!.viewState.observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
        Logger.d(
            this::class.java, "Will fetch callback requests from database")
    }

    private fun setupSupport(support: Support?) {
        val includeSetup = binding.callbackRequestIncludeSetup
        // A missing Support is handled like unavailable customer care: the delay notice is shown
        // and the hint is hidden.
        if (support != null) {
            Logger.d(includeSetup.javaClass, "Got support successfully")
            if (customerServiceAvailabilityUtils.isCustomerCareAvailable(requireContext(), support)) {
                Logger.d("Customer care is available")
                includeSetup.callbackDelay.visibility = View.GONE
                includeSetup.callbackHint.visibility = View.VISIBLE
            } else {
                Logger.d("Customer care is unavailable")
                includeSetup.callbackDelay.visibility = View.VISIBLE
                includeSetup.callbackHint.visibility = View.GONE
            }
        } else {
            Logger.e(includeSetup.javaClass, "Error getting support")
            includeSetup.callbackDelay.visibility = View.VISIBLE
            includeSetup.callbackHint.visibility = View.GONE
        }
        setupTopicsSpinner()
    }

    private fun setupTopicsSpinner() {
        val includeSetup = binding.callbackRequestIncludeSetup
        // Stays disabled until getTopicsData finds at least one usable topic.
        includeSetup.callbackRequestSpinnerProduct.isEnabled = false
        includeSetup.callbackRequestSpinnerProduct.setSpinnerEventsListener(this)
        includeSetup.callbackRequestSpinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                if (isFirstOnItemSelected) {
                    isFirstOnItemSelected = false
                } else {
                    // Position 0 is the placeholder, so only positions from 1 up count as a chosen
                    // topic.
                    isValidTopic = position > 0
                }
                toggleButton()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) { }
        }
    }

    private fun setupView() {
        val includeSetup = binding.callbackRequestIncludeSetup
        includeSetup.callbackRequestEtName.addTextChangedListener(
                object : ChatTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        isValidName = s.isNotEmpty()
                        toggleButton()
                    }
                }
        )
        includeSetup.callbackRequestEtMobile.addTextChangedListener(
                object : ChatTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        isValidMobile = s.isNotEmpty()
                        toggleButton()
                    }
                }
        )
        // The stored MSISDN is set after the mobile watcher is attached, so a non-empty stored
        // number marks the mobile field valid straight away.
        val securePreferences = SecurePreferences()
        includeSetup.callbackRequestEtMobile.setText(securePreferences.MSISDN)
        includeSetup.callbackRequestEtEmail.addTextChangedListener(
                object : ChatTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Unlike name and mobile, which only need to be non-empty, the email must
                        // pass StringUtils.isValidEmail.
                        isValidEmail = StringUtils.isValidEmail(s)
                        toggleButton()
                    }
                }
        )
        // The Next action closes the keyboard and opens the topic spinner. The listener returns
        // true for every action, so no action falls through to default handling.
        includeSetup.callbackRequestEtEmail.setOnEditorActionListener(
                TextView.OnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        NavigationUtils.hideSoftKeyboard(mContext, includeSetup.callbackRequestEtEmail)
                        includeSetup.callbackRequestSpinnerProduct.requestFocus()
                        includeSetup.callbackRequestSpinnerProduct.performClick()
                    }
                    true
                }
        )
        // Clicks only reach callCallbackRequest while toggleButton keeps the button enabled.
        includeSetup.callbackRequestBtStartCallbackRequest.setOnClickListener { v ->
            NavigationUtils.hideSoftKeyboard(mContext, v)
            callCallbackRequest()
        }
        includeSetup.callbackRequestBtShowPrevious.setOnClickListener {
            toggleListFormVisibility(false)
            resetFields()
        }
        binding.callbackRequestIncludeList.callbackRequestTvListText2.setOnClickListener {
            toggleListFormVisibility(true)
        }
        val fullText = getLocalisedString("contact_us_request_callback_requested_callback_issue_box2")
        // Takes the text between the tags; 6 is the length of "<link>". For "Tap <link>here</link>
        // now", it starts at 4 + 6 = 10 and ends at 14, giving "here".
        val keyWordToBold = fullText.substring(fullText.indexOf("<link>") + 6, fullText.indexOf("</link>"))
        // The span is applied to the view's current text with both tags removed, colouring the
        // extracted word with the theme's colorInfo.
        binding.callbackRequestIncludeList.callbackRequestTvListText2
            .setTranslationKeyWithSpan(
                    binding.callbackRequestIncludeList.callbackRequestTvListText2.text
                            .replace("<link>".toRegex(), "").replace("</link>".toRegex(), ""),
                    TextView.BufferType.SPANNABLE,
                    keyWordToBold,
                    ForegroundColorSpan(requireContext()
                            .getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorInfo)))
        includeSetup.callbackRequestEtRemarks.hint = getLocalisedString("contact_us_remarks_hint")
    }

    // With no earlier requests there is nothing to go back to, so the form is shown and the
    // show-previous button is hidden.
    private fun showNoCallbacks() {
        toggleListFormVisibility(true)
        binding.callbackRequestIncludeSetup.callbackRequestBtShowPrevious.visibility = View.GONE
    }

    private fun toggleButton() {
        binding.callbackRequestIncludeSetup.callbackRequestBtStartCallbackRequest.isEnabled =
                isValidName && isValidEmail && isValidMobile && isValidTopic
    }

    // Exactly one pane is visible after each call. The scroll reset only runs when the parent
    // fragment and its view exist, because requireParentFragment and requireView would throw
    // otherwise.
    private fun toggleListFormVisibility(isFormVisible: Boolean) {
        val includeSetup = binding.callbackRequestIncludeSetup
        val includeList = binding.callbackRequestIncludeList

        if (isFormVisible) {
            includeSetup.root.visibility = View.VISIBLE
            includeList.root.visibility = View.GONE
        } else {
            includeSetup.root.visibility = View.GONE
            includeList.root.visibility = View.VISIBLE
        }

        // Post to ensure the scroll after layout updates
        if (parentFragment != null && parentFragment?.view != null) {
            val scrollView = requireParentFragment().requireView().findViewById<NestedScrollView>(R.id.contactSupportScroll)
            scrollView.post {

                scrollView.scrollTo(0, 0)

            }
        }
    }

    override fun setToolbar() {

    }

    companion object {
        /**
         * Translation key for the placeholder entry at spinner position 0.
         */
        const val CONTACT_US_SELECT_PRODUCT_KEY = "contact_us_select_product"

        /**
         * A null shouldShownForm leaves the key out of the arguments, so shouldShowForm keeps its
         * default false. The instance comes from the factory so that its injected constructor
         * arguments are supplied.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            listener: CallbackRequestListener,
            callback: Callback?,
            support: Support?,
            shouldShownForm: Boolean?
        ): CallbackRequestFragment {
            val bundle = Bundle()
            val fragment = factory.instantiate(CallbackRequestFragment::class.java)
            bundle.putParcelable("callback", callback)
            bundle.putParcelable("support", support)
            shouldShownForm?.let { bundle.putBoolean("shouldShowForm", it) }
            fragment.arguments = bundle
            // The listener is held only in a field, not in the arguments Bundle; after recreation
            // onViewCreated takes it from the parent fragment or activity.
            fragment.setListener(listener)
            return fragment

        }
    }
}
