/*
 * Suspending function object that asks the trip edit view model's navigator to open the date and
 * time edit screen, ignoring its scope argument.
 */
package app.ui.gesture3

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel

internal class DateAndTimeEditNavigation(
    private val viewModel: TripEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.to(Screen.DateAndTimeEdit)
    }
}
