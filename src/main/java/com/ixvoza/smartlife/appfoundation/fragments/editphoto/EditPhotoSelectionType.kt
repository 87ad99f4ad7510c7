/*
 * Names the two image sources passed into the edit-photo fragment's arguments.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

enum class EditPhotoSelectionType {
    CAMERA_SELECTION,
    GALLERY_SELECTION
}
