/*
 * Outcome of a photo edit, with the keys under which the request and its result travel.
 */
package com.ixvoza.smartlife.avatar

enum class EditPhotoResult {
    Success,
    Cancel,
    Error;

    companion object {
        const val REQUEST_KEY = "EDIT_PHOTO_REQUEST_KEY"
        const val RESULT_KEY = "EDIT_PHOTO_RESULT_KEY"
        const val RESULT_DATA_KEY = "EDIT_PHOTO_RESULT_DATA_KEY"
    }
}
