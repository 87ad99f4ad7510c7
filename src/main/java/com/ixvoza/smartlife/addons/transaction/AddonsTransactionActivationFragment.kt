/*
 * Shows a waiting screen while an addon update, payment, cancel or reactivation is processed, and
 * routes to the next screen once the view model reports the outcome. One of four factory functions
 * builds the fragment with a Bundle tagged by transaction type, and lazy properties read those
 * arguments back. onViewCreated sets up texts and the continue button, hands the arguments to
 * viewModel.init, then observes transactionState. Every outcome goes through requiredRouter, and
 * the timer subscriptions started by animateButton live in disposables until onDestroyView clears
 * them.
 */
package com.ixvoza.smartlife.addons.transaction

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.addons.AddonFlowType
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentAddonsTransactionActivationBinding
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationViewModel.RequestState
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationViewModel.TransactionType
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.TransactionStatus.TransactionStatusFailureReasons.CALL_SUPPORT
import com.ixvoza.smartlife.data.TransactionStatus.TransactionStatusFailureReasons.TRY_AGAIN
import com.ixvoza.smartlife.data.TransactionStatus.TransactionStatusFailureReasons.USERINFO_NOT_VALID
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon.MyAddonStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built through DaggerFragmentFactory so the injected ViewModelProvider.Factory is available; the
 * newInstance functions below are the intended way to create it with arguments.
 */
class AddonsTransactionActivationFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_addons_transaction_activation) {

    companion object {

        /**
         * In milliseconds, so the continue button stays hidden for 20 seconds in the update and
         * payment flows.
         */
        private const val SHOW_JUMP_BUTTON_TIMER = 20000L

        /**
         * Bundle keys shared by the factory functions and the lazy argument readers; renaming one
         * side without the other makes the reader fall back to its default or throw.
         */
        private const val TRANSACTION_TYPE = "transactionType"
        private const val TRANSACTION_ID = "transactionId"
        private const val INFORMATION_CHUNK = "informationChunk"
        private const val ADDON_STATUS = "addonStatus"
        private const val ADDON_UID = "addonUID"

        /**
         * A null informationChunk is passed through toArrayList before being stored.
         */
        fun newInstanceForAddonsUpdate(
            factory: DaggerFragmentFactory,
            addonStatus: MyAddonStatus,
            addonUID: String,
            informationChunk: List<InformationChunk>?
        ): Fragment = factory.instantiate(
            AddonsTransactionActivationFragment::class.java
        ).apply {
            arguments = Bundle().apply {
                putSerializable(TRANSACTION_TYPE, TransactionType.ADDONS_UPDATE)
                putSerializable(ADDON_STATUS, addonStatus)
                putString(ADDON_UID, addonUID)
                putParcelableArrayList(INFORMATION_CHUNK, informationChunk.toArrayList())
            }
        }

        /**
         * Only the type and the id are stored, so addonStatus reads back as UNKNOWN, addonUID as
         * its empty default and informationChunk as an empty list.
         */
        fun newInstanceForAddonsPayment(
            factory: DaggerFragmentFactory,
            transactionId: String
        ): Fragment = factory.instantiate(
            AddonsTransactionActivationFragment::class.java
        ).apply {
            arguments = Bundle().apply {
                putSerializable(TRANSACTION_TYPE, TransactionType.ADDONS_PAYMENT)
                putString(TRANSACTION_ID, transactionId)
            }
        }

        /**
         * Both values may be null; a null status reads back as MyAddonStatus.UNKNOWN through the
         * elvis in addonStatus.
         */
        fun newInstanceForAddonCancel(
            factory: DaggerFragmentFactory,
            addonStatus: MyAddonStatus?,
            addonUID: String?
        ): Fragment = factory.instantiate(
            AddonsTransactionActivationFragment::class.java
        ).apply {
            arguments = Bundle().apply {
                putSerializable(TRANSACTION_TYPE, TransactionType.ADDON_CANCEL)
                putSerializable(ADDON_STATUS, addonStatus)
                putSerializable(ADDON_UID, addonUID)
            }
        }

        /**
         * Same arguments as the cancel flow, differing only in the stored TransactionType.
         */
        fun newInstanceForAddonReactivate(
            factory: DaggerFragmentFactory,
            addonStatus: MyAddonStatus?,
            addonUID: String?
        ): Fragment = factory.instantiate(
            AddonsTransactionActivationFragment::class.java
        ).apply {
            arguments = Bundle().apply {
                putSerializable(TRANSACTION_TYPE, TransactionType.ADDON_REACTIVATE)
                putSerializable(ADDON_STATUS, addonStatus)
                putSerializable(ADDON_UID, addonUID)
            }
        }
    }

