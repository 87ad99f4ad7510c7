/*
 * Shows a walkthrough tutorial configured by the argument bundle that the companion's arguments()
 * builds. The view model gets its factory bound to that same bundle and emits view states. Each
 * state sets the action bar title and loads its pages into the walkthrough view. Completing the
 * walkthrough, the skip action and the home button all call the onboarding router's finishTutorial
 * with the tutorial type's class simple name. Back presses step to the previous page before
 * falling through to the base behaviour.
 */
package com.ixvoza.smartlife.onboarding.tutorial

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.tutorial.databinding.FragmentTutorialBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import javax.inject.Inject

class TutorialFragment @Inject constructor(
  viewModelFactory: TutorialViewModelFactory
) : BaseFragment(R.layout.fragment_tutorial) {

  /**
   * Throws if the bundle has no tutorial type, so the fragment must be created with arguments from
   * arguments().
   */
  internal val tutorialType: TutorialType by lazy {
    requireArguments()
      .getParcelable<TutorialType>(EXTRA_TUTORIAL_TYPE)
      ?: throw IllegalArgumentException("Tutorial type should not be null")
  }

  private val shouldHideTutorialNavigation: Boolean by lazy {
    requireArguments().getBoolean(EXTRA_TUTORIAL_HIDE_NAVIGATION)
  }

  /**
   * The factory is bound to the arguments when the view model is first created, so the arguments
   * must already be set by then.
   */
  private val viewModel: TutorialViewModel by viewModels { viewModelFactory.also { it.bindBundle(requireArguments()) } }
  private val binding by viewBinding(FragmentTutorialBinding::bind)
  /**
   * Null when the fragment has no activity or the current router is not OnBoardingNavigation; each
   * finishTutorial call then does nothing through the safe call.
   */
  internal val router get() = activity?.getNavigationViewModel()?.currentRouter as? OnBoardingNavigation

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
  }

  /**
   * Runs on every emission, so the action bar, options menu and walkthrough are set up again each
   * time.
   */
  internal fun handleViewState(viewState: TutorialViewModel.ViewState) {
    setupActionBar(viewState.titleKey)
    setHasOptionsMenu(true)
    setWalkthroughView(viewState)
  }

  private fun hideActionBar() {
    setupActionBarLocalized(
      actionBarStyle = ActionBarStyle.Hidden
    )
  }

  private fun setWalkthroughView(viewState: TutorialViewModel.ViewState) {
    // The completion block hides the action bar and walkthrough and shows the progress bar while
    // the router finishes the tutorial.
    binding.walkthroughView.setup(viewState.pages, viewLifecycleOwner) {
      hideActionBar()
      binding.walkthroughView.isGone = true
      binding.progressBar.isVisible = true
      router?.finishTutorial(getNavigator(), tutorialType::class.java.simpleName)
    }
    // The page key exists only for VBikeUnderstandPage arguments. The containsKey check keeps
    // other types from jumping to getInt's default of 0.
    if (arguments?.containsKey(EXTRA_TUTORIAL_PAGE) == true) {
      val page = requireNotNull(arguments?.getInt(EXTRA_TUTORIAL_PAGE))
      binding.walkthroughView.navigateToSpecificPage(page)
    }
    if (shouldHideTutorialNavigation) binding.walkthroughView.disableNavigation()
  }

  private fun setupActionBar(transtaltionTitleKey: String?) {
    // Only these two types get an extra "skip" action that finishes the tutorial, as the close
    // button does.
    if (tutorialType is TutorialType.VBikeInstall || tutorialType is TutorialType.VBikeFeature) {
      setupActionBarLocalized(
        titleKey = transtaltionTitleKey,
        actionBarStyle = ActionBarStyle.White,
        upNavigationStyle = UpNavigationStyle.Close
      ) {
        titleKey = "common_translations_skip"
        setOnActionBlock { router?.finishTutorial(getNavigator(), tutorialType::class.java.simpleName) }
      }
    } else {
      setupActionBarLocalized(
        titleKey = transtaltionTitleKey,
        actionBarStyle = ActionBarStyle.White,
        upNavigationStyle = UpNavigationStyle.Close
      )
    }
  }

  override fun onBackPressed() {
    // Consumes the press when the walkthrough can move back, for example from the third page to
    // the second. Otherwise the base fragment handles it.
    if (binding.walkthroughView.navigatesToPreviousPage()) {
      return
    }
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The close (up) button finishes the tutorial through the router instead of the default up
      // handling.
      android.R.id.home -> {
        router?.finishTutorial(getNavigator(), tutorialType::class.java.simpleName)
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  companion object {

    const val EXTRA_TUTORIAL_TYPE = "bundle.tutorialType"
    const val EXTRA_TUTORIAL_HIDE_NAVIGATION = "bundle.tutorialNavigation"
    const val EXTRA_TUTORIAL_PAGE = "bundle.tutorialPage"

    const val EXTRA_TUTORIAL_DEVICE_COUNTRY_CODE = "bundle.tutorialDeviceCountryCode"
    const val EXTRA_TUTORIAL_DEVICE_ID = "bundle.deviceId"

    fun arguments(
      tutorialType: TutorialType,
      deviceCountryCode: String? = null,
      deviceId: String? = null
    ): Bundle {
      return Bundle().apply {
        putParcelable(EXTRA_TUTORIAL_TYPE, tutorialType)
        putBoolean(EXTRA_TUTORIAL_HIDE_NAVIGATION, shouldHideNavigation(tutorialType))
        if (tutorialType is TutorialType.VBikeUnderstandPage)
          putInt(EXTRA_TUTORIAL_PAGE, tutorialType.pageNumber)
        // A null country code or device id still creates its key with a null value.
        putString(EXTRA_TUTORIAL_DEVICE_COUNTRY_CODE, deviceCountryCode)
        putString(EXTRA_TUTORIAL_DEVICE_ID, deviceId)
      }
    }

    /**
     * Navigation is hidden for every VBikeUnderstandPage instance and for the
     * VBikeUnderstandPagePowerOffReset value, which is matched by equality rather than by type.
     */
    private fun shouldHideNavigation(type: TutorialType) =
      (type is TutorialType.VBikeUnderstandPage) || (type == TutorialType.VBikeUnderstandPagePowerOffReset)
  }
}
