/*
 * Shows the stored images of one kids watch in a paged grid, and sends user actions to a view
 * model shared with the activity. onViewCreated builds the adapter and grid, then wires the
 * listeners and the viewState and viewEvent observers. onResume calls start with the owned flag
 * and device uid read from the arguments. View states switch between the loading, error, empty and
 * grid screens. Events open an info dialog, navigate through the router helper or show a short
 * error message, and the adapter exists only from setupViews until onDestroyView.
 */
package com.ixvoza.smartlife.kidswatch.images

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showFeatureNotAvailable
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.onReachedEndOfList
import com.ixvoza.smartlife.common.scrollToEndIf
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchRouterHelper
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentImagesBinding
import com.ixvoza.smartlife.kidswatch.databinding.LayoutImagesSpaceAvailableBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * The constructor takes injected dependencies, so the fragment has to be built by a fragment
 * factory that supplies them; the default no-argument construction path cannot create it.
 */
class ImagesFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    internal val localisedStringV2: LocalisedStringV2,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation
) : BaseFragment(R.layout.fragment_images) {

    companion object {
        const val EXTRA_DEVICE_UID = "KEY_DEVICE_UID"
        const val EXTRA_OWNED = "KEY_OWNED"
        /**
         * Builds the bundle that deviceUid and owned read back. The uid must be present, or the
         * first read of deviceUid throws.
         */
        fun arguments(deviceUid: String, owned: Boolean) = bundleOf(
            EXTRA_DEVICE_UID to deviceUid,
            EXTRA_OWNED to owned
        )
    }

    /**
     * Lazy, so the arguments are read on first use in loadVM; requireNotNull throws
     * IllegalArgumentException when the uid key is missing or null.
     */
    private val deviceUid by lazy { requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID)) }
    /**
     * getBoolean returns false when the key is absent, so a missing flag counts as not owned.
     */
    private val owned by lazy { requireArguments().getBoolean(EXTRA_OWNED) }

    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and is
     * shared with any other fragment that asks for the same type from the same activity.
     */
    private val viewModel by viewModels<ImagesViewModel>(ownerProducer = { requireActivity() }, factoryProducer = { viewModelFactory })
    /**
     * Built on first navigation, and currentRouter!! throws at that moment if no router is
     * available.
     */
    private val router by lazy {
        KidsWatchRouterHelper(
            router = currentRouter!!,
            daggerFragmentFactory = daggerFragmentFactory,
            helpNavigation = helpNavigation,
            dashboardNavigation = dashboardNavigation
        )
    }
    private val binding by viewBinding(FragmentImagesBinding::bind)
    /**
     * Held as nullable so the adapter reference can be dropped in onDestroyView.
     */
    private var _adapter: DiffListDelegationAdapter<ImagesListViewItem>? = null
    /**
     * Throws NullPointerException if used before setupViews or after onDestroyView; the span
     * lookup and list callbacks reach the adapter through this getter.
     */
    private val adapter get() = _adapter!!

    /**
     * setupViews runs first, so the adapter exists before any state handler calls submitList on
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    /**
     * Calling start on every resume reloads the images whenever the fragment returns to the
     * foreground, not only when it is first created.
     */
    override fun onResume() {
        super.onResume()
        loadVM()
    }

    /**
     * The adapter is cleared because the view and its RecyclerView are about to go, while the
     * fragment itself may live on.
     */
    override fun onDestroyView() {
        _adapter = null
        super.onDestroyView()
    }

    /**
     * Both error screens pass loadVM as their retry action, so a retry restarts the whole load
     * with the same owned flag and uid.
     */
    private fun handleViewState(viewState: ImagesViewModel.ViewState) {
        Logger.d("Show state: $viewState")
        when (viewState) {
            is ImagesViewModel.ViewState.Loading -> showInitialLoading()
            is ImagesViewModel.ViewState.Error.ConnectionError -> showInitialConnectionError { loadVM() }
            is ImagesViewModel.ViewState.Error.GenericError -> showInitialError { loadVM() }
            is ImagesViewModel.ViewState.Error.FeatureNotAvailable -> showFeatureNotAvailable()
            is ImagesViewModel.ViewState.Content.NoImages -> showNoImages()
            is ImagesViewModel.ViewState.Content.Images -> showImages(viewState)
        }
    }

    /**
     * The delete and download success and failure events need no reaction on this screen and are
     * consumed as Unit.
     */
    private fun handleViewEvent(viewEvent: ImagesViewModel.ViewEvent) {
        when (viewEvent) {
            is ImagesViewModel.ViewEvent.ImageInfo -> showInfoDialog(viewEvent)
            is ImagesViewModel.ViewEvent.EditImages -> onEditImagesEvent()
            is ImagesViewModel.ViewEvent.ImageSelected -> showSelectedImage(viewEvent)
            is ImagesViewModel.ViewEvent.Error -> showError()
            is ImagesViewModel.ViewEvent.ImageDeletedSuccess -> Unit
            is ImagesViewModel.ViewEvent.ImageDownloadSuccess -> Unit
            is ImagesViewModel.ViewEvent.ImageDeleteFailed -> Unit
            is ImagesViewModel.ViewEvent.ImageDownloadFailed -> Unit
        }
    }

    /**
     * Checks whether the final adapter item is the loading-more placeholder; setupViews passes
     * this check to scrollToEndIf as its condition.
     */
    private fun lastItemIsLoadingMore() = (adapter.itemAtPosition(adapter.itemCount - 1) as? ImagesListViewItem.LoadingMore) != null

    private fun loadVM() = viewModel.start(owned = owned, deviceUid = deviceUid)

    private fun onEditImagesEvent() {
        router.onEditImagesEvent(requireActivity().navigator)
    }

    private fun setupListeners() = with(binding) {
        editButton.setOnClickListener { viewModel.onEdit() }
        imagesSwipeRefresh.setOnRefreshListener { loadVM() }
        infoButton.setOnClickListener {
            viewModel.onInfo()
        }
    }

    private fun setupObservers() = with(viewModel) {
        viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        viewEvent.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun setupViews() {
        _adapter = DiffListDelegationAdapter(
            ImagesListViewItem.Diff(),
            PhotoAdapterDelegate {
                // The unchecked cast assumes that the photo delegate reports only image items; any
                // other item type would throw ClassCastException.
                viewModel.onGridImageSelected(photo = it as ImagesListViewItem.Image)
            },
            LoadingAdapterDelegate()
        )
        // The false argument leaves the spinner unscaled, and it travels from 25 to 50 pixels from
        // the top.
        binding.imagesSwipeRefresh.setProgressViewOffset(false, 25, 50)
        // Comes from an integer resource, so the column count can differ by device configuration.
        val columnCount = resources.getInteger(R.integer.images_column_count)

        binding.imagesRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                spanSizeLookup = spanAllColumnsIfLoadingViewItem(columnCount)
            }
            adapter = this@ImagesFragment.adapter
            // The cache scales with the grid: with 3 columns it keeps 9 item views off screen
            // before rebinding.
            setItemViewCacheSize(columnCount * columnCount)
            // Reaching the end of the list asks the view model for the next page of images.
            onReachedEndOfList(false) {
                viewModel.loadMoreImages()
            }
            scrollToEndIf(::lastItemIsLoadingMore)
        }
    }

    /**
     * messageView may be absent, in which case nothing is shown. Otherwise the message fades out
     * after 2000 ms, or at once when tapped.
     */
    private fun showError() {
        messageView?.apply {
            showError("kidswatch_something_went_wrong")
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    /**
     * Hides the loading and empty-state views before revealing the grid group, so only one of them
     * is visible at a time.
     */
    private fun showImages(viewState: ImagesViewModel.ViewState.Content.Images) = with(binding) {
        listLoadingView?.fadeOut()
        infoOrErrorView?.hide()
        loadedGroup.showWithFadeIn()
        totalPhotos.text = viewState.totalNumOfPhotos
        // The callback runs only after the new list is applied, so the refresh spinner stops and,
        // after a pull to refresh, the list scrolls to the top against the updated items.
        adapter.submitList(viewState.images) {
            if (imagesSwipeRefresh.isRefreshing) imagesRecyclerView.scrollToPosition(0)
            imagesSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * Fills the placeholders in the localised body with the two limits; a watch limit of 50
     * replaces "<maxAllowedPhotosOnWatch>" with "50".
     */
    private fun showInfoDialog(viewEvent: ImagesViewModel.ViewEvent.ImageInfo) {
        val message = localisedStringV2(
            "kidswatch_manage_images_dialog_body",
            CopyTextReplacement("<maxAllowedPhotosOnWatch>", viewEvent.maxAllowedPhotosOnWatch.toString()),
            CopyTextReplacement("<maxAllowedPhotosOnCloud>", viewEvent.maxAllowedPhotosOnCloud.toString())
        )
        PopupDialog(requireContext())
            .setTitle("kidswatch_manage_images_dialog_title")
            .setMessage(message)
            .setCustomView(R.layout.layout_images_space_available) { customView ->
                LayoutImagesSpaceAvailableBinding.bind(customView).apply {
                    // The same percentage drives the label and the bar, so a value of 72 shows
                    // "72%" and sets the bar's progress to 72.
                    memoryUsageValue.text = "${viewEvent.percentage}%"
                    memoryUsageValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), when (viewEvent.color) {
                                // The colour enum chooses both the text colour here and the
                                // progress drawable below. Because both when blocks are
                                // exhaustive, adding a colour fails to compile until both are
                                // updated.
                                ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.GREEN -> com.ixvoza.smartlife.designsystem.R.color.green
                                ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.YELLOW -> com.ixvoza.smartlife.designsystem.R.color.yellow
                                ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.RED -> com.ixvoza.smartlife.designsystem.R.color.vodafone_red
                            }
                        )
                    )
                    memoryUsageProgress.progress = viewEvent.percentage
                    memoryUsageProgress.progressDrawable = ContextCompat.getDrawable(
                        requireContext(), when (viewEvent.color) {
                            ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.GREEN -> R.drawable.image_storage_progress_green
                            ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.YELLOW -> R.drawable.image_storage_progress_yellow
                            ImagesViewModel.ViewEvent.ImageInfo.ProgressColour.RED -> R.drawable.image_storage_progress_red
                        }
                    )
                    memoryUsageTitle.text = localisedStringV2("kidswatch_manage_images_dialog_memory_usage_title")
                }
            }
            .setPositiveButton("generic_popup_dismiss") { it.hide() }
            .show()
    }

    /**
     * Shows the camera icon with its title and subtitle, and hides the grid group so that stale
     * images are not left visible.
     */
    private fun showNoImages() = with(binding) {
        listLoadingView?.fadeOut()
        infoOrErrorView?.apply {
            setup(
                showTopShadow = false,
                icon = com.ixvoza.smartlife.commonui.R.drawable.ic_camera,
                titleKey = "images_no_images_title",
                subtitleKey = "images_no_images_subtitle"
            )
            showWithFadeIn()
        }
        loadedGroup.hide()
    }

    private fun showSelectedImage(viewEvent: ImagesViewModel.ViewEvent.ImageSelected) {
        router.onImageSelectedEvent(navigator = requireActivity().navigator, event = viewEvent)
    }

    /**
     * Reads the adapter item at each position. The loading-more placeholder spans the full row, so
     * with 3 columns it takes 3 spans while each image takes 1.
     */
    private fun spanAllColumnsIfLoadingViewItem(columnCount: Int) = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = adapter.itemAtPosition(position)
            return when (item) {
                is ImagesListViewItem.LoadingMore -> columnCount
                else -> SPAN_SINGLE_COLUMN
            }
        }
    }
}

/**
 * The span of one image: a single column of the grid.
 */
private const val SPAN_SINGLE_COLUMN = 1
