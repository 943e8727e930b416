/*
 * Turns a CallBindings (variant 0) or a Scheme (any other variant) into its string; the companion
 * holds one shared instance of each.
 */
package app.scheme

import androidx.compose.compiler.plugins.kotlin.inference.CallBindings
import androidx.compose.compiler.plugins.kotlin.inference.Scheme

class SchemeStringLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> (value as CallBindings).toString()
            else -> (value as Scheme).toString()
        }
    }

    companion object {
        val BINDINGS_TO_STRING = SchemeStringLambda(0)
        val SCHEME_TO_STRING = SchemeStringLambda(1)
    }
}
