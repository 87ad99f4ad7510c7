/*
 * Fetches the KYC requirement on the io scheduler and turns its outcome into an ActivationResult
 * event on the main thread. The result goes into a subject that the fragment observes as LiveData.
 */
package com.ixvoza.smartlife.onboarding.kyc

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.kyc.KycStatusUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class KYCVerifyingAccountViewModel @Inject constructor(private val kycStatusUseCase: KycStatusUseCase) : BaseViewModel() {

    enum class ActivationResult {
        Success,
        Error
    }

    /**
     * A PublishSubject keeps no past value, so only observers present at emission see a result.
     */
    private val activationFinishedEventSubject: Subject<ActivationResult> = PublishSubject.create<ActivationResult>()
    val activationFinishedEvent: LiveData<ActivationResult> =
        activationFinishedEventSubject.toFlowable(BackpressureStrategy.MISSING).toLiveData()

    fun updateKycPreferences(productId: String) {
        // The subscription is kept in compositeDisposable.
        compositeDisposable.add(
            kycStatusUseCase.fetchKycRequirement(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activationFinishedEventSubject.onNext(ActivationResult.Success)
                }, {
                    // A failure becomes a normal Error item instead of onError, so the subject
                    // stays open.
                    activationFinishedEventSubject.onNext(ActivationResult.Error)
                })
        )
    }
}
