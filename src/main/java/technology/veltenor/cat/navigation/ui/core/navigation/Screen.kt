/*
 * Defines the typed navigation destinations as one sealed, serializable interface, so each screen
 * and its arguments can be encoded into a route. Object screens take no arguments, while the data
 * classes carry theirs as fields.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
@Serializable
sealed interface Screen : Destination {

    @Serializable
    data object BrideVio : Screen

    @Serializable
    data object TorvoRioOperators : Screen

    @Serializable
    data object TorvoRioOperatorsSelection : Screen

    @Serializable
    data object DateAndTimeEdit : Screen

    /**
     * Both target and origin are encoded through the named custom serializers instead of their
     * types' own serialization.
     */
    @Serializable
    data class Destinations(
        @Serializable(with = DestinationTargetSerializer::class)
        val target: DestinationsTarget,
        @Serializable(with = OriginSerializer::class)
        val origin: Origin
    ) : Screen

    @Serializable
    data class FullScreenSearch(
        @Serializable(with = OriginSerializer::class)
        val origin: Origin
    ) : Screen

    @Serializable
    data object MapSettings : Screen

    /**
     * The flow string is serialized by default rules.
     */
    @Serializable
    data class EvroVexPoiDetails(
        val flow: String
    ) : Screen

    @Serializable
    data object RouteOptions : Screen

    @Serializable
    data object RouteSummary : Screen
}
