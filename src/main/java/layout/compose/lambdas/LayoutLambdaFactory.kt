/*
 * Builds one of thirteen callables from a three-argument content function, chosen by kind. Kind 0
 * unpacks an argument array and calls content directly. Every other kind casts its argument to
 * FlowLayoutOverflowState, builds a helper from that state and content, and wraps the helper in a
 * composable lambda with its own fixed key. Any kind above 11 or below 0 falls to the last branch.
 */
package layout.compose.lambdas

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.internal.composableLambdaInstance

class LayoutLambdaFactory(
    val kind: Int,
    val content: Function3<Any?, Any?, Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? =
        when (kind) {
            // The array must hold at least three elements: a shorter one throws
            // ArrayIndexOutOfBoundsException, and a non-array argument throws ClassCastException.
            0 -> {
                val args = scope as Array<*>
                content(args[0], args[1], args[2])
            }
            // Each branch passes a distinct fixed key so the runtime can tell the resulting
            // composable lambdas apart, and passes true as the tracked flag; an argument that is
            // not a FlowLayoutOverflowState throws ClassCastException.
            1 -> composableLambdaInstance(494662780, true, c_2(scope as FlowLayoutOverflowState, content))
            2 -> composableLambdaInstance(1829455235, true, b(scope as FlowLayoutOverflowState, content))
            3 -> composableLambdaInstance(-800948529, true, a_2(scope as FlowLayoutOverflowState, content))
            4 -> composableLambdaInstance(1173882609, true, f_2(scope as FlowLayoutOverflowState, content))
            5 -> composableLambdaInstance(2006590568, true, h_2(scope as FlowLayoutOverflowState, content))
            6 -> composableLambdaInstance(-628801663, true, g_2(scope as FlowLayoutOverflowState, content))
            7 -> composableLambdaInstance(-1176120337, true, l_2(scope as FlowLayoutOverflowState, content))
            8 -> composableLambdaInstance(1455675245, true, n_2(scope as FlowLayoutOverflowState, content))
            9 -> composableLambdaInstance(-892739916, true, m_2(scope as FlowLayoutOverflowState, content))
            10 -> composableLambdaInstance(1742323353, true, x_2(scope as FlowLayoutOverflowState, content))
            11 -> composableLambdaInstance(-1862526094, true, w(scope as FlowLayoutOverflowState, content))
            else -> composableLambdaInstance(-982932461, true, v_2(scope as FlowLayoutOverflowState, content))
        }
}
