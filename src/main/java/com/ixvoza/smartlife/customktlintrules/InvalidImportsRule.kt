package com.ixvoza.smartlife.customktlintrules

import com.pinterest.ktlint.core.Rule
import org.jetbrains.kotlin.com.intellij.lang.ASTNode
import org.jetbrains.kotlin.psi.KtImportDirective
import org.jetbrains.kotlin.psi.stubs.elements.KtStubElementTypes

class InvalidImportsRule : Rule("invalid-imports") {

    override fun visit(
        node: ASTNode,
        autoCorrect: Boolean,
        emit: (offset: Int, errorMessage: String, canBeAutoCorrected: Boolean) -> Unit
    ) {
        if (node.elementType != KtStubElementTypes.IMPORT_DIRECTIVE) return
        val importDirective = node.psi as KtImportDirective
        // The safe-call chain yields null for a directive without a path, and null == true is
        // false, so such imports are skipped. A match must start after index 0, as in
        // com.example.FontTextView.
        if (importDirective.importPath?.pathStr?.indexOf("FontTextView")?.let { it > 0 } == true) {
            // The autoCorrect flag is never read, and false marks the finding as manual-fix only.
            emit(
                node.startOffset,
                "Invalid import: FontTextView should not be used directly",
                false
            )
        }
    }
}
