/*
 * Builds the KYC start screen's state from a product's KYC requirement. updateKycStatus fetches
 * that requirement. It adds the payment-method requirement only when KYC is required or already
 * supplied, attaches the blocked flag, and then either emits once or follows the polling stream.
 * toViewState maps each resulting triple to a ViewState, which is pushed into a BehaviorSubject
 * and exposed as LiveData. One-shot navigation and error signals go through viewEvents instead of
 * the state stream.
 */
package com.ixvoza.smartlife.onboarding.kyc.start

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirementRepository
import com.ixvoza.smartlife.kyc.GetKycBlockedUseCase
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.kyc.KycStatusUseCase
import com.ixvoza.smartlife.kyc.PollKycStatusUseCase
import com.ixvoza.smartlife.onboarding.kyc.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class KYCStartViewModel internal constructor(
    private val kycStatusUseCase: KycStatusUseCase,
    private val pollKycStatusUseCase: PollKycStatusUseCase,
    private val kycBlockedUseCase: GetKycBlockedUseCase,
    private val viewStateFactory: KYCStartViewStateFactory,
    private val paymentMethodsRequirementRepository: PaymentMethodsRequirementRepository
) : BaseViewModel() {

    /**
     * Loading is shown until the first result arrives. KycNotRequired means no steps remain,
     * KycBlocked stops the flow, and Content describes each step plus the bottom button.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object KycNotRequired : ViewState()
        object KycBlocked : ViewState()

        data class Content(
            val scanProofStepIndicator: IndicatorWithSubtitle,
            val paymentStepIndicator: Indicator,
            val personalDetailsStepIndicator: Indicator,
            val button: Button
        ) : ViewState()
    }

    /**
     * Pairs a theme attribute for the label colour with a drawable for the step marker. The
     * attribute must be resolved against the current theme before use.
     */
    sealed class Indicator(@AttrRes val textColorAttr: Int, @DrawableRes val drawable: Int) {
        object NotStarted : Indicator(
            com.ixvoza.smartlife.designsystem.R.attr.colorMain,
            R.drawable.kyc_circle_light_grey
        )

        object NotAvailable : Indicator(
            com.ixvoza.smartlife.designsystem.R.attr.colorShade4,
            R.drawable.kyc_circle_not_available
        )

        object Rejected : Indicator(com.ixvoza.smartlife.designsystem.R.attr.colorMain, R.drawable.kyc_circle_error)
        object InProgress : Indicator(
            com.ixvoza.smartlife.designsystem.R.attr.colorMain,
            com.ixvoza.smartlife.commonui.R.drawable.circle_blue
        )
        object Verified : Indicator(com.ixvoza.smartlife.designsystem.R.attr.colorMain, R.drawable.kyc_circle_success)
    }

    /**
     * In Content, only the scan-proof step carries a Subtitle; Hidden lets that step render
     * without one.
     */
    sealed class Subtitle {
        data class Present(
            val subtitleKey: String,
            @AttrRes val subtitleTextColorAttr: Int
        ) : Subtitle()

        object Hidden : Subtitle()
    }

    sealed class Button {
        data class Disabled(val translationsKey: String) : Button()
        /**
         * The Action button carries the event to emit. startKyc posts whatever ViewEvent it is
         * handed.
         */
        data class Action(val translationsKey: String, val actionEvent: ViewEvent) : Button()
        object InProgress : Button()
    }

    data class IndicatorWithSubtitle(val indicator: Indicator, val subtitle: Subtitle)

    /**
     * These are one-shot signals delivered through viewEvents, kept apart from the replayed view
     * state.
     */
    sealed class ViewEvent {
        object PersonalDetailsRequired : ViewEvent()
        object PaymentMethodRequired : ViewEvent()
        object IdentificationRequired : ViewEvent()
        object AddProduct : ViewEvent()
        object KycCancelled : ViewEvent()
        object Error : ViewEvent()
    }

    /**
     * A BehaviorSubject replays its latest value, so an observer that attaches late still receives
     * the current state.
     */
    private val viewStateEmitter: Subject<ViewState> = BehaviorSubject.create()

    @VisibleForTesting
    internal val viewState: LiveData<ViewState> = viewStateEmitter.toFlowable(BackpressureStrategy.MISSING).toLiveData()

    /**
     * Every event is sent with postValue, so callers on any thread can emit.
     */
    val viewEvents = SingleLiveEvent<ViewEvent>()

    /**
     * The running status fetch and its polling; a new update replaces (and disposes) the previous one.
     */
    private val kycStatusDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    init {
        // Emitted at construction so the screen shows Loading before updateKycStatus has any
        // result.
        viewStateEmitter.onNext(ViewState.Loading)
    }

    fun startKyc(viewEvent: ViewEvent) {
        viewEvents.postValue(viewEvent)
    }

    fun updateKycStatus(productId: String) {
        // Work runs on io; results reach viewStateEmitter on the main thread. A recreated view calls
        // this again, and its fetch replaces the earlier one, so only one polling runs.
        kycStatusDisposable.set(
            fetchKycRequirement(productId)
                .map(toViewState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ viewStateEmitter.onNext(it) }, {
                    // onError ends the subscription, so polling stops and the last state stays
                    // visible until updateKycStatus is called again.
                    Logger.e(
                        KYCStartViewModel::class.java,
                        it,
                        "Failed to update KYC Status."
                    )
                    // The view only hears of the failure through this Error event; the view state
                    // is not changed.
                    viewEvents.postValue(ViewEvent.Error)
                })
        )
    }

    private fun toViewState(): (Triple<KycRequirement, PaymentMethodsRequirement, Boolean>) -> ViewState {
        return { (kycRequirement, paymentMethodsRequirement, isKycBlocked) ->
            when (kycRequirement) {
                // A NotRequired fetch is already paired with
                // PaymentMethodsRequirement.NotRequired, so payment is not consulted here.
                KycRequirement.NotRequired -> {
                    ViewState.KycNotRequired
                }
                is KycRequirement.Required -> {
                    createRequiredViewState(isKycBlocked, kycRequirement, paymentMethodsRequirement)
                }
                is KycRequirement.AlreadySupplied -> {
                    // KYC is done, so the screen matters only while a payment method is missing.
                    // For example, AlreadySupplied plus Required produces factory Content, while
                    // AlreadySupplied plus NotRequired produces KycNotRequired.
                    when (paymentMethodsRequirement) {
                        PaymentMethodsRequirement.AlreadySupplied,
                        PaymentMethodsRequirement.NotRequired -> ViewState.KycNotRequired
                        PaymentMethodsRequirement.Required ->
                            viewStateFactory.getViewStateFromKycUseCase(
                                kycRequirement,
                                paymentMethodsRequirement
                            )
                    }.exhaustive
                }
            }.exhaustive
        }
    }

    private fun createRequiredViewState(
        isKycBlocked: Boolean,
        kycRequirement: KycRequirement.Required,
        paymentMethodsRequirement: PaymentMethodsRequirement
    ): ViewState {
        // Blocking only applies when Ixrerex verification would be performed; other required flows
        // continue to the steps screen.
        return if (isKycBlocked && kycRequirement.shouldPerformIxrerexVerification) {
            ViewState.KycBlocked
        } else {
            viewStateFactory.getViewStateFromKycUseCase(kycRequirement, paymentMethodsRequirement)
        }
    }

    fun cancelKyc() {
        viewEvents.postValue(ViewEvent.KycCancelled)
    }

    private fun fetchKycRequirement(
        productId: String
    ): Observable<Triple<KycRequirement, PaymentMethodsRequirement, Boolean>> {
        // The requirement Single becomes an Observable so it can merge with the blocked flag and
        // the polling stream. If the blocked flag emits more than once, flatMap keeps each earlier
        // poll running alongside the new one.
        return kycStatusUseCase.fetchKycRequirement(productId)
            .flatMap {
                when (it) {
                    // NotRequired skips the payment-method fetch entirely.
                    KycRequirement.NotRequired -> Single.just(
                        KycRequirement.NotRequired to PaymentMethodsRequirement.NotRequired
                    )
                    is KycRequirement.Required,
                    is KycRequirement.AlreadySupplied
                    -> fetchPaymentMethods(it)
                }.exhaustive
            }
            .toObservable()
            .flatMap { pair ->
                kycBlockedUseCase.invoke().map { Triple(pair.first, pair.second, it) }
            }
            .flatMap { blockKycOrPollKycStatus(it) }
    }

    // A blocked user who would need Ixrerex verification is not polled for status.
    @VisibleForTesting
    private fun blockKycOrPollKycStatus(
        requirements: Triple<KycRequirement, PaymentMethodsRequirement, Boolean>
    ): Observable<Triple<KycRequirement, PaymentMethodsRequirement, Boolean>> {
        val (kycRequirement, paymentMethodsRequirement, isKycBlocked) = requirements
        // Same test as createRequiredViewState, so a blocked user who needs Ixrerex emits once,
        // unpolled, and lands on KycBlocked; every other case keeps being polled.
        return if (isKycBlocked && (kycRequirement as? KycRequirement.Required)?.shouldPerformIxrerexVerification == true) {
            // Emits the single triple and completes, so no further updates follow for this call.
            Observable.just(requirements)
        } else {
            // The blocked flag read at fetch time is reattached to every polled pair, so it is not
            // re-read while polling.
            pollKycStatusUseCase.invoke(kycRequirement to paymentMethodsRequirement)
                .map { (kycRequirement, paymentMethodRequirement) ->
                    Triple(
                        kycRequirement,
                        paymentMethodRequirement,
                        isKycBlocked
                    )
                }
        }
    }

    private fun fetchPaymentMethods(
        kycRequirement: KycRequirement
    ): Single<Pair<KycRequirement, PaymentMethodsRequirement>> {
        // The refresh must finish first; only then is the repository stream read. firstOrError
        // takes just the first value, and an empty stream becomes an error that reaches the
        // handler in updateKycStatus.
        return paymentMethodsRequirementRepository.fetchPaymentMethodsRequirement()
            .andThen(
                paymentMethodsRequirementRepository.getPaymentMethodsRequirement().firstOrError()
            )
            .map {
                // The pair is tagged with the KYC requirement that caused this fetch, so the
                // downstream triple keeps both in step.
                kycRequirement to it
            }
    }
}
