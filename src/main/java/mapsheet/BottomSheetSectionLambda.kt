package mapsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.daldazo.ui.map.main.BottomSheetData
import com.daldazo.ui.map.main.ColoredOpeningHoursText
import com.daldazo.ui.map.main.FuelCard

/**
 * Gas station sections of the map's POI bottom sheet; [kind] picks one. Kind 0 is the fuel card
 * (the station's fuel prices with its currency as price suffix and the last-update text as title),
 * any other kind the colored opening hours. A station without gas data shows an empty section.
 */
class BottomSheetSectionLambda(
    private val data: BottomSheetData,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val gasStation = data.gasStationData
            when (kind) {
                0 -> FuelCard(
                    fuelSpots = gasStation?.fuelSpots.orEmpty(),
                    priceSuffix = gasStation?.currency,
                    title = gasStation?.lastUpdatedTimestampText,
                )
                else -> ColoredOpeningHoursText(gasStation?.openingHours.orEmpty())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
