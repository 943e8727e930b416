/*
 * Saves a pull-to-refresh state as one Float read from it; the cast throws if the held value is
 * null or not a Float.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.saveable.SaverScope

internal class PullToRefreshStateSaver : Function2<SaverScope, PullToRefreshStateImpl, Float?> {

    override fun invoke(scope: SaverScope, state: PullToRefreshStateImpl): Float = state.a.value as Float

    companion object {
        /**
         * One shared instance suffices, as the class holds no state.
         */
        @JvmField
        val INSTANCE: PullToRefreshStateSaver = PullToRefreshStateSaver()
    }
}
