/*
 * Maps an avatar's image to its view-state form: local resources pass straight through, and remote
 * ones also get the shared avatar placeholder drawable.
 */
@file:JvmName("Thirty6SelectAvatarViewModelKt")

package com.ixvoza.smartlife.onboarding.thirty6

import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder

internal fun Avatar.toAvatarItemViewStateImage(): AvatarViewHolder.AvatarItemViewState.Image = when (val image = image) {
    is Avatar.Image.LocalResource -> AvatarViewHolder.AvatarItemViewState.Image.LocalResource(image.localResource)
    is Avatar.Image.RemoteResource -> AvatarViewHolder.AvatarItemViewState.Image.RemoteResource(image.remoteResource, R.drawable.ic_avatar_place_holder)
}
