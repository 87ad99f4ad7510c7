/*
 * Lets the user take a photo with the camera or pick one from the gallery, shows it in a crop
 * view, and passes the cropped bitmap and the upload settings from the fragment arguments to
 * EditPhotoViewModel. initView reads the arguments and launches the picker unless the fragment was
 * restored. onActivityResult sends a successful result to handleResult, which decodes the image
 * into avatarCropImageView. The Next button crops the image and calls viewModel.next; the view
 * events it observes switch the loading view and call EditPhotoRouter. currentPhotoPath is shared
 * by createImageFile and handleCameraImage and is kept in saved state so a camera result can still
 * be read after recreation.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentEditPhotoBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.BitmapUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class EditPhotoFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_edit_photo) {
    private val binding by viewBinding(FragmentEditPhotoBinding::bind)
    private val viewModel by viewModels<EditPhotoViewModel> { viewModelFactory }
    /**
     * Stays empty until createImageFile runs, so a non-empty value means a camera capture file
     * exists; the Error branch relies on this.
     */
    private var currentPhotoPath: String = ""

    /**
     * True when the fragment is recreated from saved state, so the picker is not started again.
     */
    private var restoredState = false

    /**
     * Back press is passed to the view model rather than handled here.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so this flag is already set when initView decides
        // whether to launch the picker.
        restoredState = savedInstanceState != null
        // On a fresh start the elvis keeps the empty default; on restore the camera file path
        // comes back so handleCameraImage can still find the captured photo.
        currentPhotoPath = savedInstanceState?.getString(CURRENT_PHOTO_PATH_KEY) ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CURRENT_PHOTO_PATH_KEY, currentPhotoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView may start the camera or gallery; its result only arrives later through
        // onActivityResult, after the observers and toolbar are set up.
        initView()
        initObservers()
        initToolbar()
    }

    /**
     * Looked up on every access; when the current router is not an EditPhotoRouter this is null
     * and every router?. call is skipped without error.
     */
    private val router: EditPhotoRouter?
        get() {
            return getCurrentRouter() as? EditPhotoRouter
        }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // App-specific pictures directory; if it is null, File.createTempFile falls back to the
        // system temp directory.
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between the "JPEG_<timestamp>_" prefix and ".jpg",
        // so two captures in the same second still get distinct files.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {

            // Remember the path so the captured photo can be read back
            currentPhotoPath = absolutePath
        }
    }

    @Suppress("DEPRECATION")
    private fun handleCameraImage() {
        // The camera writes to the file given in EXTRA_OUTPUT, so the image is read back from
        // currentPhotoPath rather than from the result Intent.
        val photoUri = File(currentPhotoPath).toUri()
        // Decoded at a size sampled to the crop view's current measured width and height, unlike
        // the gallery path, which decodes at full size.
        val imageBitmap = BitmapUtils.decodeSampledBitmap(
            imageUri = photoUri,
            reqWidth = binding.avatarCropImageView.measuredWidth,
            reqHeight = binding.avatarCropImageView.measuredHeight
        )
        val bitmap = BitmapUtils.loadBitmap(
            requireContext(),
            imageBitmap,
            photoUri
        )
        binding.avatarCropImageView.setAvatar(bitmap)
    }

    @Suppress("DEPRECATION")
    private fun handleGalleryImage(data: Intent?) {
        // A gallery result without a URI returns early; the loading view has already been hidden
        // by handleResult, so the crop view keeps whatever it showed before.
        val photoUri = data?.data ?: return
        val bitmap = MediaStore.Images.Media.getBitmap(
            requireActivity().applicationContext.contentResolver,
            photoUri
        )
        binding.avatarCropImageView.setAvatar(
            BitmapUtils.loadBitmap(
                context = requireContext(),
                bitmap = bitmap,
                imageUri = photoUri
            )
        )
    }

    private fun handleResult(requestCode: Int, data: Intent?) {
        // The loading view is hidden before dispatch, so a request code other than LAUNCH_CAMERA
        // or LAUNCH_GALLERY still restores the normal screen.
        hideLoadingView()
        when (requestCode) {
            LAUNCH_CAMERA -> handleCameraImage()
            LAUNCH_GALLERY -> handleGalleryImage(data)
        }
    }

    /**
     * Reverses showLoadingView: main background colour, progress bar faded out, crop view and Next
     * button visible again.
     */
    private fun hideLoadingView() {
        binding.root.setBackgroundColor(
            requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorMain)
        )
        binding.loadingView.progressBar.hideWithFadeOut()
        binding.avatarCropImageView.show()
        binding.buttonNext.show()
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so events are delivered only while the view exists and the
        // binding is valid.
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is EditPhotoViewModel.ViewEvent.Loading -> showLoadingView()
                is EditPhotoViewModel.ViewEvent.Error -> {
                    // For a camera photo, re-reads the file at currentPhotoPath into the crop view
                    // before it is shown again with the error snackbar.
                    if (currentPhotoPath.isNotEmpty()) handleCameraImage()
                    // The crop view and Next button come back so the user can retry with the same
                    // crop after the error.
                    hideLoadingView()
                    showErrorSnackbar()
                }
                is EditPhotoViewModel.ViewEvent.Cancel -> {
                    hideLoadingView()
                    router?.onImageLoadCancelled(getNavigator())
                }
                is EditPhotoViewModel.ViewEvent.SuccessWithoutUpload -> {
                    hideLoadingView()
                    router?.onImageLoadSuccess(getNavigator(), viewEvent.imgUri)
                }
                is EditPhotoViewModel.ViewEvent.UploadSuccess -> {
                    // Unlike the other branches, the router is called before the loading view is
                    // hidden.
                    router?.onImageUpLoadSuccess(getNavigator())
                    hideLoadingView()
                }
            }
        }
    }

    private fun initToolbar() {
        UiUtils.setupActionBarNonLocalized(
            this,
            actionBarStyle = ActionBarStyle.Black,
            statusBarStyle = StatusBarStyle.Black,
            upNavigationStyle = UpNavigationStyle.Close
        )
    }

    private fun initView() {
        // Non-null cast: the selection argument is required, and a missing value makes this cast
        // throw.
        val imageSelection =
            arguments?.getSerializable(EDIT_PHOTO_SELECTION_KEY) as EditPhotoSelectionType
        val titleKey = arguments?.getString(EDIT_PHOTO_GALLERY_TITLE_KEY).orEmpty()
        val targetDir = arguments?.getString(EDIT_PHOTO_DIR_KEY) ?: "/vapp/"
        val targetFileName = arguments?.getString(EDIT_PHOTO_FILENAME_KEY) ?: "default.jpg"
        val deviceUID = arguments?.getString(EDIT_PHOTO_DEVICEID_KEY)
        val hardwareUid = arguments?.getString(EDIT_PHOTO_HARDWARE_UID_KEY) ?: "NA"
        // arguments() stores this flag only together with a device ID, so it reads as false when
        // no device ID was given.
        val uploadDevicePhoto: Boolean = arguments?.getBoolean(EDIT_PHOTO_UPLOAD_KEY) ?: false
        val saveToGallery: Boolean = arguments?.getBoolean(GALLERY_SAVE_KEY) ?: false
        val screenName = arguments?.getString(EDIT_PHOTO_SCREEN_NAME) ?: ""

        // Skipped on recreation so the picker is not opened a second time; the pending result from
        // the first launch still arrives in onActivityResult.
        if (!restoredState) when (imageSelection) {
            EditPhotoSelectionType.CAMERA_SELECTION -> launchCamera()
            EditPhotoSelectionType.GALLERY_SELECTION -> launchGallery(titleKey)
            else -> Unit
        }

        // The crop is taken when the button is clicked, so it uses the user's current crop.
        binding.buttonNext.setOnClickListener {
            viewModel.next(
                bitmap = binding.avatarCropImageView.cropImage(),
                dirName = targetDir,
                fileName = targetFileName,
                deviceID = deviceUID,
                hardwareUID = hardwareUid,
                contentResolver = requireActivity().contentResolver,
                uploadDevicePhoto = uploadDevicePhoto,
                shouldSaveToGallery = saveToGallery,
                screenName = screenName
            )
        }
    }

    private fun launchCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File = createImageFile()
                // The authority passed is the package name, so a FileProvider with that authority
                // has to be declared for this call to return a URI.
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName,
                        photoFile
                    )
                // Because the full image goes to this URI, the data Intent of the camera result is
                // not used.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, LAUNCH_CAMERA)
            }
        }
    }

    private fun launchGallery(titleKey: String) {
        Intent().also {
            it.type = "image/*"
            it.action = Intent.ACTION_GET_CONTENT
            // The chooser title comes from the localised-string lookup; the key is empty when no
            // gallery title was stored.
            startActivityForResult(
                Intent.createChooser(it, getLocalisedString.invoke(titleKey)),
                LAUNCH_GALLERY
            )
        }
    }

    private fun showErrorSnackbar() {
        val snackbar =
            SmartLifeSnackbar.makeError(
                context = requireContext(),
                view = requireView(),
                content =
                SmartLifeSnackbar.Content(
                    titleTranslationKey = "generic_error_view_title",
                    subtitleTranslationKey = "generic_error_view_info"
                )
            )
        snackbar.show()
    }

    private fun showLoadingView() {
        binding.root.setBackgroundColor(
            requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade1)
        )
        binding.loadingView.progressBar.showWithFadeIn()
        binding.avatarCropImageView.hide()
        binding.buttonNext.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED are ignored, and the screen stays as it is.
        when (resultCode) {
            Activity.RESULT_OK -> {
                handleResult(requestCode, data)
            }
            Activity.RESULT_CANCELED -> {
                viewModel.cancel()
            }
        }
    }

    companion object {
        const val EDIT_PHOTO_SELECTION_KEY = "edit_photo_selection_key"
        const val EDIT_PHOTO_GALLERY_TITLE_KEY = "edit_photo_gallery_titlekey"
        const val EDIT_PHOTO_DIR_KEY = "edit_photo_dir_key"
        const val EDIT_PHOTO_FILENAME_KEY = "edit_photo_filename_key"
        const val EDIT_PHOTO_DEVICEID_KEY = "edit_photo_deviceid_key"
        const val EDIT_PHOTO_HARDWARE_UID_KEY = "hardware_id_key"
        const val EDIT_PHOTO_UPLOAD_KEY = "edit_photo_upload_key"
        const val GALLERY_SAVE_KEY = "gallery_save_key"
        const val EDIT_PHOTO_SCREEN_NAME = "edit_photo_screen_name"
        /**
         * Request codes that handleResult uses to tell camera results from gallery results.
         */
        const val LAUNCH_CAMERA = 2
        const val LAUNCH_GALLERY = 3
        private const val CURRENT_PHOTO_PATH_KEY = "current_photo_path_key"

        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, args: Bundle): Fragment {
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                EditPhotoFragment::class.java.name
            ) as EditPhotoFragment).apply {
                arguments = args
            }
        }

        @JvmStatic
        fun arguments(
            selectionType: EditPhotoSelectionType,
            galleryTitleKey: String,
            dirName: String,
            fileName: String,
            deviceUID: String?,
            hardwareUid: String,
            screenName: String,
            uploadDevicePhoto: Boolean,
            shouldSaveToGallery: Boolean
        ): Bundle {
            // Optional values are written only when they apply: the device ID and upload flag only
            // for a non-null deviceUID, and the gallery title only for GALLERY_SELECTION.
            // initView's defaults cover whatever is absent.
            return Bundle().apply {
                this.putSerializable(EDIT_PHOTO_SELECTION_KEY, selectionType)
                this.putString(EDIT_PHOTO_DIR_KEY, dirName)
                this.putString(EDIT_PHOTO_FILENAME_KEY, fileName)
                this.putBoolean(GALLERY_SAVE_KEY, shouldSaveToGallery)
                deviceUID?.let {
                    this.putString(EDIT_PHOTO_DEVICEID_KEY, it)
                    this.putBoolean(EDIT_PHOTO_UPLOAD_KEY, uploadDevicePhoto)
                }
                if (selectionType == EditPhotoSelectionType.GALLERY_SELECTION) {
                    this.putString(EDIT_PHOTO_GALLERY_TITLE_KEY, galleryTitleKey)
                }
                this.putString(EDIT_PHOTO_HARDWARE_UID_KEY, hardwareUid)
                this.putString(EDIT_PHOTO_SCREEN_NAME, screenName)
            }
        }
    }
}
