package app.drarolia

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics

/*
    Tracks that the setup key screen was entered.
    */
object TrackSetupKeyEnteredScreen {

    /**
     * Callers invoke the object directly, as TrackSetupKeyEnteredScreen().
     */
    suspend operator fun invoke() {
        Analytics.track(CarKeyKitUiAnalytics.SetupKeyScreen.enteredScreen())
    }
}
