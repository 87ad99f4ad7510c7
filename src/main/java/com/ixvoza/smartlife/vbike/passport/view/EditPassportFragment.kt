/*
 * Edits one text field of a device's bike passport (frame, make or model) on a single input screen
 * with a save button. The arguments bundle from arguments() carries the field type, a title key,
 * an initial value and the device id, and these are read lazily on first use. Save sends the type,
 * the current input and the device id to the view model. The fragment then follows the view
 * model's loading and error states and goes back through the router when it receives the
 * navigate-back event.
 */
package com.ixvoza.smartlife.vbike.passport.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.passport.viewmodel.EditPassportViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class EditPassportFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val localisedStringV2: LocalisedStringV2
) : SingleInputFragmentWithButton() {

    companion object {
        private const val EDIT_PASSPORT_ARGUMENTS = "edit_passport_arguments"
        private const val EXTRA_DEVICE_ID = "extra_device_id"
        private const val SAVE_BUTTON_KEY = "tracker_settings_device_name_save_btn"

        /**
         * Fragments opened without this bundle fail when the lazy properties below first read it.
         */
        fun arguments(editPassportArguments: EditPassportArguments, deviceId: String): Bundle = Bundle().apply {
            putParcelable(EDIT_PASSPORT_ARGUMENTS, editPassportArguments)
            putString(EXTRA_DEVICE_ID, deviceId)
        }
    }

    @Parcelize
    data class EditPassportArguments(
        val titleText: String,
        val editPassportType: EditPassportType,
        val initialValue: String = ""
    ) : Parcelable

    enum class EditPassportType {
        BIKE_FRAME,
        BIKE_MAKE,
        BIKE_MODEL
    }

    /**
     * requireArguments() and error() both throw IllegalStateException, so a missing bundle or
     * entry fails on first access.
     */
    private val editPassportFields: EditPassportArguments by lazy {
        requireArguments().getParcelable<EditPassportArguments>(
            EDIT_PASSPORT_ARGUMENTS
        ) ?: error("Required value was null.")
    }

    private val deviceId: String by lazy {
        requireArguments().getString(EXTRA_DEVICE_ID) ?: error("Required value was null.")
    }

    /**
     * The view model is scoped to this fragment and built by the injected factory.
     */
    private val viewModel: EditPassportViewModel by viewModels { viewModelFactory }

    override fun isBackNavigationSupported(): Boolean = true

    override val actionButtonOnClickListener: () -> Unit = ::onSaveClicked

    /**
     * This is null when the current router is not a VBikeRouter, and then the navigate-back event
     * does nothing.
     */
    private val router: VBikeRouter?
        get() = getCurrentRouter() as? VBikeRouter

    override val actionButtonText: String get() = localisedStringV2.invoke(SAVE_BUTTON_KEY)

    /**
     * initialValue goes through the localiser as a key, just like titleText.
     */
    override val initialValueText: String get() {
        return localisedStringV2.invoke(editPassportFields.initialValue)
    }

    /**
     * The label and the screen title are both taken from the same titleText key.
     */
    override val labelInputText: String get() = localisedStringV2.invoke(editPassportFields.titleText)

    override val titleText: String get() = localisedStringV2.invoke(editPassportFields.titleText)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvents)
    }

    private fun handleViewStates(viewState: EditPassportViewModel.ViewState) {
        when (viewState) {
            is EditPassportViewModel.ViewState.IsLoading -> {
                isLoading = viewState.loading
            }
            is EditPassportViewModel.ViewState.Error -> {
                showError()
            }
        }
    }

    private fun handleViewEvents(viewEvent: EditPassportViewModel.ViewEvent) {
        when (viewEvent) {
            is EditPassportViewModel.ViewEvent.NavigateBackToBikePassport -> {
                router?.navigateBack(getNavigator())
            }
        }
    }

    /**
     * The input is read when the button is clicked. It is forwarded without any check here.
     */
    private fun onSaveClicked() {
        val editPassportType = editPassportFields.editPassportType
        val textInputCurrentValue = getTextInputCurrentValue()
        viewModel.updatePassportField(editPassportType, textInputCurrentValue, deviceId)
    }
}
