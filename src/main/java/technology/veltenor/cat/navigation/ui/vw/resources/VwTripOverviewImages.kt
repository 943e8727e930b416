/*
 * Supplies the one TripOverviewImages icon, shown for a route calculation error, as a Painter
 * loaded from this module's attention_circle drawable; being composable, it must be called during
 * composition.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewImages
import technology.veltenor.cat.navigation.ui.vw.R

@InternalApi
object VwTripOverviewImages : TripOverviewImages {
    @Composable
    override fun routeCalculationErrorIcon(): Painter = painterResource(R.drawable.attention_circle)
}
