/*
 * Shows images full screen in a swipeable pager, backed by an `ImagesViewModel` shared at activity
 * scope. Each view state is routed through `handleViewState` to `showImages`, which submits the
 * list to a diffing adapter that the pager displays. Page callbacks tell the view model which
 * photo is visible and request more images on the last page. A one-shot adapter observer jumps to
 * the photo index passed in the arguments. Download and delete act on the current page's item, and
 * their results return as view events that update the message bar, the download button and the
 * delete action.
 */
package com.ixvoza.smartlife.kidswatch.images.viewer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hackMatchParentCheckInViewPager
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.isAndroid10AndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.openAppSettings
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentImagesViewerBinding
import com.ixvoza.smartlife.kidswatch.images.ImagesListViewItem
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel
import com.ixvoza.smartlife.kidswatch.images.LoadingAdapterDelegate
import com.ixvoza.smartlife.kidswatch.images.PhotoAdapterDelegate
import javax.inject.Inject
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class ImagesViewerFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_images_viewer) {
    /**
     * Read lazily, so the arguments are only touched after the fragment has them; this is -1 when
     * the key is missing, and is normally set through `arguments()`.
     */
    private val index: Int by lazy { requireArguments().getInt(EXTRA_SELECTED_PHOTO_INDEX, -1) }
    /**
     * `ownerProducer` is the activity, so this instance is shared with any other fragment of the
     * same activity that asks for `ImagesViewModel` with this factory.
     */
    private val viewModel by viewModels<ImagesViewModel>(
        ownerProducer = ::requireActivity,
        factoryProducer = ::viewModelFactory
    )
    private val binding by viewBinding(FragmentImagesViewerBinding::bind)

    // Clicks on images are ignored in the full screen viewer.
    private val adapter = DiffListDelegationAdapter(
        ImagesListViewItem.Diff(),
        PhotoAdapterDelegate(true) { },
        LoadingAdapterDelegate()
    )

    /**
     * Reports the photo on the newly selected page to the view model. A non-image item, such as
     * the loading row, is reported as null.
     */
    private val updatePhotoOnSelected = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // No call is made when the adapter has no item at this position.
            adapter.itemAtPosition(position)?.let { item ->
                viewModel.onVisibleFullScreenImageChanged(
                    (item as? ImagesListViewItem.Image)?.photo
                )
            }
        }
    }

    /**
     * With 10 items, selecting position 9 calls `loadMoreImages()`. Swiping back to the last page
     * calls it again.
     */
    private val loadMorePhotosWhenEndReached = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == adapter.itemCount - 1) {
                viewModel.loadMoreImages()
            }
        }
    }

    // Jumps to the selected photo once the first items arrive, then stops listening.
    private val scrollToSelectedPhoto = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // Uses `index` with no animation, so the viewer opens directly on the chosen photo.
            binding.imagesViewPager.setCurrentItem(index, false)

            // Unregistering here means later insertions from pagination do not snap the pager back
            // to the first selection.
            adapter.unregisterAdapterDataObserver(this)
        }
    }

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is started. A denied permission does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startImageDownload()
        }
    }

    /**
     * The checks run in order. On Android 10 and above no storage permission is needed. An already
     * granted permission downloads at once. When a rationale should be shown, the dialog sends the
     * user to app settings. Otherwise the system prompt is shown.
     */
    private fun checkImageDownloadPermissions() {
        when {
            isAndroid10AndAbove() -> startImageDownload()
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                startImageDownload()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                showDownloadPermissionDialog()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * After a delete or download result, the button is reset with `showStopDownloading`. A plain
     * `Error` only shows the message and leaves the button state untouched. Any other event is
     * ignored.
     */
    private fun handleViewEvent(viewEvent: ImagesViewModel.ViewEvent) {
        when (viewEvent) {
            is ImagesViewModel.ViewEvent.ImageDeletedSuccess -> {
                binding.messageBarView.apply {
                    showSuccess("kidswatch_delete_image_success_message")
                    showStopDownloading()
                    // The success bar fades out after 2000 ms, and tapping it hides it sooner.
                    hideWithFadeOutAfterDelay(2000)
                    setOnClickListener { hideWithFadeOut() }
                }
            }
            is ImagesViewModel.ViewEvent.ImageDeleteFailed -> {
                showError()
                showStopDownloading()
            }
            is ImagesViewModel.ViewEvent.ImageDownloadSuccess -> {
                binding.messageBarView.apply {
                    showSuccess("kidswatch_save_image_success_message")
                    showStopDownloading()
                    hideWithFadeOutAfterDelay(2000)
                    setOnClickListener { hideWithFadeOut() }
                }
            }
            is ImagesViewModel.ViewEvent.ImageDownloadFailed -> {
                showError()
                showStopDownloading()
            }
            is ImagesViewModel.ViewEvent.Error -> {
                showError()
            }
            else -> Unit
        }
    }

    /**
     * Only `Images` and `NoImages` change the screen; any other state is only logged.
     */
    private fun handleViewState(viewState: ImagesViewModel.ViewState) {
        Logger.d("Show state: $viewState")
        when (viewState) {
            is ImagesViewModel.ViewState.Content.Images -> {
                showImages(viewState)
            }
            is ImagesViewModel.ViewState.Content.NoImages -> {
                showNoImages()
            }
            else -> Unit
        }
    }

    /**
     * A null title becomes an empty key. The delete icon is always set, but its click handler is
     * attached only when no loader is shown, so deleting is blocked while an operation runs.
     */
    private fun setupActionBar(title: String?, showLoader: Boolean = false) {
        setupActionBarLocalized(
            titleKey = title.orEmpty(),
            actionBarStyle = ActionBarStyle.Black,
            statusBarStyle = StatusBarStyle.Black,
            showLoader = showLoader
        ) {
            icon = DesignSystemR.drawable.ic_delete_light_24dp
            if (showLoader.not()) {
                onAction { showDeleteDialog() }
            }
        }
    }

    private fun setupListeners() {
        binding.downloadImageButton.setOnClickListener { checkImageDownloadPermissions() }
    }

    private fun setupObservers() {
        // `distinctUntilChanged` stops an equal state from resubmitting the list and resetting the
        // action bar. Both observers use the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun setupViewPager() {
        with(binding.imagesViewPager) {
            registerOnPageChangeCallback(updatePhotoOnSelected)
            registerOnPageChangeCallback(loadMorePhotosWhenEndReached)
            hackMatchParentCheckInViewPager()
            // The data observer is registered before the adapter is attached, so the first
            // insertion is always seen by `scrollToSelectedPhoto`.
            this@ImagesViewerFragment.adapter.registerAdapterDataObserver(scrollToSelectedPhoto)

            adapter = this@ImagesViewerFragment.adapter
        }
    }

    private fun showDeleteDialog() {
        StackedButtonPopupDialog(requireContext())
            .setTitle("kidswatch_delete_image_title")
            .setSubtitle("kidswatch_delete_image_message")
            .addAction(
                style = StackedButtonPopupDialog.ActionStyle.Danger,
                stringKey = "kidswatch_delete_image_delete_button"
            ) {
                it.dialog.dismiss()

                // Deletes whatever the pager currently shows. If that is not an image, such as the
                // loading row, the dialog just closes.
                val image = adapter.itemAtPosition(binding.imagesViewPager.currentItem) as? ImagesListViewItem.Image
                image?.let {
                    viewModel.deleteImage(it)
                }
            }
            .addSecondaryAction(
                stringKey = "kidswatch_delete_image_cancel_button"
            ) {
                it.dismiss()
            }.show()
    }

    private fun showDownloadPermissionDialog() {
        StackedButtonPopupDialog(requireContext())
            .setTitle("kidswatch_save_image_popup_title")
            .addAction(
                style = StackedButtonPopupDialog.ActionStyle.Primary,
                stringKey = "permissions_go_to_settings_button"
            ) {
                it.dialog.dismiss()
                // This path is reached only after a rationale was due, and it leaves the
                // permission choice to the system settings screen.
                requireActivity().openAppSettings()
            }
            .addSecondaryAction(
                stringKey = "permission_cancel_button"
            ) {
                it.dismiss()
            }
            .show()
    }

    private fun showError() {
        binding.messageBarView.apply {
            showError("kidswatch_something_went_wrong")
            hideWithFadeOutAfterDelay(2000)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    private fun showImages(viewState: ImagesViewModel.ViewState.Content.Images) {
        // The bar is set up first without a loader. It is then set up again with a loader while
        // downloading or deleting, which drops the delete handler.
        setupActionBar(viewState.title)

        if (viewState.isDownloading || viewState.isDeleting) {
            // This is used for deleting as well as downloading; it disables the button, shows its
            // loading state and disables the right menu item.
            showIsDownloading()
            setupActionBar(viewState.title, true)
        }

        // The button is enabled only when neither operation is in progress.
        binding.downloadImageButton.isEnabled = !viewState.isDeleting && !viewState.isDownloading
        // `toList()` hands the diffing adapter a fresh list instance instead of the state's own
        // collection.
        adapter.submitList(viewState.images.toList())
    }

    private fun showIsDownloading() {
        binding.downloadImageButton.isEnabled = false
        binding.downloadImageButton.setState(SmartLifeMediaButton.MediaState.LOADING)
        enableRightMenuItem(false)
    }

    private fun showNoImages() {
        Logger.d("No remaining images to delete, navigating back.")
        // An empty image list closes the viewer instead of showing an empty pager.
        onBackPressed()
    }

    private fun showStopDownloading() {
        binding.downloadImageButton.setState(SmartLifeMediaButton.MediaState.DOWNLOAD)
        binding.downloadImageButton.isEnabled = true
        // This re-enables the menu item that `showIsDownloading` disabled.
        enableRightMenuItem(true)
    }

    private fun startImageDownload() {
        // This is null when the current page holds no `Image`, and then no download starts.
        val image = adapter.itemAtPosition(binding.imagesViewPager.currentItem) as? ImagesListViewItem.Image
        image?.let { viewModel.startImageDownload(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action bar has no title until the first view state arrives. The pager is set up
        // before the observers, so the first submitted list triggers the initial scroll.
        binding.downloadImageButton.setState(SmartLifeMediaButton.MediaState.DOWNLOAD)
        setupActionBar(null)
        setupViewPager()
        setupListeners()
        setupObservers()
    }

    companion object {
        const val EXTRA_SELECTED_PHOTO_INDEX = "KEY_SELECTED_PHOTO_INDEX"

        /**
         * Builds the arguments that `index` reads back, taking the position from the selection
         * event.
         */
        fun arguments(event: ImagesViewModel.ViewEvent.ImageSelected) = Bundle().apply {
            putInt(EXTRA_SELECTED_PHOTO_INDEX, event.index)
        }
    }
}
