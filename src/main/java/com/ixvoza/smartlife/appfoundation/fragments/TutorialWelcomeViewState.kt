/*
 * Immutable input for TutorialWelcomeView.update: an optional avatar URI plus a drawable resource
 * id.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.net.Uri
import androidx.annotation.DrawableRes

data class TutorialWelcomeViewState(
    val avatarUri: Uri? = null,
    @DrawableRes val defaultImage: Int,
    val titleKey: String,
    val descriptionKey: String
)
