/*
 * Suspend lambda that records one entered-screen analytics event for the service card screen each
 * time it is invoked; it ignores the scope it receives.
 */
package app.carkey.servicecard

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics

class TrackEnteredScreenLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.track(CarKeyKitUiAnalytics.ServiceCardScreen.enteredScreen())
    }
}
