/*
 * Suspends for 600 ms, then reports the end of the feedback flow to onFinished, passing the
 * controller with the root and contact-details route patterns; the scope argument is not used.
 */
package app.feedback

import androidx.navigation.NavController
import com.kiwi.navigationcompose.typed.createRoutePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackuivw.Screen

class DelayedNavigationFinisher(
    private val callbacks: CustomerFeedbackCallbacks,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching scope is cancelled during this wait, delay throws CancellationException
        // and onFinished is never reached.
        delay(600L)
        callbacks.onFinished(
            navController,
            createRoutePattern(Screen.RootVolkswagen.serializer()),
            createRoutePattern(Screen.ContactDetailsVolkswagen.serializer()),
        )
    }
}
