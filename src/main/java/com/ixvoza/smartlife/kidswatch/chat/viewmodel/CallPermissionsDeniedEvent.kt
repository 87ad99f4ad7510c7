/*
 * Acts as an event mapping that ignores the current event, even null, and always yields
 * ShowGoToSettings.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewEvent
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewEvent.ShowGoToSettings

internal object CallPermissionsDeniedEvent : (ViewEvent?) -> ViewEvent? {
    override fun invoke(event: ViewEvent?): ViewEvent? =
        ShowGoToSettings
}
