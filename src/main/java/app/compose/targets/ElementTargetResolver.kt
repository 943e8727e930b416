/*
 * Resolves a definition target for a PSI element once, at construction, through the binding
 * context. Lambdas, functions and function literals are looked up in the FUNCTION slice and become
 * a callable target. Properties, accessors and other expressions become a target for their Kotlin
 * type. When either lookup yields null, a GsdkPutEnforcementContinuation is used.
 */
package app.compose.targets

import org.jetbrains.kotlin.codegen.kotlinType
import org.jetbrains.kotlin.com.intellij.psi.PsiElement
import org.jetbrains.kotlin.psi.KtExpression
import org.jetbrains.kotlin.psi.KtFunction
import org.jetbrains.kotlin.psi.KtFunctionLiteral
import org.jetbrains.kotlin.psi.KtLambdaExpression
import org.jetbrains.kotlin.psi.KtProperty
import org.jetbrains.kotlin.psi.KtPropertyAccessor
import org.jetbrains.kotlin.resolve.BindingContext

class ElementTargetResolver(
    element: PsiElement,
    val bindingContext: BindingContext
) : SyntaxNode(element) {
    /**
     * Branch order matters: a KtLambdaExpression is also a KtExpression, so it must be matched
     * first to resolve through its function literal rather than its type.
     */
    val resolvedTarget: DefinitionLambda = when (element) {
        is KtLambdaExpression -> functionTarget(element.functionLiteral)
        is KtFunction, is KtFunctionLiteral -> functionTarget(element)
        is KtProperty -> expressionTarget(element)
        is KtPropertyAccessor -> expressionTarget(element)
        is KtExpression -> expressionTarget(element)
        else -> functionTarget(element)
    }

    override fun getTarget() = resolvedTarget

    fun functionTarget(element: PsiElement): DefinitionLambda = bindingContext[BindingContext.FUNCTION, element]
        ?.let { CallableTarget(it) }
        ?: GsdkPutEnforcementContinuation()

    fun expressionTarget(expression: KtExpression): DefinitionLambda = expression.kotlinType(bindingContext)
        ?.let { KotlinTypeTarget(it) }
        ?: GsdkPutEnforcementContinuation()
}
