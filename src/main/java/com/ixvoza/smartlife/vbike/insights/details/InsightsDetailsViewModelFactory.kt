/*
 * Builds InsightsDetailsViewModel from an injected repository and an Insight read from the
 * fragment's arguments. bindBundle must run before create, or reading the lateinit insight throws.
 */
package com.ixvoza.smartlife.vbike.insights.details

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import com.ixvoza.smartlife.vbike.insights.Insight
import javax.inject.Inject

class InsightsDetailsViewModelFactory @Inject constructor(
    private val insightsDetailsRepository: InsightDetailsRepository
) :
    ViewModelProvider.Factory {
    private lateinit var insight: Insight
    fun bindBundle(bundle: Bundle?) {
        // A null bundle or a missing parcelable both throw IllegalStateException through error.
        insight = bundle?.getParcelable<Insight>(BUNDLE_ARG_INSIGHT_VM) ?: error(
            "InsightsViewModel required by ${InsightsDetailsFragment::class.java.simpleName}"
        )
    }
    /**
     * modelClass is ignored and this view model is always returned, which is why the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InsightsDetailsViewModel(insightsDetailsRepository,insight) as T
}
