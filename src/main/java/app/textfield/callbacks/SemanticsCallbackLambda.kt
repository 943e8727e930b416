/*
 * Answers single-argument semantics callbacks on a text field semantics node: setting text from
 * autofill, reporting the text layout, or setting text by default. Both text branches pass only
 * the AnnotatedString's plain text, without its spans, to the static helper c together with the
 * node's v, w and x.
 */
package app.textfield.callbacks

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString

internal class SemanticsCallbackLambda(
    private val node: CoreTextFieldSemanticsModifierNode,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (kind) {
            SET_TEXT_FROM_AUTOFILL -> {
                val string = input as AnnotatedString
                // Both flags are raised before c applies the text, so they are already set while
                // the autofilled text is being applied.
                node.v.justAutofilled = true
                node.v.autofillHighlightOn = true
                CoreTextFieldSemanticsModifierNode.c(
                    node.v,
                    string.text,
                    node.w,
                    node.x
                )
            }
            GET_TEXT_LAYOUT -> {
                val textLayoutResult = node.v.layoutResult
                // The current layout value is added to the list the caller passed in, and the
                // result is true; with no layout yet, the list is left alone and false is
                // returned.
                return if (textLayoutResult != null) {
                    @Suppress("UNCHECKED_CAST")
                    (input as MutableList<Any?>).add(textLayoutResult.value)
                    true
                } else {
                    false
                }
            }
            else -> {
                CoreTextFieldSemanticsModifierNode.c(
                    node.v,
                    (input as AnnotatedString).text,
                    node.w,
                    node.x
                )
            }
        }
        // Both text branches report success no matter what c does.
        return true
    }

    private companion object { const val SET_TEXT_FROM_AUTOFILL = 0; const val GET_TEXT_LAYOUT = 1 }
}
