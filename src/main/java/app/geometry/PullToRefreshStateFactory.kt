/*
 * Zero-argument factory; the shared INSTANCE fits anywhere a () -> PullToRefreshStateImpl is
 * expected, and each call builds a new state.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import kotlin.jvm.internal.Lambda

/** Creates a new PullToRefreshStateImpl with its default values. */
class PullToRefreshStateFactory(arity: Int) : Lambda<PullToRefreshStateImpl>(arity), () -> PullToRefreshStateImpl {
    override fun invoke(): PullToRefreshStateImpl = PullToRefreshStateImpl()

    companion object {
        @JvmField
        val INSTANCE = PullToRefreshStateFactory(0)
    }
}
