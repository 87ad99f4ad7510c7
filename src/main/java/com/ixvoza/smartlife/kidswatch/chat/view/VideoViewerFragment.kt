/*
 * Plays the video file named in the fragment arguments and lets the user save it to the public
 * gallery. The view is wired in onViewCreated, and each onResume builds a fresh player through
 * loadMedia. onPause only pauses the viewer. The view model drives playback and position tracking,
 * and it streams positions back to the viewer. Saving goes through a write-permission check, and
 * the view model's media action events are passed to the download delegate, which updates the
 * button.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.dialog.ConversationFragmentDialogFactory
import com.ixvoza.smartlife.kidswatch.databinding.FragmentVideoViewerBinding
import java.io.File
import javax.inject.Inject

/**
 * Fragment containing a full size video viewer. Playback of the video file passed in the
 * arguments is shown in a [VideoViewer].
 */
class VideoViewerFragment @Inject constructor(
    videoViewerViewModelFactory: VideoViewerViewModelFactory,
    private val dialogFactory: ConversationFragmentDialogFactory,
    private val downloadUIDelegate: MediaDownloadUIDelegate,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(R.layout.fragment_video_viewer) {

    /**
     * Read lazily on first use. requireArguments throws if the fragment was created without
     * arguments.
     */
    private val file: File by lazy { MultimediaViewerFactory.getFile(requireArguments()) }
    private val dateTimeTitle: String by lazy { MultimediaViewerFactory.getReceivedTimestamp(requireArguments()) }

    private val viewModel: VideoViewerViewModel by viewModels { videoViewerViewModelFactory }
    private val binding: FragmentVideoViewerBinding by viewBinding(FragmentVideoViewerBinding::bind)

    /**
     * Video viewer taken from the layout in [onViewCreated].
     */
    private var videoViewer: VideoViewer? = null

    private val permissionResolver = PermissionResolver(this)

    /**
     * Called on every resume and on a reload request from the viewer, so a new player is built
     * each time. It returns early until onViewCreated has stored the viewer.
     */
    private fun loadMedia() {
        val file = file ?: return
        val videoViewer = videoViewer ?: return
        // Player errors are reported to the view model as non-fatal, tagged with the file.
        val player = videoViewer.buildPlayer { e -> viewModel.reportNonFatal(e, file) }
        videoViewer.apply {
            onResumeMedia = { viewModel.startTrackingVideoPosition(player) }
            // The surface is prepared before the view model is handed the player.
            prepareSurface()
        }
        viewModel.prepareVideo(file, player)
    }

    private fun setupActionBar() {
        setupActionBarLocalized(
            dateTimeTitle, ActionBarStyle.Black,
            StatusBarStyle.Black
        )
    }

    /**
     * Only pauses playback. The next onResume rebuilds the player through loadMedia.
     */
    override fun onPause() {
        super.onPause()
        videoViewer?.pause()
    }

    override fun onResume() {
        super.onResume()
        loadMedia()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()

        // Stored here, before onResume can run loadMedia. The !! throws if the layout has no
        // videoViewer.
        view.findViewById<VideoViewer>(R.id.videoViewer)!!
            .apply {
                onReloadMedia = { loadMedia() }
            }
            .also {
                videoViewer = it
            }

        // Positions from the view model are pushed into the viewer as Long values.
        viewModel.position.observe(viewLifecycleOwner) { currentPosition ->
            videoViewer?.currentPosition = currentPosition.toLong()
        }

        binding.downloadFileButton.setOnClickListener {
            file?.let {
                // If granted, the file moves to the public gallery. If denied, a warning dialog is
                // shown and a permission-denied analytics event is sent.
                permissionResolver.checkForFileWritePermissions(
                    onPermissionGranted = {
                        viewModel.moveFileToPublicGallery(it)
                    },
                    onPermissionDenied = {
                        dialogFactory.createVideoMessagePermissionWarningDialog(requireActivity()).show()
                        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                            this.toString(),
                            "file_write_permission",
                            0
                        )
                    }
                )
            }
        }

        // Results of media actions such as the gallery move are forwarded to the delegate, which
        // updates the download button and the view.
        viewModel.mediaActionEvent.observe(viewLifecycleOwner) { event ->
            downloadUIDelegate.updateUI(event, requireContext(), requireView(), binding.downloadFileButton)
        }
    }
}
