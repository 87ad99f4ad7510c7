package com.ixvoza.smartlife.customktlintrules

import com.pinterest.ktlint.core.Rule
import org.jetbrains.kotlin.com.intellij.lang.ASTNode
import org.jetbrains.kotlin.psi.KtProperty
import org.jetbrains.kotlin.psi.stubs.elements.KtStubElementTypes

class ViewModelNamingRule : Rule("viewmodel-naming") {
    override fun visit(
        node: ASTNode,
        autoCorrect: Boolean,
        emit: (offset: Int, errorMessage: String, canBeAutoCorrected: Boolean) -> Unit
    ) {
        if (node.elementType != KtStubElementTypes.PROPERTY) return
        val property = node.psi as KtProperty
        val propertyName = property.name
        // Only these two exact names are reported. Other spellings, and properties without a name,
        // where name is null, pass. Nothing is rewritten, even when autoCorrect is set.
        if (propertyName == "viewEventEmitter" || propertyName == "viewEvents") {
            emit(
                node.startOffset,
                "Invalid property name: \"$propertyName\" - It must be viewEventsEmitter or viewEvent",
                false
            )
        }
    }
}
