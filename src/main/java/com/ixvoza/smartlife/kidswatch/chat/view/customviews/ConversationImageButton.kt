/*
 * Gives the chat input's image button one of four looks, chosen by a ConversationImageButtonState.
 * Assigning state runs the matching styling method and then stores the value. init applies
 * VOICE_MESSAGE so the button is styled as soon as it is built. SEND draws a colorShade1 icon on a
 * colorMain background, while the other three states swap those colours.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.setTintColor
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class ConversationImageButton : AppCompatImageButton {

    var state: ConversationImageButtonState = ConversationImageButtonState.VOICE_MESSAGE
        set(value) {
            when (value) {
                ConversationImageButtonState.VOICE_MESSAGE -> setVoiceMessageState()
                ConversationImageButtonState.TEXT_MESSAGE -> setTextMessageState()
                ConversationImageButtonState.SEND -> setSendMessageState()
                ConversationImageButtonState.SEND_DISABLED -> setDisabledSendMessageState()
            }.exhaustive
            field = value
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        // A property initializer writes the backing field without calling the setter. This
        // assignment makes the setter run, so the default style is actually applied.
        state = ConversationImageButtonState.VOICE_MESSAGE
    }

    private fun setSendMessageState() {
        setImageResource(R.drawable.ic_rocket_24dp)
        setTintColor(context.getThemedColor(R.attr.colorShade1))
        background.setTint(context.getThemedColor(R.attr.colorMain))
    }

    /**
     * This matches setSendMessageState except that the icon and background colours are swapped.
     */
    private fun setDisabledSendMessageState() {
        setImageResource(R.drawable.ic_rocket_24dp)
        setTintColor(context.getThemedColor(R.attr.colorMain))
        background.setTint(context.getThemedColor(R.attr.colorShade1))
    }

    private fun setTextMessageState() {
        setImageResource(R.drawable.ic_text_input_24dp)
        setTintColor(context.getThemedColor(R.attr.colorMain))
        background.setTint(context.getThemedColor(R.attr.colorShade1))
    }

    private fun setVoiceMessageState() {
        setImageResource(R.drawable.ic_microphone_24dp)
        setTintColor(context.getThemedColor(R.attr.colorMain))
        background.setTint(context.getThemedColor(R.attr.colorShade1))
    }

    // Java-style setter, as the callers use it.
    @JvmName("setStateCompat") fun setState(value: ConversationImageButtonState) { state = value }
}
