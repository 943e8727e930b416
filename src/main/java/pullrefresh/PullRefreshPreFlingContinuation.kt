package pullrefresh

import androidx.compose.ui.unit.Velocity
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshNestedScrollConnection

/** 以零速度调用 [HorizontalPullRefreshNestedScrollConnection] 的 onPreFling。 */
internal suspend fun preFlingContinuation(connection: HorizontalPullRefreshNestedScrollConnection): Velocity =
    connection.onPreFling(Velocity.Zero)
