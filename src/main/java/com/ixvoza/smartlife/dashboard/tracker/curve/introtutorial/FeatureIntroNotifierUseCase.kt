/*
 * Decides whether a feature intro should be offered for a device and publishes that decision as a
 * stream of states. Features from the curve use case are sorted by priority, and any the
 * preferences mark as seen are dropped. init turns the result into Available or NotAvailable, then
 * Idle, on one shared subject. setPreferencesAsSeen records features as seen and pushes
 * NotAvailable then Idle onto that same subject, and consumers read it through state().
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import com.ixvoza.smartlife.localstorage.FeatureIntroPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeatureIntroNotifierUseCase @Inject constructor(
    private val preferences: FeatureIntroPreferences,
    private val featureIntroUseCase: CurveFeatureIntroUseCase,
) {

    /**
     * Starts at Idle and replays the latest state to each new subscriber.
     */
    private val state: Subject<FeatureState> = BehaviorSubject.createDefault<FeatureState>(FeatureState.Idle)

    private fun thoseNotAlreadySeen(feature: Feature): Boolean =
        !preferences.hasSeenFeature(feature.id)

    // Emits the unseen features ordered by priority, or completes empty when there are none
    private fun unseenFeatures(deviceId: String): Observable<List<Feature>> =
        featureIntroUseCase.getFeatures(deviceId)
            .map { features -> features.sortedBy(Feature::priorityOrder).filter(::thoseNotAlreadySeen) }
            .flatMap { if (it.isEmpty()) Observable.empty() else Observable.just(it) }

    /**
     * Nothing is written to state until the returned Completable is subscribed, and once it
     * completes, state goes back to Idle.
     */
    fun init(deviceId: String): Completable {
        val isFeatureAvailable = unseenFeatures(deviceId)
            .delay(5L, TimeUnit.SECONDS)
            .map<FeatureState>(FeatureState::Available)
            .defaultIfEmpty(FeatureState.NotAvailable)

        return isFeatureAvailable
            .doOnNext(state::onNext)
            .ignoreElements()
            .doOnComplete { state.onNext(FeatureState.Idle) }
    }

    fun setPreferencesAsSeen(features: List<Feature>): Completable =
        Completable.fromAction {
            features.forEach { feature ->
                preferences.createOrUpdate(feature.id, true)
            }

            state.onNext(FeatureState.NotAvailable)
            state.onNext(FeatureState.Idle)
        }

    fun state(): Observable<FeatureState> = state.distinctUntilChanged()
}
