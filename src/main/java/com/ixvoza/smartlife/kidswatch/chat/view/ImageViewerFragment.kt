/*
 * Shows a received image full screen, titled with a timestamp, and lets the user save it to the
 * public gallery. The file and the title are read lazily from the fragment arguments, so arguments
 * must be set before the view is created. A download tap first checks write permission. If it is
 * granted, the view model moves the file; if not, a warning dialog is shown and the denial is
 * reported. Media action events from the view model then drive the download button's state through
 * the delegate.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ConversationFragmentDialogFactory
import com.ixvoza.smartlife.kidswatch.databinding.FragmentImageViewerBinding
import java.io.File
import javax.inject.Inject

class ImageViewerFragment @Inject constructor(
    viewModelFactory: ImageViewerViewModelFactory,
    internal val dialogFactory: ConversationFragmentDialogFactory,
    private val downloadUIDelegate: MediaDownloadUIDelegate,
    internal val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) :
    BaseFragment(R.layout.fragment_image_viewer) {
    private val permissionResolver = PermissionResolver(this)
    /**
     * When this is null, no image is loaded and download taps do nothing.
     */
    private val file: File? by lazy { MultimediaViewerFactory.getFile(requireArguments()) }
    private val dateTimeTitle by lazy { MultimediaViewerFactory.getReceivedTimestamp(requireArguments()) }

    internal val viewModel: ImageViewerViewModel by viewModels { viewModelFactory }
    private val binding: FragmentImageViewerBinding by viewBinding(FragmentImageViewerBinding::bind)

    private fun setupActionBar() {
        setupActionBarLocalized(
            dateTimeTitle,
            ActionBarStyle.Black,
            StatusBarStyle.Black
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        file?.let {
            Glide.with(view.context).load(it.absoluteFile).into(binding.fullscreenImageView)
        }
        binding.downloadImageButton.setOnClickListener {
            file?.run {
                // Inside run, this refers to the File, so the granted callback passes the file
                // itself to the view model.
                permissionResolver.checkForFileWritePermissions(onPermissionGranted = {
                    viewModel.moveFileToPublicGallery(this)
                }, onPermissionDenied = {
                    dialogFactory.createPictureMessagePermissionWarningDialog(requireActivity())
                        .show()
                    permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                        this@ImageViewerFragment.toString(),
                        "file_write_permission",
                        0
                    )
                })
            }
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a released binding.
        viewModel.mediaActionEvent.observe(viewLifecycleOwner) { state ->
            downloadUIDelegate.updateUI(state, requireContext(), requireView(), binding.downloadImageButton)
        }
    }
}
