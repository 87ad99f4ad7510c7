/*
 * Adapts a TrackerMapViewFragment into a two-argument function that forwards a request key and a
 * nullable Bundle to its handleTrackingModeFragmentResult method.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

private class TrackingModeFragmentResultListener2(receiver: TrackerMapViewFragment) :
    FunctionReferenceImpl(
        2,
        receiver,
        TrackerMapViewFragment::class.java,
        "handleTrackingModeFragmentResult",
        "handleTrackingModeFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V",
        0
    ),
    Function2<String, Bundle?, Any?> {
    /**
     * The receiver is the fragment passed to the constructor, so the cast back to
     * TrackerMapViewFragment holds.
     */
    override fun invoke(requestKey: String, bundle: Bundle?) {
        (receiver as TrackerMapViewFragment).handleTrackingModeFragmentResult(requestKey, bundle)
    }
}
