/*
 * A closed set of keys, SendToCar and RouteOptions, used to tell trip summary buttons and their
 * clicks apart.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed interface TripSummaryIdentifier {
    @InternalApi
    data object SendToCar : TripSummaryIdentifier

    @InternalApi
    data object RouteOptions : TripSummaryIdentifier
}
