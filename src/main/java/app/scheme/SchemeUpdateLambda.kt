/*
 * Converts a LazyScheme and runs function only when the result differs by equals from the scheme
 * stored in ref. It then stores the new scheme, so ref still holds the old scheme while function
 * runs.
 */
package app.scheme

import androidx.compose.compiler.plugins.kotlin.inference.LazyScheme
import androidx.compose.compiler.plugins.kotlin.inference.Scheme
import kotlin.jvm.internal.Ref

class SchemeUpdateLambda(
    private val scheme: LazyScheme,
    private val ref: Ref.ObjectRef<Scheme?>,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val converted = scheme.toScheme()
        if (converted != ref.element) {
            function()
            ref.element = converted
        }
    }
}
