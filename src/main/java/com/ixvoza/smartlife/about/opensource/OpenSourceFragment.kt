/*
 * Lists the open source libraries from OpenSourceLib.create() in a RecyclerView and opens a detail
 * screen for the one tapped. onViewCreated sets the localised toolbar title, then builds the list
 * and hands it to the adapter with this fragment as the click listener. A click passes back a
 * package name, which is matched against the same list and shown in OpenSourceLibFragment inside
 * the shared container.
 */
package com.ixvoza.smartlife.about.opensource

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvoza.smartlife.about.OpenSourceLib
import com.ixvoza.smartlife.about.R
import com.ixvoza.smartlife.about.databinding.FragmentOpenSourceBinding
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding

class OpenSourceFragment : BaseFragment(R.layout.fragment_open_source), OpenSourceRecyclerViewAdapter.OpenSourceLibListener {
    private val binding by viewBinding(FragmentOpenSourceBinding::bind)
    /**
     * Assigned in setupView before the adapter exists, so it is initialised by the time a row
     * click reaches onLibClick.
     */
    private lateinit var libs: List<OpenSourceLib>

    override val customToolbar: Toolbar? get() = binding.closeableToolbar

    private fun setupActionBar() {
        UiUtils.setupActionBarLocalized(this, "toolbar_title_open_source_libraries")
    }

    private fun setupView() {
        view ?: return

        libs = OpenSourceLib.create()
        with(binding.openSourceListRv) {
            layoutManager = LinearLayoutManager(activity)
            adapter = OpenSourceRecyclerViewAdapter(libs, this@OpenSourceFragment)
        }
    }

    override fun onLibClick(packageName: String) {
        // The cast throws unless the parent fragment manager was given a DaggerFragmentFactory.
        val fragmentFactory = parentFragmentManager.fragmentFactory as DaggerFragmentFactory
        // first throws when nothing matches; the name always comes from an item of this same list
        // through the adapter.
        libs.first { it.packageName == packageName }
            .let { lib ->
                lib?.let {
                    NavigationUtils.goToFragment(
                        parentFragmentManager,
                        OpenSourceLibFragment.newInstance(fragmentFactory, it),
                        com.ixvoza.smartlife.appfoundation.R.id.container
                    )
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupView()
    }

    companion object {
        fun newInstance(factory: DaggerFragmentFactory): OpenSourceFragment {
            return factory.instantiate(OpenSourceFragment::class.java)
        }
    }
}
