/*
 * Models the trip summary's interactive elements as a closed hierarchy keyed by
 * TripSummaryIdentifier: a Primary button with label text and a loading flag, and a Secondary
 * button that carries only its key.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed class TripSummaryComponent(open val key: TripSummaryIdentifier) {
    @InternalApi
    sealed class Button(override val key: TripSummaryIdentifier) : TripSummaryComponent(key) {

        @InternalApi
        data class Primary(
            override val key: TripSummaryIdentifier,
            val isLoading: Boolean,
            val text: String
        ) : Button(key)

        @InternalApi
        data class Secondary(override val key: TripSummaryIdentifier) : Button(key)
    }
}
