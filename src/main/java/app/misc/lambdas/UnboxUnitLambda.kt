/*
 * Casts its argument to a type chosen by index and returns Unit, so a wrong argument throws.
 * Indexes 0 and 1 expect a Matrix, 2 and 4 a List, and any other index an ImeAction.
 */
package app.misc.lambdas

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.input.ImeAction

class UnboxUnitLambda(val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0, 1 -> p1 as Matrix
            // Only the List branches accept null; a null argument in the other branches throws.
            2, 4 -> p1 as List<*>?
            else -> p1 as ImeAction
        }
    }

    companion object {
        val LIST_SINK_1 = UnboxUnitLambda(4)
        val MATRIX_SINK_1 = UnboxUnitLambda(1)
        val MATRIX_SINK_0 = UnboxUnitLambda(0)
        val IME_SINK_1 = UnboxUnitLambda(5)
        val IME_SINK_0 = UnboxUnitLambda(3)
        val LIST_SINK_0 = UnboxUnitLambda(2)
    }
}
