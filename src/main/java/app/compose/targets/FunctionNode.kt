/*
 * Syntax node of kind Function whose target is the callable target given at construction, returned
 * unchanged.
 */
package app.compose.targets

import androidx.compose.compiler.plugins.kotlin.inference.NodeKind
import org.jetbrains.kotlin.com.intellij.psi.PsiElement

class FunctionNode(
    element: PsiElement,
    val type: CallableTarget
) : SyntaxNode(element) {
    override fun kind() = NodeKind.Function

    override fun getTarget(): DefinitionLambda = type
}
