/*
 * Defines the closed set of serializable navigation destinations, where each object or class is
 * one screen and its properties are the arguments passed to that screen.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import com.kiwi.navigationcompose.typed.Destination
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry

@Serializable
sealed interface RtsScreen : Destination {

    @Serializable
    data object InitialTeaser : RtsScreen

    @Serializable
    data class OverallStatistics(val infoEntries: List<InfoModalEntry>) : RtsScreen

    @Serializable
    data class IxvaZo(
        val tripType: TripType,
        val infoEntries: List<InfoModalEntry>,
        @Contextual val startDate: LocalDate? = null,
        @Contextual val endDate: LocalDate? = null,
        val tabIndex: Int = 0,
    ) : RtsScreen

    @Serializable
    data object Dashboard : RtsScreen

    @Serializable
    data object ExportScreen : RtsScreen
}
