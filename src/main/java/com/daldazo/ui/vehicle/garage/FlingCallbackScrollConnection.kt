/*
 * Turns a nested-scroll hook into a plain callback: the scrollable that is given this connection
 * calls onFling as each fling starts. The other overrides only hand off to the interface defaults,
 * which consume nothing.
 */
package com.daldazo.ui.vehicle.garage

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class FlingCallbackScrollConnection(
    val onFling: () -> Unit
): NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    suspend override fun onPreFling(available: Velocity): Velocity {
        // The callback runs before the child flings. The default then returns zero, so the list
        // still gets the full velocity.
        onFling()
        return super.onPreFling(available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return super.onPreScroll(available, source)
    }
}
