/*
 * Supplies the trip overview's route calculation error icon as a composable Painter, callable only
 * from composable code.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface TripOverviewImages {
    @Composable
    fun routeCalculationErrorIcon(): Painter
}
