/*
 * Sits between a chat data flow and a downstream collector, re-emitting each value's chat list
 * paired with product images. The images come from passing the value's device and the first avatar
 * list from the view model's repository to DeviceImageUseCase.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatData
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatMapper.ChatListAndAvatars

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitFirst

class ChatsAvatarsCollector(
    private val collector: FlowCollector<ChatListAndAvatars>,
    private val viewModel: ChatViewModel
) : FlowCollector<ChatData> {
    override suspend fun emit(value: ChatData) {
        val productImages = getProductImages(value)
        collector.emit(
            ChatListAndAvatars(
                value.chatList,
                productImages
            )
        )
    }

    private suspend fun getProductImages(value: ChatData): List<ProductImage> {
        // awaitFirst suspends until the Rx source emits, and throws if that source completes
        // without emitting.
        val avatars = viewModel.avatarRepository.getAvatars().awaitFirst()
        return DeviceImageUseCase.getDeviceImage(value.device, avatars, EmptyProductImages)
    }
}
