/*
 * Runs the refresher's schedule for the latest source value, cancelling the previous schedule and
 * state processing whenever a newer value arrives.
 */
package app.session2

import com.daldazo.identitykit.internal.token.TokenRefresher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

internal class TokenRefreshCollector(private val refresher: TokenRefresher) {
    suspend fun collect() {
        refresher.sourceFlow.flatMapLatest { refresher.refreshSchedule(it) }.collectLatest(refresher::processAuthState)
    }
}