    // region Router

    interface Router {
        /**
         * The only callback that also receives the hosting activity, triggered by the continue
         * button.
         */
        fun onContinue(navigator: Navigator, activity:FragmentActivity)
        fun onUserInfoNotValidError(navigator: Navigator)
        fun onTransactionActivationCompleted(navigator: Navigator)
        /**
         * Reached both for RequestState.Error and for an unsuccessful completion whose failure
         * reason matches no specific branch.
         */
        fun onTransactionActivationError(navigator: Navigator)
        fun onContactSupportError(navigator: Navigator)
        fun onRetryActivation(navigator: Navigator)
    }

    // endregion


    // region Views

    private val binding by viewBinding(FragmentAddonsTransactionActivationBinding::bind)

    // endregion


    // region Arguments

    private val transactionType by lazy {
        // Cast to a non-null type, so a fragment created without a transaction type throws on
        // first access, which happens in setupUI.
        arguments?.getSerializable(TRANSACTION_TYPE) as TransactionType
    }

    private val addonStatus by lazy {
        arguments?.getSerializable(ADDON_STATUS) as MyAddonStatus? ?: MyAddonStatus.UNKNOWN
    }

    private val addonUID by lazy {
        // Default used for payment flows, which never store a UID.
        arguments?.getString(ADDON_UID, "") ?: ""
    }

    private val informationChunk by lazy {
        // Empty for every flow except addons update.
        arguments?.getParcelableArrayList<InformationChunk>(INFORMATION_CHUNK) ?: arrayListOf()
    }

    private val transactionId by lazy {
        // Null unless the fragment was built by newInstanceForAddonsPayment.
        arguments?.getString(TRANSACTION_ID)
    }

    // endregion


    // region ViewModel

    private val viewModel by viewModels<AddonsTransactionActivationViewModel> { viewModelFactory }

    // endregion


    // region Fragment Lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the container usable if the view is recreated, while
        // stopping a pending timer from touching a destroyed binding.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the view model is initialised, so texts and button visibility are set before
        // any state can arrive.
        setupUI()

        // All arguments are passed whatever the type; those not stored for this flow carry their
        // defaults.
        viewModel.init(
            transactionId,
            transactionType,
            addonStatus,
            addonUID,
            informationChunk
        )

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.transactionState.observe(viewLifecycleOwner) { requestState ->
            Logger.v("TransactionState updated $requestState")
            when (requestState) {
                is RequestState.Completed -> {
                    if (requestState.success) {
                        requiredRouter.onTransactionActivationCompleted(navigator)
                    } else {
                        // A completed request can still fail; the failure reason decides where to
                        // route.
                        onRequestUnsuccessful(requestState)
                    }
                }
                is RequestState.Error -> {
                    requiredRouter.onTransactionActivationError(navigator)
                }
                else -> {}
            }
        }

