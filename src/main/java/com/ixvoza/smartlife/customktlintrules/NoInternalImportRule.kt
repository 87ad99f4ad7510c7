package com.ixvoza.smartlife.customktlintrules

import com.pinterest.ktlint.core.Rule
import org.jetbrains.kotlin.com.intellij.lang.ASTNode
import org.jetbrains.kotlin.psi.KtImportDirective
import org.jetbrains.kotlin.psi.stubs.elements.KtStubElementTypes

/**
 * Reports imports from an `internal` package: those are implementation details of a library or
 * module and may change without notice. It only reports and never rewrites.
 */
class NoInternalImportRule : Rule("no-internal-import") {

    override fun visit(
        node: ASTNode,
        autoCorrect: Boolean,
        emit: (offset: Int, errorMessage: String, canBeAutoCorrected: Boolean) -> Unit
    ) {
        if (node.elementType != KtStubElementTypes.IMPORT_DIRECTIVE) return
        val importPath = (node.psi as KtImportDirective).importPath?.pathStr ?: return
        if (importPath.split('.').contains("internal")) {
            emit(node.startOffset, "Invalid import: $importPath is internal", false)
        }
    }
}
