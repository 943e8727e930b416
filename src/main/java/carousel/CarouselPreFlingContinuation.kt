/*
 * Calls the connection's onPreFling with zero available velocity and returns what it consumed.
 */
package carousel

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

internal suspend fun preFlingContinuation(connection: NestedScrollConnection): Velocity =
    connection.onPreFling(Velocity.Zero)
