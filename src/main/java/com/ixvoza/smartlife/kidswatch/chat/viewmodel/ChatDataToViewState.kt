/*
 * Turns a shared-device asset into a view-state flow through the view model's convertToViewState.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewState
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset

import kotlinx.coroutines.flow.Flow

private class ChatDataToViewState(
    private val viewModel: ChatViewModel
) : suspend (DeviceShareableAsset) -> Flow<ViewState> {
    /**
     * deviceUid and owned are read anew from the view model on every call, not captured at
     * construction.
     */
    override suspend fun invoke(asset: DeviceShareableAsset): Flow<ViewState> =
        viewModel.convertToViewState(viewModel.deviceUid, asset, viewModel.owned)
}
