/*
 * A screen for typing an IMEI to identify a device. Each text change goes to EnterIMEIViewModel.
 * The submit button sends the text, plus the hardware UID from the discovery router's catalog, to
 * the view model. View events observed from the view model then set which controls are enabled and
 * pick where the router navigates. The keyboard is shown when the screen opens and hidden on
 * submit or back.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enableIf
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentEnterImeiBinding
import javax.inject.Inject

class EnterIMEIFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_enter_imei) {

    companion object {
        fun newInstance(factory: DaggerFragmentFactory) = factory.instantiate(
            factory.javaClass.classLoader!!,
            EnterIMEIFragment::class.java.name
        ) as EnterIMEIFragment
    }

    private val viewModel by viewModels<EnterIMEIViewModel> { viewModelFactory }

    private val binding: FragmentEnterImeiBinding by viewBinding(FragmentEnterImeiBinding::bind)

    // Forces the soft keyboard to be shown / hidden
    private val keyboardForce = true

    /**
     * Looked up on every access. It is null when the current router is not a
     * BluetoothDiscoveryRouter, and then every router call below does nothing.
     */
    private val router: BluetoothDiscoveryRouter?
        get() = getCurrentRouter() as? BluetoothDiscoveryRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupKeyboard()
        UiUtils.setupActionBarLocalized(this, "enter_imei_add_imei_title")

        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvent(viewEvent)
        }

        setupImeiSubmitButton()
        setupImeiEditText()
    }

    override fun onBackPressed() {
        // Hides the keyboard before the base class handles the back navigation.
        clearFocusAndDismissKeyboard()
        super.onBackPressed()
    }

    private fun setupKeyboard() {
        // Asks for adjust-resize input mode, so the layout resizes above the soft keyboard, and
        // passes the view lifecycle.
        KeyboardModeChange(
            this,
            viewLifecycleOwner.lifecycle,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun setupImeiSubmitButton() = with(binding.imeiSubmitButton) {
        setOnClickListener {
            onSubmitIMEI()
        }
        // Starts disabled and becomes enabled only when a view event other than InvalidImei
        // arrives.
        disable()
    }

    private fun setupImeiEditText() = with(binding.imeiEditText) {
        // The keyboard is forced open only if the edit text actually gained focus.
        if (requestFocusDefault()) {
            context.showKeyboard(this, keyboardForce)
        }

        addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) = viewModel.onImeiUpdated(s.toString())
        })
    }

    private fun onSubmitIMEI() {
        clearFocusAndDismissKeyboard()

        // If the router, its catalog or the hardware type is null, an empty hardware UID is sent.
        viewModel.identifyDevice(
            binding.imeiEditText.text,
            router?.deviceCatalog?.hardwareType?.hardwareUid.orEmpty()
        )
    }

    /**
     * Each event first clears the loading state and resets enablement. For example, ShowProgress
     * disables the edit text but leaves the button enabled and then sets it loading. InvalidImei
     * keeps the edit text enabled but disables the button.
     */
    private fun handleViewEvent(viewEvent: EnterIMEIViewModel.ViewEvent) = binding.apply {
        imeiSubmitButton.setLoading(false)
        imeiEditText.enableIf { viewEvent !is EnterIMEIViewModel.ViewEvent.ShowProgress }
        imeiSubmitButton.enableIf { viewEvent !is EnterIMEIViewModel.ViewEvent.InvalidImei }

        when (viewEvent) {
            is EnterIMEIViewModel.ViewEvent.IdentificationSuccess -> {
                // Stores the identified device on the router before navigating, passing the same
                // device to both.
                router?.device = viewEvent.device
                router?.navigateToIdentificationSuccess(navigator, viewEvent.device)
            }
            is EnterIMEIViewModel.ViewEvent.IdentificationError -> {
                router?.navigateToDeviceConnectionError(navigator)
            }
            is EnterIMEIViewModel.ViewEvent.ShowProgress -> imeiSubmitButton.setLoading(true)
            is EnterIMEIViewModel.ViewEvent.VideoVerificationError -> {
                router?.onVideoVerificationError(navigator)
            }
            else -> Unit
        }
    }

    /**
     * Clears focus before hiding the keyboard. This runs on both submit and back.
     */
    private fun clearFocusAndDismissKeyboard() {
        binding.imeiEditText.apply {
            clearFocus()
            context.hideKeyboard(this, keyboardForce)
        }
    }
}
