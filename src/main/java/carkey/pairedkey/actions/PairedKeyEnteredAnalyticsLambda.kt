/*
 * A suspend action that reports entry into the paired-key screen by tracking the enteredScreen
 * event with Analytics; it never uses the scope it receives.
 */
package carkey.pairedkey.actions

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics

class PairedKeyEnteredAnalyticsLambda : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.track(
            CarKeyKitUiAnalytics
                .PairedKeyScreen
                .enteredScreen()
        )
    }
}
