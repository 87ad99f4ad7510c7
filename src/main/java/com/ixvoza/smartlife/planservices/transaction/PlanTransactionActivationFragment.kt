/*
 * Shows a confirmation screen for cancelling or reactivating a device's plan, then reports the
 * outcome to the surrounding flow. A companion factory stores the transaction type and the device
 * in the arguments. On view creation the fragment reads them lazily, fills the title and subtitle
 * by type, and hands both to the screen's view model. It observes the view model's transaction
 * state for the view's lifetime and maps it onto the activity-scoped navigation view model: the
 * next step on success, and one of two error screens on failure.
 */
package com.ixvoza.smartlife.planservices.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel
import com.ixvoza.smartlife.priceplan.R
import com.ixvoza.smartlife.priceplan.databinding.FragmentPlanTransactionActivationBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PlanTransactionActivationFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2,
) : BaseFragment(R.layout.fragment_plan_transaction_activation) {

    /**
     * Scoped to the activity, so these calls reach the navigation view model that the rest of the
     * plan flow shares.
     */
    private val navigationViewModel: DevicePlanNavigationViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: PlanTransactionActivationViewModel by viewModels { viewModelFactory }

    private val disposables = CompositeDisposable()

    private val binding by viewBinding(FragmentPlanTransactionActivationBinding::bind)

    companion object {
        // Both factory methods write this key and transactionType reads it back, so the two must
        // stay equal.
        private const val TRANSACTION_TYPE = "transactionType"

        // Creating the fragment through the Dagger factory supplies its constructor dependencies;
        // DEVICE_CANCEL and the device are then attached as arguments.
        fun newInstanceForDeviceCancelled(
            factory: DaggerFragmentFactory,
            deviceDetails: DeviceDetails,
        ): Fragment = factory.instantiate(PlanTransactionActivationFragment::class.java)
            .apply {
                arguments = Bundle().apply {
                    putSerializable(
                        TRANSACTION_TYPE,
                        PlanTransactionActivationViewModel.TransactionType.DEVICE_CANCEL,
                    )
                    // Stored under the same literal key that deviceDetails reads; changing only
                    // one of them leaves the device null.
                    putParcelable(
                        "bundle_device",
                        deviceDetails,
                    )
                }
            }

        // Matches the cancel factory except that it stores DEVICE_REACTIVATE.
        fun newInstanceForDeviceReactivate(
            factory: DaggerFragmentFactory,
            deviceDetails: DeviceDetails,
        ): Fragment = factory.instantiate(PlanTransactionActivationFragment::class.java)
            .apply {
                arguments = Bundle().apply {
                    putSerializable(
                        TRANSACTION_TYPE,
                        PlanTransactionActivationViewModel.TransactionType.DEVICE_REACTIVATE,
                    )
                    putParcelable(
                        "bundle_device",
                        deviceDetails,
                    )
                }
            }
    }

    /**
     * The arguments must hold a TransactionType, which both factory methods ensure; the non-null
     * cast throws if the fragment is created without them.
     */
    private val transactionType by lazy { arguments?.getSerializable(TRANSACTION_TYPE) as PlanTransactionActivationViewModel.TransactionType }
    /**
     * Kept as a Lazy object rather than a delegate, so onViewCreated reads it through value; it is
     * null when no device was stored.
     */
    private val deviceDetails = lazy { arguments?.getParcelable<DeviceDetails>("bundle_device") }

    private fun FragmentPlanTransactionActivationBinding.setupUI() {
        Logger.d(
            this::class.java,
            "Setup with transaction type %s",
            transactionType,
        )

        // These start as null so the texts are applied only when a branch has filled all three.
        var title: String? = null
        var subtitle: String? = null
        var continueButton: String? = null

        // Each branch picks its own localisation keys; for example, DEVICE_REACTIVATE looks up the
        // add_device_reactivate title, subtitle and button strings.
        when (transactionType) {
            PlanTransactionActivationViewModel.TransactionType.DEVICE_CANCEL -> {
                title = getLocalisedString("add_device_cancel_title")
                subtitle = getLocalisedString("add_device_cancel_subtitle")
                continueButton = getLocalisedString("add_device_cancel_continue_button")

                // The button still gets its text below but stays hidden for this type.
                this.continueButton.visibility = View.GONE
            }

            PlanTransactionActivationViewModel.TransactionType.DEVICE_REACTIVATE -> {
                title = getLocalisedString("add_device_reactivate_title")
                subtitle = getLocalisedString("add_device_reactivate_subtitle")
                continueButton = getLocalisedString("add_device_reactivate_continue_button")

                this.continueButton.visibility = View.GONE
            }

            else -> {}
        }

        // Any other type leaves the layout's default texts in place.
        if (title != null && subtitle != null && continueButton != null) {
            titleTextView.text = title
            subtitleTextView.text = subtitle
            this.continueButton.text = continueButton
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but keeps the container usable for a later view
        // of the same fragment.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupUI()

        // Runs after setupUI, so the texts are in place before any state arrives; each new view
        // calls init again with the same arguments.
        viewModel.init(transactionType, deviceDetails.value)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        viewModel.transactionState.observe(viewLifecycleOwner) {
            Logger.v("TransactionState updated $it")

            when (it) {
                is PlanTransactionActivationViewModel.RequestState.Completed -> {
                    // A completed request can still fail, and that case goes to the retry error
                    // screen, while an Error state goes to the generic one.
                    if (it.success) {
                        navigationViewModel.next()
                    } else {
                        navigationViewModel.error(INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY)
                    }
                }
                is PlanTransactionActivationViewModel.RequestState.Error -> {
                    navigationViewModel.error(INavigableViewModel.ErrorScreen.GENERIC_ERROR)
                }

                else -> {}
            }
        }

        // Ends the flow without waiting for the transaction result.
        binding.continueButton.setOnClickListener { navigationViewModel.finish() }
    }
}
