package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder

/**
 * Remote images carry ic_avatar_place_holder next to the remote resource. Local ones pass only
 * their resource.
 */
private fun Avatar.toAvatarItemViewStateImage(): AvatarViewHolder.AvatarItemViewState.Image = when (val image = image) {
    is Avatar.Image.LocalResource -> AvatarViewHolder.AvatarItemViewState.Image.LocalResource(image.localResource)
    is Avatar.Image.RemoteResource ->
        AvatarViewHolder.AvatarItemViewState.Image.RemoteResource(image.remoteResource, R.drawable.ic_avatar_place_holder)
}
