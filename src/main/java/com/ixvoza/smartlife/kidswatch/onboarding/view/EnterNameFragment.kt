/*
 * Drives a screen where the user types a name and taps a button to continue, with all decisions
 * made by EnterNameViewModel. The fragment forwards each edit and the button tap to the view
 * model. It renders the returned ViewState: localised texts, whether the button is enabled or
 * loading, and any stored name. It reacts to one-off ViewEvents by routing to a parent or child
 * avatar screen, showing an error snackbar, or going back. The factory must receive the fragment
 * arguments before the view model is first read.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.LayoutEnterNameBinding
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.NameFlow
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.ViewEvent
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.ViewState
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.ViewState.Content
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModel.ViewState.Loading
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.EnterNameViewModelFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class EnterNameFragment @Inject constructor(
    private val viewModelFactory: EnterNameViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.layout_enter_name) {

    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var viewBinding: LayoutEnterNameBinding? = null
    private val binding get() = viewBinding!!
    /**
     * Created lazily on first access, which is why onViewCreated binds the factory before anything
     * touches it.
     */
    private val viewModel: EnterNameViewModel by viewModels { viewModelFactory }
    /**
     * Null when the current router is some other type, and then navigation events do nothing.
     */
    private val router: KidsWatchOnboardingRouter?
        get() = getCurrentRouter() as? KidsWatchOnboardingRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutEnterNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped when the view is already gone; otherwise the typed text survives recreation and
        // reaches initialize.
        viewBinding?.run {
            outState.putString(
                viewModel.nameBundleKey,
                editTextEnterName.text.toString()
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupObservers, the first place that reads viewModel and so builds it with
        // this factory.
        viewModelFactory.bind(requireArguments())
        setupKeyboard()
        setupObservers()
        setupListeners()
        // Falls back to an empty string on a first launch, when nothing was saved.
        viewModel.initialize(savedInstanceState?.getString(viewModel.nameBundleKey, "") ?: "")
    }


    private fun setupKeyboard() {
        KeyboardModeChange(
            this,
            viewLifecycleOwner.lifecycle,
            SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun setupListeners() = with(binding) {
        // Every text change is forwarded, including those made by setText in handleViewState.
        editTextEnterName.doAfterTextChanged { textField ->
            viewModel.onInputChanged(textField.toString())
        }
        buttonNext.setOnClickListener {
            // Hides the keyboard, submits the current text (null becomes ""), then asks the view
            // model to show the button spinner.
            NavigationUtils.hideSoftKeyboard(context, view)
            viewModel.handleNextClicked(binding.editTextEnterName.text?.toString().orEmpty())
            viewModel.onShowButtonProgress()
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    /**
     * Parent and guest events both open the parent avatar screen. The child event also carries the
     * parent's name and avatar id.
     */
    private fun handleViewEvents(viewEvent: ViewEvent) = when (viewEvent) {
        is ViewEvent.NextClickedWithParent -> {
            router?.navigateToSelectParentAvatar(getNavigator(), viewEvent.avatarAction, viewEvent.name)
        }
        is ViewEvent.NextClickedWithGuest -> {
            router?.navigateToSelectParentAvatar(getNavigator(), viewEvent.avatarAction, viewEvent.name)
        }
        is ViewEvent.NextClickedWithChild -> {
            router?.navigateToSelectChildAvatar(
                getNavigator(),
                viewEvent.name,
                viewEvent.parentName,
                viewEvent.parentAvatarId
            )
        }
        is ViewEvent.OnUpdateFailed -> {
            with(binding) {
                // Clears the spinner so the button can be tapped again. The snackbar fades after
                // 2,000 ms or as soon as it is tapped.
                buttonNext.setLoading(false)
                errorSnackbar.run {
                    showError("kidswatch_something_went_wrong")
                    hideWithFadeOutAfterDelay(DISMISS_DELAY_IN_MILLIS)
                    setOnClickListener { hideWithFadeOut() }
                }
            }
        }
        // A successful update leaves the screen through the same path as a back press, so the
        // keyboard is hidden first.
        ViewEvent.OnUpdateSuccessful -> onBackPressed()
    }

    private fun handleViewState(viewState: ViewState) {
        handleViewTranslations(viewState.nameFlow)
        binding.buttonNext.isEnabled = viewState.isButtonEnabled
        binding.buttonNext.setLoading(viewState.isShowingProgress)
        // Only Content carries existingName. The text is replaced only when it differs, because
        // setText fires doAfterTextChanged, which would feed the value back to onInputChanged and
        // move the cursor to the start.
        if (viewState !is Loading && viewState is Content) {
            val currentText = binding.editTextEnterName.text.toString()
            if (currentText != viewState.existingName) {
                binding.editTextEnterName.setText(viewState.existingName)
            }
        }
    }

    /**
     * Reapplied on every state, so switching NameFlow changes the title, button, description and
     * hint together.
     */
    private fun handleViewTranslations(nameFlow: NameFlow) = with(binding) {
        setupActionBarLocalized(nameFlow.title)
        buttonNext.setTranslationKey(getLocalisedString(nameFlow.buttonText))
        description.setTranslationKey(getLocalisedString(nameFlow.description))
        editTextEnterName.setHint(getLocalisedString(nameFlow.hintText))
    }

    override fun onBackPressed() {
        // Hides the keyboard before the back navigation runs.
        NavigationUtils.hideSoftKeyboard(context, view)
        super.onBackPressed()
    }

    companion object {
        private const val DISMISS_DELAY_IN_MILLIS = 2_000L

        /**
         * Builds the bundle later read through requireArguments. It carries only the flow action.
         */
        fun arguments(action: FlowAction) = Bundle().apply {
            putSerializable("NAME_ACTION", action)
        }

        /**
         * Adds the device id alongside the action.
         */
        fun argumentsForEditName(deviceId: String, action: FlowAction) = Bundle().apply {
            putSerializable("NAME_ACTION", action)
            putString("DEVICE_ID", deviceId)
        }

        fun argumentsForEnterChildName(parentName: String, parentAvatarId: String) =
            Bundle().apply {
                // The child flow always uses CHILD_CREATE, whatever the caller's context.
                putSerializable("NAME_ACTION", FlowAction.CHILD_CREATE)
                putString("PARENT_NAME", parentName)
                putString("PARENT_AVATAR_ID", parentAvatarId)
            }
    }
}
