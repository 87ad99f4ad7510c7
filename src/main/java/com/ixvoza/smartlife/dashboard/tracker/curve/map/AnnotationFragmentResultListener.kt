/*
 * Adapts a TrackerMapViewFragment into a two-argument function that forwards a request key and an
 * optional Bundle to its handleAnnotationFragmentResult method.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

private class AnnotationFragmentResultListener(fragment: TrackerMapViewFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        TrackerMapViewFragment::class.java,
        "handleAnnotationFragmentResult",
        "handleAnnotationFragmentResult(Ljava/lang/String;Landroid/os/Bundle;)V",
        0
    ),
    Function2<String, Bundle?, Any?> {
    /**
     * The bundle may be null and is passed on unchanged to the fragment.
     */
    override fun invoke(requestKey: String, bundle: Bundle?) {
        (receiver as TrackerMapViewFragment).handleAnnotationFragmentResult(requestKey, bundle)
    }
}
