/*
 * Text input set up for passwords that starts masked with the viewed icon, and whose icon click
 * toggles between masked and plain text. The current state is read from the input's transformation
 * method rather than a separate flag, so the icon and the masking switch together.
 */
package com.ixvoza.smartlife.designsystem.components.text

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import com.ixvoza.smartlife.designsystem.R

class SmartLifePasswordInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartLifeTextInput(context, attrs, defStyleAttr) {

    init {
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)

        with(textInput) {
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        setIconRes(R.drawable.ic_viewed_24dp)
        setOnIconClick { togglePasswordVisibility() }
    }

    private fun hasPasswordTransformation(): Boolean = textInput.transformationMethod is PasswordTransformationMethod

    // Shows or hides the password while keeping the cursor position
    private fun togglePasswordVisibility() {
        with(textInput) {
            // Changing the transformation method can move the cursor, so the selection end is
            // saved first and restored after; a negative value means there is no selection and is
            // skipped.
            val selection: Int = selectionEnd
            if (hasPasswordTransformation()) {
                setIconRes(R.drawable.ic_unviewed_24dp)
                transformationMethod = null
            } else {
                setIconRes(R.drawable.ic_viewed_24dp)
                transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (selection >= 0) setSelection(selection)
        }
    }
}
