/*
 * Shows a star-rating screen, forwards star, skip, done and back input to CallRatingViewModel, and
 * changes the views based on what the view model emits. A Rated state swaps the skip button for
 * done. A DoneButtonPressed event turns the screen into a thank-you view, and NavigateBack pops to
 * the root. On view creation the buttons are wired and the observers attached. The view model is
 * then told of the screen view and asked to update the last rating timestamp.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.voip.R
import com.ixvoza.smartlife.voip.databinding.FragmentCallRatingBinding
import javax.inject.Inject

class CallRatingFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_call_rating) {

    private val binding by viewBinding(FragmentCallRatingBinding::bind)

    /**
     * Built on first access, from initView, and passes each selected star count to the view model.
     */
    private val callRatingDisplayDelegate: CallRatingViewDisplayDelegate by lazy {
        with(binding) {
            CallRatingViewDisplayDelegate(callStarRating) { stars -> viewModel.onStarRatingUpdate(stars) }
        }
    }

    internal val viewModel: CallRatingViewModel by viewModels { viewModelFactory }

    private fun handleViewEvent(viewEvent: CallRatingViewModel.ViewEvent) {
        when (viewEvent) {
            is CallRatingViewModel.ViewEvent.NavigateBack -> getNavigator(this).popToRoot()
            is CallRatingViewModel.ViewEvent.DoneButtonPressed -> onDoneButtonPressed()
        }
    }

    private fun handleViewState(viewState: CallRatingViewModel.ViewState) = when (viewState) {
        is CallRatingViewModel.ViewState.Rated -> toggleActionButton()
    }


    private fun initView() {
        with(binding) {
            callRatingDisplayDelegate.setOnClickListeners()

            callRatingSkipButton.setOnClickListener { viewModel.onSkipButtonPressed() }

            callRatingDoneButton.setOnClickListener { viewModel.onDoneButtonPressed() }
        }
    }

    /**
     * Leaves the skip button as it is; it has already been hidden if a Rated state arrived.
     */
    private fun onDoneButtonPressed() {
        with(binding) {
            callStarRating.root.hide()
            callRatingSubtitle.hide()
            callRatingDoneButton.hide()
            smileyImage.show()
            callRatingTitle.translationKey = "kidswatch_call_rating_thanks"
        }
    }

    /**
     * distinctUntilChanged skips a value equal to the previous one, so two equal events in a row
     * reach the handler only once.
     */
    private fun setupObservers() {
        with(viewModel) {
            viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
                handleViewState(viewState)
            }
            viewEvents.distinctUntilChanged().observe(viewLifecycleOwner) { viewEvent ->
                handleViewEvent(viewEvent)
            }
        }
    }

    private fun toggleActionButton() {
        with(binding) {
            callRatingSkipButton.hide()
            callRatingDoneButton.show()
        }
    }

    /**
     * Back goes through the skip path, which leaves navigation to the view model.
     */
    override fun onBackPressed() {
        viewModel.onSkipButtonPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupObservers()
        viewModel.onScreenView()
        // reset the timer
        viewModel.updateLastCallRatingTimestamp()
    }

    companion object {
        /**
         * Equals "CallRatingFragment" and follows any rename of the class.
         */
        internal val SCREEN_NAME: String = CallRatingFragment::class.java.simpleName
    }
}
