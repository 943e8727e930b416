/*
 * Syntax node of kind ParameterReference that carries a callable target, a parameter index and the
 * containing element, and returns the callable target as its target.
 */
package app.compose.targets

import androidx.compose.compiler.plugins.kotlin.inference.NodeKind
import org.jetbrains.kotlin.com.intellij.psi.PsiElement

class ParameterNode(
    element: PsiElement,
    val type: CallableTarget,
    val index: Int,
    val container: PsiElement
) : SyntaxNode(element) {
    override fun kind() = NodeKind.ParameterReference

    override fun getTarget(): DefinitionLambda = type
}
