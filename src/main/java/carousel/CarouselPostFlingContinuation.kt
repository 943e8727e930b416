/*
 * Calls the connection's onPostFling with zero consumed and zero available velocity, returning its
 * answer.
 */
package carousel

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

internal suspend fun postFlingContinuation(connection: NestedScrollConnection): Velocity =
    connection.onPostFling(Velocity.Zero, Velocity.Zero)
