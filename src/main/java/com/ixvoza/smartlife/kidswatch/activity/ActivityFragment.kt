/*
 * Shows a child's activity figures (steps, distance, percentage of goal, active time and streak)
 * and a streak popup, all driven by a view model. On view creation it sets fixed labels, observes
 * the view-state and streak-state LiveData, wires the streak button, and then starts the view
 * model with the device uid and owned flag from its arguments. Loading, error and
 * feature-unavailable states hide the content and show an overlay, while the content state fills
 * and reveals the views. Tapping the streak button asks the view model for details, and a
 * qualifying reply opens a popup whose dismissal is reported back.
 */
package com.ixvoza.smartlife.kidswatch.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showFeatureNotAvailable
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.DialogStreakPopupBinding
import com.ixvoza.smartlife.kidswatch.databinding.FragmentActivityBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.text.DecimalFormat
import javax.inject.Inject

class ActivityFragment @Inject
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_activity) {

    // Scoped to this fragment as owner and built by the injected factory, so the view model lives
    // as long as this fragment does.
    private val viewModel: ActivityViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            viewModelFactory
        }
    )

    private val binding by viewBinding(FragmentActivityBinding::bind)

    // Read once, on first use in startVM; it throws if the fragment has no arguments or the uid
    // key is missing, so the fragment must be created with arguments().
    private val deviceUid: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID))
    }

    // Bundle.getBoolean yields false when the key is absent.
    private val owned: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_OWNED)
    }

    // Only a received-details state with showStreak set opens a popup; any other streak state is
    // ignored, and each qualifying emission builds a new dialog.
    private fun handleStreakState(streakState: ActivityViewModel.StreakState) {
        if (streakState is ActivityViewModel.StreakState.OnStreakDetailsReceived
            && streakState.showStreak
        ) {
            PopupDialog(requireContext())
                .create(R.layout.dialog_streak_popup) { view ->
                    val dialogBinding = DialogStreakPopupBinding.bind(view)
                    setupStreakCountText(dialogBinding, streakState)
                    // The count's background is replaced only when a drawable resource is given;
                    // otherwise the layout's own background stays.
                    streakState.streakCountBackgroundColorRes?.let {
                        dialogBinding.streakCountText.background =
                            ContextCompat.getDrawable(requireContext(), it)
                    }
                    dialogBinding.titleText.text = getLocalisedString(streakState.streakTitleText)
                    setupStreakChildNameText(dialogBinding, streakState)
                    setupStreakNumberOfDays(dialogBinding, streakState)
                    dialogBinding.dismiss.setOnClickListener {
                        hide()
                    }
                }.onDismiss {
                    viewModel.onStreakDetailsDismissed()
                }
                .show()
        }
    }

    private fun handleViewState(viewState: ActivityViewModel.ViewState) {
        // Every non-content branch hides the content views before showing its overlay; the two
        // error overlays retry by calling startVM again with the same arguments.
        when (viewState) {
            is ActivityViewModel.ViewState.Loading -> {
                hideScreenElements()
                showInitialLoading()
            }
            is ActivityViewModel.ViewState.Error.ConnectionError -> {
                hideScreenElements()
                showInitialConnectionError {
                    startVM()
                }
            }
            is ActivityViewModel.ViewState.Error.GenericError -> {
                hideScreenElements()
                showInitialError {
                    startVM()
                }
            }
            is ActivityViewModel.ViewState.Error.FeatureNotAvailable -> {
                hideScreenElements()
                showFeatureNotAvailable()
            }
            is ActivityViewModel.ViewState.Content.ActivityDetails -> {
                // The content branch reveals the views itself and fades out the loading overlay in
                // showActivityDetails.
                showActivityDetails(viewState.activityStats)
            }
        }
    }

    private fun hideScreenElements() {
        binding.run {
            streakButton.visibility = View.GONE
            streakCounter.visibility = View.GONE
            totalStepsTitle.visibility = View.GONE
            totalDistanceTitle.visibility = View.GONE
            totalPercentageTitle.visibility = View.GONE
            activeTime.visibility = View.GONE
            activityTrophy.visibility = View.GONE
            totalSteps.visibility = View.GONE
            totalDistance.visibility = View.GONE
            totalPercentage.visibility = View.GONE
            pieChartProgress.visibility = View.GONE
        }
    }

    // A Group only lists view ids, so the listener is set on each referenced view, found through
    // the group's root view; `!!` throws if an id has no view there.
    private fun setAllOnClickListener(group: Group, listener: View.OnClickListener) {
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id)!!.setOnClickListener(listener)
        }
    }

    // At 100 percent or more the ring turns the warning colour and the trophy shows in place of
    // the active-time group, e.g. 120 gives a trophy; 80 gives the info colour and shows the
    // active time instead.
    private fun setUpPieChart(activityStats: ActivityStats) {
        binding.pieChartProgress.progress = activityStats.totalPercentage
        if (activityStats.totalPercentage >= 100) {
            binding.pieChartProgress.progressColor =
                requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorWarning)

            binding.activityTrophy.visibility = View.VISIBLE
            binding.activityTrophy.setOnClickListener {
                toggleActivityReward()
            }
            // Set all the views to toggle between the Circular View and the Cup icon
            setAllOnClickListener(binding.activeTime) {
                toggleActivityReward()
            }
        } else {
            binding.activeTime.visibility = View.VISIBLE
            binding.pieChartProgress.progressColor =
                requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorInfo)
        }
    }

    // Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
    // are added again on each view creation.
    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            return@observe handleViewState(it)
        }
        viewModel.streakState.observe(viewLifecycleOwner) {
            return@observe handleStreakState(it)
        }
    }

    private fun setupStreakChildNameText(
        dialogBinding: DialogStreakPopupBinding,
        streakState: ActivityViewModel.StreakState.OnStreakDetailsReceived
    ) {
        // The <childName> placeholder is replaced with the child's name, then the text is trimmed
        // and one trailing space is appended.
        dialogBinding.streakRecordChildNameText.text =
            "${getLocalisedString(
                "kidswatch_activity_streak_record_child_name",
                CopyTextReplacement("<childName>", streakState.childName)
            ).trim()} "
    }

    private fun setupStreakCountText(
        dialogBinding: DialogStreakPopupBinding,
        streakState: ActivityViewModel.StreakState.OnStreakDetailsReceived
    ) {
        // The count is shown as a plain integer, coloured by resolving the given theme attribute
        // against the current context.
        dialogBinding.streakCountText.text = streakState.streakCount.toString()
        dialogBinding.streakCountText.setTextColor(
            requireContext().getThemedColor(streakState.streakCountColorAttr)
        )
    }

    private fun setupStreakNumberOfDays(
        dialogBinding: DialogStreakPopupBinding,
        streakState: ActivityViewModel.StreakState.OnStreakDetailsReceived
    ) {
        // The <numberOfDays> placeholder is filled with the best streak, not the current one.
        dialogBinding.streakRecordNumberOfDaysText.text =
            getLocalisedString(
                "kidswatch_activity_streak_record_number_of_days",
                CopyTextReplacement("<numberOfDays>", streakState.streakBest.toString())
            )
    }

    // Each tap asks for details again, so repeated taps can open repeated popups.
    private fun setupStreakView() {
        binding.streakButton.setOnClickListener {
            viewModel.getStreakDetails(deviceUid = deviceUid)
        }
    }

    // Fixed labels set once per view creation; the values are filled in later by
    // showActivityDetails.
    private fun setupUI() {
        binding.activeTimeUnit.text = getLocalisedString("kidswatch_activity_minutes")
        binding.totalStepsTitle.text = getLocalisedString("kidswatch_activity_steps")
        binding.totalDistanceTitle.text = getLocalisedString("kidswatch_activity_km_singular")
        binding.totalPercentageTitle.text = getLocalisedString("kidswatch_activity_achieved")
    }

    private fun showActivityDetails(activityStats: ActivityStats) {
        // The loading overlay is nullable and is faded out only when present.
        listLoadingView?.fadeOut()
        binding.streakButton.visibility = View.VISIBLE
        binding.totalStepsTitle.visibility = View.VISIBLE
        binding.totalDistanceTitle.visibility = View.VISIBLE
        binding.totalPercentageTitle.visibility = View.VISIBLE
        binding.totalSteps.visibility = View.VISIBLE
        binding.totalDistance.visibility = View.VISIBLE
        binding.totalPercentage.visibility = View.VISIBLE
        binding.pieChartProgress.visibility = View.VISIBLE
        // The last-active line is hidden when there is no time; otherwise it reads the localised
        // label, one space, then the time.
        binding.lastActiveTime.isVisible = activityStats.lastActive != null
        activityStats.lastActive?.let { lastActiveTime ->
            binding.lastActiveTime.text =
                getLocalisedString("kidswatch_activity_last_active_at") + " " + lastActiveTime
        }
        binding.activeTimeValue.text = activityStats.totalTime.toString()
        binding.totalSteps.text = activityStats.totalSteps.toString()
        binding.totalPercentage.text = "${activityStats.totalPercentage}%"
        // The pattern keeps at most one decimal and drops a trailing zero, e.g. 2.46 km shows as
        // "2.5" and 3.0 km as "3".
        val df = DecimalFormat("#.#")
        binding.totalDistance.text = df.format(activityStats.totalDistance.inKm).toString()
        setUpPieChart(activityStats)
        // The counter is shown, and given the current streak number, only when the stats report a
        // streak.
        binding.streakCounter.visibility = if (activityStats.hasStreak) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (activityStats.hasStreak) {
            binding.streakCounter.text = activityStats.currentStreak.toString()
        }
    }

    // Called on view creation and from the error retry actions, each time with the owned flag and
    // uid read from the arguments.
    private fun startVM() {
        viewModel.start(
            owned = owned,
            deviceUid = deviceUid
        )
    }

    // Each view's visibility is flipped on its own, so the trophy and active time, set opposite in
    // setUpPieChart, keep swapping places on every tap.
    private fun toggleActivityReward() {
        binding.activityTrophy.visibility =
            if (binding.activityTrophy.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.activeTime.visibility =
            if (binding.activeTime.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Labels and observers are set up before startVM so the views are ready when the first state
    // arrives.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupStreakView()
        startVM()
    }

    companion object {
        const val EXTRA_DEVICE_UID = "KEY_DEVICE_UID"
        const val EXTRA_OWNED = "KEY_OWNED"
        /**
         * Builds the bundle that the lazy deviceUid and owned properties read, using the same
         * keys.
         */
        fun arguments(deviceUid: String, owned: Boolean) = Bundle().apply {
            putString(EXTRA_DEVICE_UID, deviceUid)
            putBoolean(EXTRA_OWNED, owned)
        }
    }
}
