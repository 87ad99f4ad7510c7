/*
 * Runs the feedback step of cancelling a subscription. It shows a list of cancellation reasons, a
 * free-text box and a cancel button. Checkbox and text changes go to the view model through the
 * adapter callback and the text watcher. Every new view state redraws all three widgets, and
 * one-off events send the user to the router's success or failure screens. The fragment must be
 * opened with a bundle from arguments(), because the view model needs the device uid.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.enableIf
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.SimpleTextWatcher
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentCancelSubscriptionFeedbackBinding
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class SubscriptionCancelFeedbackFragment @Inject constructor(
    private val viewModelFactory: CancelSubscriptionFeedbackViewModelFactory,
    private val getLocalizedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_cancel_subscription_feedback) {

    /**
     * Built lazily on first access. The injected factory is bound to the device uid from the
     * arguments first, so a missing uid throws IllegalStateException here rather than later.
     */
    private val viewModel: CancelSubscriptionFeedbackViewModel by viewModels {
        viewModelFactory.also { factory ->
            factory.bind(
                requireArguments().getString(DEVICE_UID_KEY)
                    ?: error("Required argument $DEVICE_UID_KEY is missing")
            )
        }
    }

    /**
     * Lazy, so the view model is only created when the adapter is first used in setupUI.
     */
    private val adapter: CancelSubscriptionFeedbackAdapter by lazy {
        CancelSubscriptionFeedbackAdapter(viewModel::onCheckboxCheckChanged)
    }

    private val textWatcher: SimpleTextWatcher by lazy {
        SimpleTextWatcher(viewModel::onTextAreaChanged)
    }

    private val binding by viewBinding(FragmentCancelSubscriptionFeedbackBinding::bind)

    /**
     * Null when the current router is some other type; in that case the cancel success or failure
     * events below do nothing.
     */
    private val router: SubscriptionDetailsRouter?
        get() = currentRouter as? SubscriptionDetailsRouter

    companion object {
        private const val DEVICE_UID_KEY = "deviceUid"

        /**
         * Callers should build this fragment's arguments here so the key matches the one read when
         * the view model is created.
         */
        fun arguments(deviceUid: String): Bundle = Bundle().apply {
            putString(DEVICE_UID_KEY, deviceUid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
        setupUI()
        // The adapter and the click listener are attached before start, and the observers right
        // after it.
        viewModel.start()
        observeViewEvents()
        observeViewState()
    }

    private fun observeViewEvents() {
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CancelSubscriptionFeedbackViewModel.ViewEvent.CancelSuccess -> {
                    router?.onCancellationSuccess(
                        navigator, event.subscriptionEndDate, true
                    )
                }
                is CancelSubscriptionFeedbackViewModel.ViewEvent.CancelFailed -> {
                    router?.onCancellationFailed(navigator, true)
                }
            }
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            adapter.update(state.cancelReasons)

            // Detach the watcher while setting text so the update doesn't feed back into the view model
            with(binding.cancellationFeedbackText) {
                removeTextChangedListener(textWatcher)
                setText(state.productFeedback)
                // Replacing the text would otherwise move the cursor, so it is put back at the
                // end.
                setSelection(text.length)
                addTextChangedListener(textWatcher)
            }

            // The button stays enabled for every state except Disabled, including Loading, which
            // setLoading below shows separately.
            binding.cancelSubscriptionButton.enableIf {
                state.cancelButtonState != CancelSubscriptionFeedbackViewModel.ViewState.CancelButtonState.Disabled
            }

            binding.cancelSubscriptionButton.setLoading(
                state.cancelButtonState == CancelSubscriptionFeedbackViewModel.ViewState.CancelButtonState.Loading
            )
        }
    }

    private fun setupUI() {
        binding.cancellationReasonList.adapter = adapter

        // The hint is set once from the localized key; it is not part of the view state.
        binding.cancellationFeedbackText.hint = getLocalizedString("subscription_cancellation_feedback_textarea_text")

        binding.cancelSubscriptionButton.setOnClickListener {
            viewModel.onCancelButtonClicked()
        }
    }
}
