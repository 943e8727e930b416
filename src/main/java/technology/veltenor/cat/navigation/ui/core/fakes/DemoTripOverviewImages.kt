/*
 * Implements TripOverviewImages by returning the placeholder() Painter as its only icon, the one
 * for route calculation errors.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewImages

object DemoTripOverviewImages : TripOverviewImages {
    @Composable
    override fun routeCalculationErrorIcon(): Painter = placeholder()
}
