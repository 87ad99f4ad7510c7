/*
 * Drives an addon transaction to a final result and reports it through transactionState. Depending
 * on the transaction type, init either sends an update, cancel or reactivate action for the addon
 * and takes the transaction id it returns, or uses a payment transaction id passed in directly.
 * Both paths then call launchPolling, which queries the status until it reaches a terminal code.
 * Work runs on the io scheduler, results arrive on the main thread, and each subscription is held
 * in compositeDisposable from BaseViewModel. transactionId must be assigned before launchPolling
 * runs.
 */
package com.ixvoza.smartlife.addons.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.addons.AddonUpdateUseCase
import com.ixvoza.smartlife.addons.transaction.usecases.TransactionStatusUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.usecases.PollingUseCase
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

/**
 * View model for addon transaction activation.
 *
 * @param transactionStatusUseCase use case that polls the transaction status
 * @param addonUpdateUseCase use case that will perform addon update
 */
class AddonsTransactionActivationViewModel @Inject constructor(
    private val transactionStatusUseCase: TransactionStatusUseCase,
    private val addonUpdateUseCase: AddonUpdateUseCase
) : BaseViewModel() {

    /**
     * Action strings sent in AddonUpdateUseCase.Params; the ADDONS_UPDATE branch also sends an
     * inline "UPDATE_USERINFO" action.
     */
    companion object {
        private const val ACTIVATE_USER_INFO = "ACTIVATE"
        private const val CANCEL_ADDON = "CANCEL"
        private const val REACTIVATE_ADDON = "REVOKE_CANCELLATION"
    }

    /**
     * State of any network requests.
     */
    sealed class RequestState {

        object Loading : RequestState()
        /**
         * success is true for any success code, and then transactionStatus stays null; it holds
         * the polled info only for FAIL or FAILED results.
         */
        data class Completed(
            val success: Boolean,
            val transactionStatus: TransactionStatus? = null
        ) : RequestState()

        object Error : RequestState()
    }

    /**
     * Each value selects one branch in init.
     */
    enum class TransactionType {
        ADDONS_UPDATE, ADDONS_PAYMENT, ADDON_CANCEL, ADDON_REACTIVATE
    }

    /**
     * postValue can be called from any thread; if several values are posted before the main thread
     * handles them, observers see only the last one.
     */
    private val _transactionState = MutableLiveData<RequestState>()
    val transactionState: LiveData<RequestState> get() = _transactionState
    /**
     * Reading this before it is set throws; each init branch assigns it before calling
     * launchPolling.
     */
    private lateinit var transactionId: String

    /**
     * Launches the polling for the transaction id.
     */
    private fun launchPolling() {
        Logger.d("launchPolling $transactionId")

        // Loading is posted before polling starts, so the UI shows it until the first terminal
        // result.
        _transactionState.postValue(RequestState.Loading)

        val transactionStatusPolling =
            SettingsRepository.getInstance().settings.transactionStatusPolling
        // Uses the configured interval when settings provide one; for example, a configured 3000
        // becomes 3000L. If the settings or the interval are null, 5000L is used.
        val pollingInterval: Long = transactionStatusPolling?.interval?.toLong() ?: 5000L

        val puc = PollingUseCase(
            transactionStatusUseCase,
            pollingInterval
        )
        // Declared first as null so the result lambdas can read the disposable when a value
        // arrives, after the assignment below.
        var pollingUseCaseDisposable: Disposable? = null
        pollingUseCaseDisposable = puc.run(
            TransactionStatusUseCase.Params(
                transactionId,
                "ciotAddons"
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.v("On Transaction polling result $it")
                // A Left result from the status use case ends polling and reports Completed(false,
                // null).
                it.fold({
                    // CompositeDisposable.remove also disposes the disposable, which stops further
                    // polling.
                    pollingUseCaseDisposable?.let { disposable ->
                        compositeDisposable.remove(
                            disposable
                        )
                    }
                    _transactionState.postValue(RequestState.Completed(false, null))
                }, { polledInfo ->
                    Logger.v(
                        "Transaction status $transactionId ${polledInfo.status} ${polledInfo.failureReason}"
                    )
                    // FAIL and FAILED map to failure, and the three success codes map to success;
                    // any other status returns from the fold lambda, so polling continues.
                    when (polledInfo.status) {
                        TransactionStatus.TransactionStatusCodes.FAIL,
                        TransactionStatus.TransactionStatusCodes.FAILED -> {
                            _transactionState.postValue(
                                RequestState.Completed(false, polledInfo)
                            )
                        }
                        // Pending-completion and pending-user-info statuses also count as success.
                        TransactionStatus.TransactionStatusCodes.SUCCESS,
                        TransactionStatus.TransactionStatusCodes.SUCCESS_PENDING_COMPLETION,
                        TransactionStatus.TransactionStatusCodes.SUCCESS_PENDING_USER_INFO -> {
                            _transactionState.postValue(
                                RequestState.Completed(true, null)
                            )
                        }
                        // Still pending: keep polling
                        else -> return@fold
                    }
                    // Reached only for the terminal codes above; disposing here stops polling once
                    // a result has been posted.
                    pollingUseCaseDisposable?.let { disposable ->
                        compositeDisposable.remove(
                            disposable
                        )
                    }
                })
            }, {
                // A stream error is logged and reported as Error.
                Logger.e(it, "Failed to poll for addons transaction status")
                // This subscription is not removed here, because an error has already ended the
                // stream.
                _transactionState.postValue(RequestState.Error)
            })
        // Added to the composite so the subscription is disposed along with the other
        // subscriptions in compositeDisposable.
        compositeDisposable.add(pollingUseCaseDisposable)
    }

    /**
     * transactionId is read only for ADDONS_PAYMENT. addonUID is force-unwrapped in the update,
     * cancel and reactivate branches, so a null there throws before any request is made.
     */
    fun init(
        transactionId: String?,
        transactionType: TransactionType,
        addonStatus: MyAddon.MyAddonStatus?,
        addonUID: String?,
        informationChunk: ArrayList<InformationChunk>
    ) {
        when (transactionType) {
            TransactionType.ADDONS_UPDATE -> {
                // Maps the addon status to an action; for example, ACTIVE or CANCELLED sends
                // "UPDATE_USERINFO". Any status not listed, including null, sends an empty action.
                val action = when (addonStatus) {
                    MyAddon.MyAddonStatus.ACTIVATION_FAILED, MyAddon.MyAddonStatus.PURCHASED_PENDING_USERINFO -> ACTIVATE_USER_INFO
                    MyAddon.MyAddonStatus.ACTIVE, MyAddon.MyAddonStatus.CANCELLED -> "UPDATE_USERINFO"
                    else -> ""
                }
                val updateUserInfo = addonUpdateUseCase.run(
                    AddonUpdateUseCase.Params(
                        action = action,
                        addonUID = addonUID!!,
                        informationChunks = informationChunk
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable = updateUserInfo.subscribe({
                    Logger.v("on update info $it")
                    // A Left result reports Error without polling. A Right result stores the
                    // returned transaction id and starts polling, so Loading appears only after
                    // the update call has answered.
                    it.fold(
                        {
                            _transactionState.postValue(RequestState.Error)
                        },
                        { transactionInformation ->
                            this.transactionId = transactionInformation.transactionId
                            launchPolling()
                        }
                    )
                }, {
                    // Logged and reported as Error.
                    Logger.e(it, "Failed to update addon transaction activation")
                    _transactionState.postValue(RequestState.Error)
                })
                compositeDisposable.add(disposable)
            }
            TransactionType.ADDONS_PAYMENT -> {
                // Payment has no update call, so a null id cannot be polled and is reported as
                // Error right away.
                if (transactionId != null) {
                    this.transactionId = transactionId
                    launchPolling()
                } else {
                    Logger.w("Invalid selected purchase addon info")
                    _transactionState.postValue(RequestState.Error)
                }
            }
            TransactionType.ADDON_CANCEL, TransactionType.ADDON_REACTIVATE -> {
                // ADDON_REACTIVATE sends REVOKE_CANCELLATION and ADDON_CANCEL sends CANCEL. Both
                // then follow the same path as an update: on success the returned transaction id
                // is polled.
                val action = if (transactionType == TransactionType.ADDON_REACTIVATE) {
                    REACTIVATE_ADDON
                } else {
                    CANCEL_ADDON
                }
                val cancelUserInfo = addonUpdateUseCase.run(
                    AddonUpdateUseCase.Params(
                        action = action,
                        addonUID = addonUID!!,
                        informationChunks = informationChunk
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable = cancelUserInfo.subscribe({
                    Logger.v("on update info $it")
                    it.fold(
                        {
                            _transactionState.postValue(RequestState.Error)
                        },
                        { transactionInformation ->
                            this.transactionId = transactionInformation.transactionId
                            launchPolling()
                        }
                    )
                }, {
                    Logger.e(it, "Failed to update addon")
                    _transactionState.postValue(RequestState.Error)
                })
                compositeDisposable.add(disposable)
            }
        }
    }
}
