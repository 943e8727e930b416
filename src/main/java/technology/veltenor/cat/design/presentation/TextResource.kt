package technology.veltenor.cat.design.presentation

import androidx.annotation.StringRes

/**
 * Text given either as a string resource or as a literal, optionally with format arguments.
 */
sealed interface TextResource {
    data class Id(@StringRes val resId: Int) : TextResource
    data class Literal(val text: String) : TextResource
    /**
     * Not data classes, so equality is by reference: two instances with equal args are never
     * equal.
     */
    class ParameterizedId(@StringRes val resId: Int, vararg val args: Any?) : TextResource
    class ParameterizedLiteral(val text: String, vararg val args: Any?) : TextResource
}
