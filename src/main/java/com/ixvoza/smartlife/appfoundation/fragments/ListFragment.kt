/*
 * Base screen for a list shown in the fragment_list layout, with a recycler, an error view and a
 * message bar. Subclasses supply the title key and may supply a decoration layout. On view
 * creation, any decoration is inflated first and then the action bar is set up with a back arrow
 * and no loader. After that, isLoading redraws the action bar's loader. showContent and
 * displayErrorView switch between the recycler and the error view, and showError shows a message
 * bar that fades out by itself.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentListBinding
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.info.InfoView

abstract class ListFragment : BaseFragment(R.layout.fragment_list) {

    // Updating the loading state also refreshes the action bar loader
    var isLoading: Boolean = false
        set(value) {
            // The action bar is rebuilt before the field is stored, so an override of
            // setupActionBar that reads isLoading still sees the old value.
            setupActionBar(showLoader = value)
            field = value
        }

    /**
     * The two properties below read through this binding on every access instead of caching the
     * views.
     */
    private val binding by viewBinding(FragmentListBinding::bind)

    val listRecyclerView: RecyclerView
        get() = binding.listRecyclerView

    val errorView: InfoView
        get() = binding.infoViewError

    abstract val titleStringKey: String

    /**
     * A null result inflates nothing. A layout id is inflated into decorationContainer in
     * onViewCreated.
     */
    @LayoutRes
    protected open fun decorationLayout(): Int? = null

    protected abstract fun getListAdapter(): RecyclerView.Adapter<*>?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        decorationLayout()?.let {
            // Passing decorationContainer as the root attaches the inflated decoration to it.
            View.inflate(requireContext(), it, binding.decorationContainer)
        }
        setupUI()
    }

    private fun setupUI() {
        setupActionBar()
    }

    /**
     * onViewCreated calls this with the default false, so a loader only appears once isLoading is
     * later set to true.
     */
    protected open fun setupActionBar(showLoader: Boolean = false) {
        UiUtils.setupActionBarLocalized(
            fragment = this,
            title = titleStringKey,
            upNavigationStyle = UpNavigationStyle.Back,
            showLoader = showLoader
        )
    }

    fun showContent() {
        binding.listRecyclerView.show()
        binding.infoViewError.hide()
    }

    /**
     * With a null key, the error view keeps whatever subtitle it already has.
     */
    fun displayErrorView(subtitleKey: String? = null) {
        subtitleKey?.let {
            binding.infoViewError.subtitleTranslationKey = it
        }

        binding.infoViewError.show()
        binding.listRecyclerView.hide()
    }

    fun showError(stringKey: String) {
        with(binding.messageBarView) {
            showError(stringKey)
            // The bar fades out after 2000 ms, and a tap fades it out sooner.
            hideWithFadeOutAfterDelay(2000L)
            setOnClickListener {
                hideWithFadeOut()
            }
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setLoadingCompat") fun setLoading(value: Boolean) { isLoading = value }
    @JvmName("getListRecyclerViewCompat") fun getListRecyclerView(): RecyclerView = listRecyclerView
}
