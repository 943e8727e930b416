/*
 * On click, writes to the shared tab selection ref: variant 0 sets the MutableIntState's index to
 * 0, and any other variant sets the ref's element to null.
 */
package app.composable.lambdas

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref

internal class TabBarResetLambda(
    private val variant: Int,
    private val selectedTabState: Ref.ObjectRef<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                (this.selectedTabState.element as MutableIntState).intValue = 0
            }

            else -> {
                this.selectedTabState.element = null
            }
        }
    }
}
