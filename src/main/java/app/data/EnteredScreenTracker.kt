/*
 * Records an entry-screen entered event with Analytics on every call.
 */
package app.data

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics

 fun trackEnteredScreen() {
     Analytics.track(CarKeyKitUiAnalytics.EntryScreen.enteredScreen())
 }
