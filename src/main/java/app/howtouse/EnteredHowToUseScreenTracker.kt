/*
 * Each call to track records one analytics event marking that the how-to-use screen was entered.
 */
package app.howtouse

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics

class EnteredHowToUseScreenTracker {
    fun track() {
        Analytics.track(
            CarKeyKitUiAnalytics.HowToUseScreen.enteredScreen()
        )
    }
}
