package daemonjobs

import app.coroutines8.collectRecommendationCards
import app.coroutines8.handleNotifications
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.lorvenia.notifications.NotificationHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The long-running job a daemon launches in its scope, chosen by [index]: 13 collects the
 * recommendation cards of a [CalculateRecommendationCardsDaemon]; 20, and any other value, lets a
 * [NotificationHandler] handle its notifications.
 */
class DaemonJobLambda(
    private val receiver: Any,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            13 -> collectRecommendationCards(receiver as CalculateRecommendationCardsDaemon)
            else -> handleNotifications(receiver as NotificationHandler)
        }
    }
}
