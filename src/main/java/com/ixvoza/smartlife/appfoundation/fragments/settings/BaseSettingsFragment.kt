/*
 * Base for settings screens: it owns a list adapter attached to a RecyclerView that the subclass
 * supplies, and turns a tap on a row with a destination into a navigation event on the view model.
 * The adapter is built when the fragment is constructed, the list is attached in onViewCreated,
 * and the view model is read only when a row is clicked.
 */
package com.ixvoza.smartlife.appfoundation.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.settings.adapter.SettingsAdapter
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel

@Suppress("UnnecessaryAbstractClass")
abstract class BaseSettingsFragment<ViewEvent: BaseSettingsViewModel.BaseViewEvent>
    constructor(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    abstract val viewModel: BaseSettingsViewModel<ViewEvent>

    val settingsAdapter = SettingsAdapter { setting ->
        setting.destination?.let {
            // ViewEvent is erased, so this cast is unchecked and no type check happens here; rows
            // whose destination is null are skipped.
            @Suppress("UNCHECKED_CAST")
            val event = it as ViewEvent
            viewModel.navigateTo(event)
        }
    }

    abstract val recyclerView: RecyclerView

    private fun setupAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = settingsAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }

    // Java-style accessors, as the callers use them.
    @JvmName("getSettingsAdapterCompat") fun getSettingsAdapter(): SettingsAdapter = settingsAdapter
}
