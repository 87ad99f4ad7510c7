/*
 * Shows a screen where the user types a guest's name, prefilled from a fragment argument, and
 * turns the Next button on or off from the view model's state. Each text change goes to the view
 * model, and its observed view state sets the button's enabled flag. While the screen is shown,
 * the window uses adjust-resize soft input, and the previous mode is saved. Both Next and back put
 * that mode back and hide the keyboard before they move on. The companion factory creates
 * instances and attaches the argument bundle.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.setSoftInputMode
import com.ixvoza.smartlife.commonui.utils.setSoftInputModeAndReturnOriginal
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentEnterGuestNameBinding
import com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class EnterGuestNameFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_enter_guest_name) {

    private val router by RouterProperty(CreateInviteRouter::class)
    private val viewModel: EnterGuestNameViewModel by viewModels { viewModelFactory }

    /**
     * Read once from the arguments. A missing key or a null value (newInstance accepts a null
     * name) gives an empty string.
     */
    private val guestName: String by lazy {
        requireArguments().getString(KEY_GUEST_NAME, "")
    }

    private val binding: FragmentEnterGuestNameBinding by viewBinding(FragmentEnterGuestNameBinding::bind)

    private val keyboardForce = true
    /**
     * Holds the window's soft-input mode from before this screen changed it. It stays 0 until
     * setupListeners saves the real value.
     */
    private var originalSoftInputMode = 0

    companion object {
        private const val KEY_GUEST_NAME = "KEY_GUEST_NAME"

        /**
         * Goes through the fragment factory so the injected view model factory is supplied, then
         * attaches the name bundle that guestName reads.
         */
        internal fun newInstance(fragmentFactory: DaggerFragmentFactory, guestName: String?): EnterGuestNameFragment {
            return (fragmentFactory
                .instantiate(
                    fragmentFactory.javaClass.classLoader!!,
                    EnterGuestNameFragment::class.java.name
                ) as EnterGuestNameFragment).also {
                    it.arguments = Bundle().apply {
                        putString(KEY_GUEST_NAME, guestName)
                    }
                }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupObserver()
        setupListeners()
        UiUtils.setupActionBarLocalized(
            this,
            "invite_contacts_navigation_title"
        )
    }

    /**
     * Sets only the enabled flag. The returned button is just the value of the with block.
     */
    private fun handleViewState(viewState: EnterGuestNameViewModel.ViewState): SmartLifeButton = with(binding.buttonNext) {
        binding.buttonNext.isEnabled = viewState.isButtonEnabled
        return@with this
    }

    private fun hideKeyboard() {
        with(binding.editTextEnterName) {
            context.hideKeyboard(this, keyboardForce)
        }
    }

    private fun resetSoftInputMode() {
        setSoftInputMode(originalSoftInputMode)
    }

    private fun setupListeners() = with(binding) {
        editTextEnterName.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(text: Editable?) {
                // Null editable text is sent to the view model as an empty string.
                viewModel.onNameChanged(text?.toString() ?: "")
            }
        })

        // The keyboard is shown only if the focus request succeeded.
        if (editTextEnterName.requestFocusDefault()) {
            editTextEnterName.context.showKeyboard(editTextEnterName, keyboardForce)
        }
        // Set after the watcher is attached, so the prefilled name reaches onNameChanged and the
        // button state matches it at once.
        editTextEnterName.setText(guestName)

        buttonNext.setOnClickListener {
            // Runs before routing so the next screen does not inherit adjust-resize or an open
            // keyboard.
            resetSoftInputMode()
            hideKeyboard()
            // If the router is null, the click only restores the mode and hides the keyboard. The
            // raw Editable is passed on.
            router?.onEnterGuestNameNextButtonClicked(
                navigator,
                binding.editTextEnterName.text
            )
        }

        // The returned previous mode is what resetSoftInputMode later restores.
        originalSoftInputMode = setSoftInputModeAndReturnOriginal(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Tied to the view lifecycle, so updates stop once the view and its binding are destroyed.
     */
    private fun setupObserver() = viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }

    /**
     * Same cleanup as Next, done before the default back handling.
     */
    override fun onBackPressed() {
        resetSoftInputMode()
        hideKeyboard()
        super.onBackPressed()
    }
}
