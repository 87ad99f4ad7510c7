/*
 * Shows a one-field screen for renaming a ride and passes the typed name, with the ride's insight
 * id, to RenameRideViewModel. Loading state from the view model drives the screen's busy flag. A
 * Success event publishes the new name as a fragment result, navigates back and shows a success
 * message, while Failure shows an error. The fragment must be built through newInstance so the
 * insight id argument exists before it is read.
 */
package com.ixvoza.smartlife.vbike.insights.details.renameride

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class RenameRideFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    localisedStringV2: LocalisedStringV2,
) : SingleInputFragmentWithButton() {

    private val viewModel: RenameRideViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily on the first save click; throws if the arguments lack EXTRA_INSIGHT_ID.
     */
    private val insightId: String by lazy { checkNotNull(requireArguments().getString(EXTRA_INSIGHT_ID)) }

    override val titleText = localisedStringV2("common_translations_edit_ride")
    override val labelInputText = localisedStringV2("common_translations_edit_ride")
    /**
     * The field starts empty rather than holding the ride's current name.
     */
    override val initialValueText = ""
    override val actionButtonText = localisedStringV2("tracker_settings_device_name_save_btn")
    override fun isBackNavigationSupported() = true
    override val actionButtonOnClickListener = {
        updateRideName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewStates()
        observeViewEvents()
    }

    private fun observeViewStates() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.let {
                isLoading = it.isLoading
            }
        }
    }

    private fun observeViewEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RenameRideViewModel.ViewEvent.Success -> {
                    // The result is set before navigating back so a listener on REQUEST_KEY can
                    // read the new name under RESULT_KEY.
                    setResult(event.updatedName)
                    onBackPressed()
                    showSuccess(
                        "common_translations_ride_edited_success",
                        "common_translations_ride_edited"
                    )
                }
                is RenameRideViewModel.ViewEvent.Failure -> showError()
            }
        }
    }

    private fun setResult(result: String?) {
        Bundle().apply {
            putString(RESULT_KEY, result)
        }.let {
            setFragmentResult(REQUEST_KEY, it)
        }
    }

    private fun updateRideName(): Unit = with(viewModel) {
        updateName(
            insightId,
            getTextInputCurrentValue(),
        )
    }

    companion object {
        private const val EXTRA_INSIGHT_ID = "ride_extra_insight_id"
        const val REQUEST_KEY = "RIDE_EDIT_REQUEST_KEY"
        const val RESULT_KEY = "RIDE_EDIT_RESULT_KEY"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            insightId: String,
        ): RenameRideFragment = (daggerFragmentFactory.instantiate(
            checkNotNull(daggerFragmentFactory.javaClass.classLoader),
            RenameRideFragment::class.java.name,
        ) as RenameRideFragment).apply {
            // Arguments are attached after factory instantiation because the constructor only
            // takes injected dependencies.
            arguments = Bundle().apply { putString(EXTRA_INSIGHT_ID, insightId) }
        }
    }
}
