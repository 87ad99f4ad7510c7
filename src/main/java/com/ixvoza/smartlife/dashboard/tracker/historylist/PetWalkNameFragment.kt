/*
 * Lets the user rename an entry through an input prefilled with the passed display name. Its
 * button sends the insight id and the typed text to PetWalkNameViewModel. The view model's state
 * drives the loading flag. Its events either publish the new name as a fragment result and
 * navigate back, or show an error. Instances must come from newInstance, which builds the fragment
 * through the Dagger factory and sets both required arguments.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class PetWalkNameFragment @Inject constructor(
  private val viewModelFactory: ViewModelProvider.Factory,
  localisedStringV2: LocalisedStringV2
) : SingleInputFragmentWithButton() {

  override val titleText: String = localisedStringV2("common_translations_edit")

  override val labelInputText: String = localisedStringV2("tracker_settings_device_name_placeholder")

  /**
   * Lazy so the arguments are read only when the base class first asks, after newInstance has set
   * them.
   */
  override val initialValueText: String by lazy { displayName }
  override val actionButtonText: String = localisedStringV2("tracker_settings_device_name_save_btn")

  override fun isBackNavigationSupported(): Boolean = true

  override val actionButtonOnClickListener: () -> Unit = {
    updateName()
  }

  private val viewModel: PetWalkNameViewModel by viewModels { viewModelFactory }

  /**
   * Throws IllegalStateException if the fragment was created without this argument, for example
   * not via newInstance.
   */
  private val displayName: String by lazy {
    checkNotNull(requireArguments().getString(EXTRA_DISPLAY_NAME))
  }

  private val insightId: String by lazy {
    checkNotNull(requireArguments().getString(EXTRA_INSIGHT_ID))
  }

  /**
   * A listener registered for REQUEST_KEY reads the name under RESULT_KEY, and a null name is
   * stored as null.
   */
  private fun setResult(result: String?) {
    val bundle = Bundle()
    bundle.putString(RESULT_KEY, result)
    setFragmentResult(REQUEST_KEY, bundle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewStates()
    observeViewEvents()
  }

  private fun observeViewStates() {
    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      isLoading = state.isLoading
    }
  }

  private fun observeViewEvents() {
    viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
      when (event) {
        is PetWalkNameViewModel.ViewEvent.Success -> {
          // The result is set before navigating back so the listener has it once this fragment is
          // popped.
          setResult(event.updatedName)
          onBackPressed()
        }
        is PetWalkNameViewModel.ViewEvent.Failure -> showError()
      }
    }
  }

  private fun updateName() {
    viewModel.updateName(
      insightId,
      getTextInputCurrentValue()
    )
  }

  companion object {
    const val REQUEST_KEY = "EDIT_REQUEST_KEY"
    const val RESULT_KEY = "EDIT_RESULT_KEY"

    private const val EXTRA_DISPLAY_NAME = "extra_display_name"
    private const val EXTRA_INSIGHT_ID = "extra_insight_id"

    fun newInstance(
      daggerFragmentFactory: DaggerFragmentFactory,
      insightId: String,
      displayName: String
    ): PetWalkNameFragment {
      // Built through the factory rather than the constructor so the injected view model factory
      // and strings are supplied.
      val fragment = daggerFragmentFactory.instantiate(
        daggerFragmentFactory.javaClass.classLoader!!,
        PetWalkNameFragment::class.java.name
      ) as PetWalkNameFragment

      fragment.arguments = Bundle().apply {
        putString(EXTRA_DISPLAY_NAME, displayName)
        putString(EXTRA_INSIGHT_ID, insightId)
      }

      return fragment
    }
  }
}
