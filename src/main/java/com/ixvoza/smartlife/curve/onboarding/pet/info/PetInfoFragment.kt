/*
 * A screen where the user picks pet attributes from a three-column grid and confirms them, serving
 * both onboarding and the editing of size or sex. The fragment arguments carry a device id and a
 * PetInfoContent flow, which are bound into the view model factory before the view model is built.
 * onViewCreated sets up the adapter, grid and observers, then calls load. Each view state redraws
 * the intro, the list and the confirm button. View events either navigate through the Router or
 * show a fading error bar, and item taps and confirm clicks both go back to the view model as
 * actions.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.curve.R
import com.ixvoza.smartlife.curve.databinding.FragmentPetInfoBinding
import javax.inject.Inject

class PetInfoFragment @Inject constructor(
    private val viewModelFactory: PetInfoViewModelFactory
) : BaseFragment(R.layout.fragment_pet_info) {

    /**
     * The delegate is lazy, so the factory is bound with the argument values on first access,
     * which happens at viewModel.load() in onViewCreated. requireArguments throws when no Bundle
     * was set, so callers should build one with arguments().
     */
    private val viewModel: PetInfoViewModel by viewModels {
        viewModelFactory.apply {
            bind(
                getDeviceId(requireArguments()),
                getPetFlow(requireArguments())
            )
        }
    }

    private val router: Router by CastDelegate(Router::class.java) { getCurrentRouter() }
    private val binding by viewBinding(FragmentPetInfoBinding::bind)
    /**
     * Created in onViewCreated before the observers are registered, so handleContent always finds
     * it set. Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var petInfoAdapter: PetInfoRecyclerViewAdapter

    private fun handleContent(
        viewState: PetInfoViewModel.ViewState.Content
    ): FragmentPetInfoBinding {
        with(binding) {
            // Runs on every content state and sets the title that the initial bar from
            // onViewCreated lacks.
            setupActionBar(viewState, viewModel.petInfoContent)

            petInfoIntro.setText(viewState.screenIntro)
            // A null intro hides the text view rather than leaving it empty.
            petInfoIntro.isVisible = viewState.screenIntro != null
            petInfoAdapter.submitList(viewState.items)
            petInfoConfirmButton.setTranslationKey(viewState.nextButton.title)
            petInfoConfirmButton.isEnabled = viewState.nextButton.isEnabled
            petInfoConfirmButton.setLoading(viewState.isLoading)
            // Reassigned on each content state, but a view keeps only one click listener, so
            // clicks do not stack.
            petInfoConfirmButton.setOnClickListener {
                viewModel.handleAction(PetInfoViewModel.Action.UpdatePetInfo)
            }
            return this
        }
    }

    private fun handleViewEvent(viewEvent: PetInfoViewModel.ViewEvent) {
        when (viewEvent) {
            PetInfoViewModel.ViewEvent.PetInfoOnboardingUpdated -> router.onPetInfoOnboardingUpdated(
                navigator
            )
            // Both error events show the same bar. It fades after 2 * 1000L = 2000 ms, and a tap
            // hides it at once.
            PetInfoViewModel.ViewEvent.PetInfoOnboardingUpdatingError -> {
                binding.petInfoMessageBarView.run {
                    showError("tracker_something_gone_wrong")
                    hideWithFadeOutAfterDelay(2 * 1000L)
                    setOnClickListener { hideWithFadeOut() }
                }
            }
            PetInfoViewModel.ViewEvent.PetInfoSettingsUpdated -> router.onPetInfoSettingsUpdated(
                navigator
            )
            PetInfoViewModel.ViewEvent.PetInfoSettingsUpdatingError -> {
                binding.petInfoMessageBarView.run {
                    showError("tracker_something_gone_wrong")
                    hideWithFadeOutAfterDelay(2 * 1000L)
                    setOnClickListener { hideWithFadeOut() }
                }
            }
        }.exhaustive
    }

    private fun handleViewState(viewState: PetInfoViewModel.ViewState) {
        when (viewState) {
            // The Error state leaves the current screen untouched.
            PetInfoViewModel.ViewState.Error -> Unit
            is PetInfoViewModel.ViewState.Content -> handleContent(viewState)
        }.exhaustive
    }

    private fun setupActionBar(
        viewState: PetInfoViewModel.ViewState.Content,
        petInfoContent: PetInfoContent
    ) {
        // Only the onboarding flow gets a skip action in the bar; the edit flows offer just back
        // navigation.
        when (petInfoContent) {
            PetInfoContent.ONBOARDING -> {
                setupActionBarLocalized(
                    titleKey = viewState.screenTitle,
                    actionBarStyle = ActionBarStyle.White,
                    upNavigationStyle = UpNavigationStyle.Back,
                    rightAction = {
                        titleKey = "common_translations_skip"
                        onActionBlock = { router.onPetInfoOnboardingSkipped(navigator) }
                    }
                )
            }
            PetInfoContent.EDIT_SIZE, PetInfoContent.EDIT_SEX -> setupActionBarLocalized(
                titleKey = viewState.screenTitle,
                actionBarStyle = ActionBarStyle.White,
                upNavigationStyle = UpNavigationStyle.Back
            )
        }.exhaustive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styles the bar without a title so it looks right before the first content state arrives.
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.White,
            upNavigationStyle = UpNavigationStyle.Back
        )
        petInfoAdapter = PetInfoRecyclerViewAdapter {
            viewModel.handleAction(it)
        }
        binding.petInfoSelectRecyclerView.run {
            adapter = petInfoAdapter

            // Title rows take all 3 spans and indicators take 1 each. For example, a title
            // followed by five indicators lays out as a full title row, then a row of 3
            // indicators, then a row of 2. Any other view type throws.
            val gridLayoutManager = GridLayoutManager(context, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    when (petInfoAdapter.getItemViewType(position)) {
                        TITLE_TYPE -> 3
                        INDICATOR_TYPE -> 1
                        else -> error("No other types are currently supported.")
                    }
            }
            layoutManager = gridLayoutManager
        }
        // This is the first access to viewModel, so it is also the point where the factory gets
        // bound.
        viewModel.load()
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvent(viewEvent)
        }
    }

    interface Router {
        fun onPetInfoOnboardingUpdated(navigator: Navigator)
        fun onPetInfoSettingsUpdated(navigator: Navigator)
        fun onPetInfoOnboardingSkipped(navigator: Navigator)
    }

    companion object {
        const val DEVICE_ID = "deviceId"
        const val PET_FLOW = "petFlow"

        /**
         * Writes the keys that getDeviceId and getPetFlow read, so the key constants must stay
         * shared between them.
         */
        fun arguments(deviceId: String, petInfoContent: PetInfoContent) = Bundle().apply {
            putString(DEVICE_ID, deviceId)
            putSerializable(PET_FLOW, petInfoContent)
        }

        /**
         * A missing Bundle or a missing key fails with an IllegalStateException carrying the given
         * message.
         */
        private fun getDeviceId(arguments: Bundle?) =
            checkNotNull(arguments?.getString(DEVICE_ID)) { "DeviceId cannot be null at this point." }

        /**
         * The as? cast yields null for a value of any other type, so a wrong type fails the same
         * check as a missing one.
         */
        private fun getPetFlow(arguments: Bundle?) =
            checkNotNull(arguments?.getSerializable(PET_FLOW) as? PetInfoContent) { "PetInfoContent flow cannot be null at this point." }
    }
}
