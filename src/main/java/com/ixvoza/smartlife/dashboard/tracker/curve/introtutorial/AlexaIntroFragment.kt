/*
 * Shows an Alexa intro bottom sheet whose content comes from AlexaIntroViewModel through two
 * LiveData streams: viewState drives the button progress and page setup, and viewEvent carries
 * one-off error or navigation requests. Tapping the action button calls linkAlexa, which may
 * answer with NavigateToAlexaPage; the fragment then opens that Uri and dismisses itself.
 * Dismissing runs onDismiss, which calls markAsSeen.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentFeatureIntroDialogBinding
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.AlexaIntroViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.AlexaIntroViewModel.ViewState
import javax.inject.Inject

/**
 * The constructor takes an injected factory, so instances must come from DaggerFragmentFactory
 * (see newInstance) rather than the no-arg fragment factory.
 */
class AlexaIntroFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): AlexaIntroFragment =
            daggerFragmentFactory.instantiate(AlexaIntroFragment::class.java)
    }

    private val viewModel: AlexaIntroViewModel by viewModels { viewModelFactory }
    /**
     * Binds to the view returned by onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentFeatureIntroDialogBinding::bind)

    private fun handleViewEvents(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.ShowErrorMessage -> {
                binding.introView.showErrorMessage()
            }
            is ViewEvent.NavigateToAlexaPage -> {
                navigateToAlexaPage(viewEvent.link)
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        binding.apply {
            when (viewState) {
                is ViewState.Loading -> {
                    introView.setBlackButtonProgress(true)
                }
                is ViewState.Content -> {
                    introView.setBlackButtonProgress(false)
                    // Passes method references so the intro view's buttons call back into this
                    // fragment's view model and dismiss logic.
                    introView.setup(viewState.pages, ::onActionButtonClick, ::onCloseButtonClick)
                }
            }
        }
    }

    private fun navigateToAlexaPage(link: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, link)
        try {
            // If no app can handle the Uri, startActivity throws, the catch logs it, and dismiss
            // is skipped, so the sheet stays open.
            startActivity(intent)
            dismiss()
        } catch (ex: Exception) {
            Logger.e(ex, "There was an error trying to open the Alexa link")
        }
    }

    private fun observeViewEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvents(it)
        }
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the fragment's current theme and only sets the normal dialog style.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentFeatureIntroDialogBinding.inflate(LayoutInflater.from(requireContext())).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and
        // never touch a stale binding.
        observeViewStates()
        observeViewEvents()

        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds; the sheet
        // opens fully expanded and cannot be dragged.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super so the close button and the post-navigation dismiss both mark the
        // intro as seen.
        viewModel.markAsSeen()
        super.onDismiss(dialog)
    }

    internal fun onActionButtonClick() {
        viewModel.linkAlexa()
    }

    internal fun onCloseButtonClick() {
        dismiss()
    }
}
