/*
 * Builds the photo-editing fragment from settings held in this parcelable router, and turns each
 * outcome the fragment reports into a Result that it hands to finish. The constructor values
 * travel with the router, while the two injected fields must be set before createInitialFragment
 * runs. A load, upload, cancel or error outcome ends the flow through one of the four callbacks.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

import android.app.Application
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import java.net.URI
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the injected lateinit fields below
 * are not carried along and need injecting again after restore.
 */
@Parcelize
class EditPhotoRouter(
    private val deviceUID: String?,
    private val galleryTitleKey: String,
    private val dirName: String,
    private val fileName: String,
    private val uploadDevicePhoto: Boolean,
    private val hardwareUID: String = "NA",
    private val screenName: String = "",
    val shouldSaveToGallery: Boolean = false
) : Router() {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var context: Application

    fun createInitialFragment(selectionType: EditPhotoSelectionType): Fragment {
        // Values are passed by position, so their order must match the parameters of
        // EditPhotoFragment.arguments.
        val bundle = EditPhotoFragment.arguments(
            selectionType,
            galleryTitleKey,
            dirName,
            fileName,
            deviceUID,
            hardwareUID,
            screenName,
            uploadDevicePhoto,
            shouldSaveToGallery
        )
        return EditPhotoFragment.newInstance(daggerFragmentFactory, bundle)
    }

    fun onImageLoadCancelled(navigator: Navigator) {
        finish(navigator, Result.Cancel)
    }

    fun onImageLoadError(navigator: Navigator) {
        finish(navigator, Result.Error)
    }

    fun onImageLoadSuccess(navigator: Navigator, imgUri: URI?) {
        // A null URI finishes with Result.Error, so every Success carries a URI.
        finish(navigator, imgUri?.let { Result.Success(it) } ?: Result.Error)
    }

    fun onImageUpLoadSuccess(navigator: Navigator) {
        finish(navigator, Result.UploadSuccess)
    }

    sealed class Result {
        data class Success(val imgUri: URI) : Result()
        object Error : Result()
        object Cancel : Result()
        object UploadSuccess : Result()
    }
}
