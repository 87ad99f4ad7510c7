/*
 * Lets the user type a phone number, pick a country dialling code from a bottom sheet, and submit
 * the combined number to InviteContactsViewModel. Text edits and taps go to the view model. Its
 * view state drives the flag, area code, country list, Next button and field error, and its event
 * hands the resulting contact to the Router. A dimmed background follows the bottom sheet's state
 * through the sheet callback. The window's soft input mode is switched to adjust-resize when the
 * view is created and restored on back press or on a valid number, and initViews must run before
 * initListeners because the listeners use the lateinit bottomSheetBehaviour.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.goneWithFadeOut
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.setSoftInputMode
import com.ixvoza.smartlife.commonui.utils.setSoftInputModeAndReturnOriginal
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.LayoutInviteContactsBinding
import javax.inject.Inject

class InviteContactsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.layout_invite_contacts) {
    /**
     * When no router is resolved, a valid number still hides the keyboard and restores the input
     * mode but navigates nowhere.
     */
    private val router: Router? by RouterProperty(Router::class)
    private val viewModel: InviteContactsViewModel by viewModels { viewModelFactory }
    /**
     * Created with the fragment rather than the view, so it outlives each view and is detached in
     * onDestroyView.
     */
    private val adapter = SupportedCountriesAdapter { country -> viewModel.countrySelected(country) }
    private val binding: LayoutInviteContactsBinding by viewBinding(LayoutInviteContactsBinding::bind)
    private val keyboardForce = true
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    /**
     * Holds the mode returned when adjust-resize was applied, and stays 0 until
     * setupPhoneNumberField runs.
     */
    private var originalSoftInputMode = 0

    /**
     * The keyboard is hidden and the original soft input mode restored before the default back
     * handling, so the adjust-resize mode does not outlast this screen.
     */
    override fun onBackPressed() {
        clearFocusAndHideKeyboard()
        resetSoftInputMode()
        super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's reference to the fragment-scoped adapter, because the adapter
        // lives longer than the destroyed view.
        binding.bottomSheet.supportedCountries.adapter = null
        super.onDestroyView()
    }

    private fun clearFocusAndHideKeyboard() = binding.phoneNumberField.run {
        clearFocus()
        context.hideKeyboard(this, keyboardForce)
    }

    /**
     * Any state other than hidden, such as dragging or expanded, shows the dim.
     */
    private fun handleBottomSheetState(state: Int) = binding.apply {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            dimBackground.goneWithFadeOut()
        } else {

            // The alpha check stops the fade-in from restarting on each state change while the dim
            // is already fully shown, for example going from dragging to expanded.
            if (dimBackground.alpha != 1f) {
                // Re-enabled here because hideBottomSheet turns clickability off.
                dimBackground.isClickable = true
                dimBackground.showWithFadeIn()
            }
        }
    }

    private fun handleViewEvent(viewEvent: InviteContactsViewModel.ViewEvent) {
        when (viewEvent) {
            is InviteContactsViewModel.ViewEvent.OnValidNumberEntered -> {
                clearFocusAndHideKeyboard()
                resetSoftInputMode()
                router?.onContactSelected(getNavigator(), viewEvent.contact)
            }
        }
    }

    private fun handleViewState(viewState: InviteContactsViewModel.ViewState) = binding.apply {
        updateSelectedCountry(viewState.selectedCountry)
        adapter.submitList(viewState.supportedCountries)
        buttonNext.isEnabled = viewState.isButtonEnabled
        // takeIf yields null when there is no error, which clears the message.
        phoneNumberField.setErrorTranslationKey(
            "kidswatch_select_contacts_format_error".takeIf { viewState.hasError }
        )
    }

    private fun hideBottomSheet() {
        binding.dimBackground.isClickable = false
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initListeners() = binding.apply {
        phoneNumberField.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNumberChanged(s?.toString().orEmpty())
            }
        })
        buttonCountryCodes.setOnClickListener {
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dimBackground.setOnClickListener {
            // Ignores taps once the dim has been faded out to GONE.
            if (it.visibility != View.GONE)
                hideBottomSheet()
        }
        buttonNext.setOnClickListener {
            // The area code text is joined directly to the local number, so "+1" and "5551234" are
            // sent as "+15551234".
            viewModel.onNextClicked(areaCode.text.toString() + phoneNumberField.text.toString())
        }
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, state: Int) {
                handleBottomSheetState(state)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Slide offset is not used.
            }
        })
    }

    private fun initObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun initViews() {
        setupActionBarLocalized("invite_contacts_navigation_title")
        setupAdapter()
        setUpBottomSheet()
        setupPhoneNumberField()
    }

    private fun resetSoftInputMode() {
        setSoftInputMode(originalSoftInputMode)
    }

    private fun setUpBottomSheet() {
        // Must run before initListeners, which reads this lateinit field.
        bottomSheetBehaviour = BottomSheetBehavior.from(binding.bottomSheet.root)
        // The sheet starts hidden, and this runs before the state callback is registered in
        // initListeners.
        hideBottomSheet()
    }

    private fun setupAdapter() {
        binding.bottomSheet.supportedCountries.adapter = adapter
        binding.bottomSheet.supportedCountries.layoutManager =
            LinearLayoutManager(binding.bottomSheet.supportedCountries.context)
        binding.bottomSheet.supportedCountries.setHasFixedSize(true)
    }

    private fun setupPhoneNumberField() = binding.phoneNumberField.apply {
        // The keyboard is only forced open when the field actually took focus.
        if (requestFocusDefault()) {
            context.showKeyboard(this, keyboardForce)
        }
        // Keeps the previous mode so resetSoftInputMode can put it back when leaving.
        originalSoftInputMode = this@InviteContactsFragment.setSoftInputModeAndReturnOriginal(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun updateSelectedCountry(countryCode: SupportedCountryItem?) {
        // A null selection leaves the flag and area code as they were.
        countryCode?.let {
            binding.flag.setImageResource(it.flag)
            binding.areaCode.setText(it.areaCode)
        }
    }

    interface Router {
        fun onContactSelected(navigator: Navigator, contact: Contact)
    }
}