        // Only visible immediately for no flow: update and payment show it after the timer, cancel
        // and reactivate keep it hidden.
        binding.continueButton.setOnClickListener { requiredRouter.onContinue(navigator, requireActivity()) }
    }

    // region Other

    private fun shouldRetryTransaction(
        transactionType: TransactionType
    ) = when (transactionType) {
        // These two flows route to retry whatever failure reason the server reported.
        TransactionType.ADDON_REACTIVATE,
        TransactionType.ADDON_CANCEL -> true
        else -> false
    }

    /**
     * For example a payment completing with CALL_SUPPORT goes to onContactSupportError, while a
     * cancel with the same reason goes to onRetryActivation; a null transactionStatus falls to the
     * generic error.
     */
    private fun onRequestUnsuccessful(requestState: RequestState.Completed) {
        // Read once because the getter re-resolves the router and may throw on each access.
        val router = requiredRouter
        if (shouldRetryTransaction(transactionType)) {
            router.onRetryActivation(navigator)
        } else {
            when (requestState.transactionStatus?.failureReason) {
                TRY_AGAIN -> {
                    router.onRetryActivation(navigator)
                }
                CALL_SUPPORT -> {
                    router.onContactSupportError(navigator)
                }
                USERINFO_NOT_VALID -> {
                    router.onUserInfoNotValidError(navigator)
                }
                else -> {
                    router.onTransactionActivationError(navigator)
                }
            }
        }
    }

    private val requiredRouter: Router
        get() {
            // Evaluated on every access, so the flow type at the moment of the event decides which
            // router receives it; a missing router raises IllegalStateException.
            return if (AddonsRouter.flowType == AddonFlowType.PLAN) {
                AddonsRouter.planRouter
                    ?: throw IllegalStateException("AddonsRouter#planRouer was null")
            } else {
                (currentRouter as? Router) ?: throw IllegalStateException(
                    "Expected ${Router::class.java.simpleName}, got $currentRouter"
                )
            }
        }

    /**
     * Shared between animateButton, which adds the timer, and onDestroyView, which clears it.
     */
    private val disposables = CompositeDisposable()

    private fun setupUI(): FragmentAddonsTransactionActivationBinding {
        return binding.apply {
            Logger.d(this::class.java, "Setup with transaction type %s", transactionType)
            // Each flow picks three translation keys; the when must cover every TransactionType
            // since its result is destructured.
            val (titleTextKey, subtitleTextKey, continueButtonTextKey) = when (transactionType) {
                TransactionType.ADDONS_UPDATE -> {
                    // Hides the button and starts the 20 second timer before the texts are set.
                    animateButton()
                    Triple(
                        "addon_user_info_updating_title",
                        "addon_user_info_updating_subtitle",
                        "addon_user_info_updating_continue_button"
                    )
                }
                TransactionType.ADDONS_PAYMENT -> {
                    animateButton()
                    Triple(
                        "add_device_activating_title",
                        "add_device_activating_subtitle",
                        "add_device_activating_continue_button"
                    )
                }
                TransactionType.ADDON_CANCEL -> {
                    // No timer is started here, so the button stays hidden for the whole screen.
                    continueButton.isVisible = false
                    Triple(
                        "cancel_addon_title",
                        "cancel_addon_subtitle",
                        "cancel_addon_continue_button"
                    )
                }
                TransactionType.ADDON_REACTIVATE -> {
                    continueButton.isVisible = false
                    Triple(
                        "reactivate_addon_title",
                        "reactivate_addon_subtitle",
                        "reactivate_addon_continue_button"
                    )
                }
            }
            // Applied once after the branch, using the keys chosen above.
            titleTextView.setTranslationKey(titleTextKey)
            subtitleTextView.setTranslationKey(subtitleTextKey)
            continueButton.setTranslationKey(continueButtonTextKey)
        }
    }

    // Hides the continue button and shows it again after a delay
    private fun FragmentAddonsTransactionActivationBinding.animateButton() {
        continueButton.isVisible = false
        // Added to disposables so onDestroyView can cancel the timer before it fires.
        disposables.add(
            Single.timer(SHOW_JUMP_BUTTON_TIMER, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    continueButton.isVisible = true
                    // requireContext is only reached while the view still exists, since the
                    // subscription is cleared in onDestroyView.
                    val jumpingAnimation = AnimationUtils.loadAnimation(
                        requireContext(),
                        com.ixvoza.smartlife.commonui.R.anim.add_device_activating_jump_button_fade_in
                    )
                    continueButton.animation = jumpingAnimation
                }, { e ->
                    Logger.e(e, "Failed to animate button")
                })
        )
    }

    // endregion

}
