/*
 * Defines a closed set of identifiers: data objects where no payload is needed, and data classes
 * carrying values such as an email, a homepage Uri or a phone number. Because the interface is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import android.net.Uri
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationState

@InternalApi
sealed interface PoiDetailsIdentifier {

    @InternalApi
    data object CalculateFootPath : PoiDetailsIdentifier

    @InternalApi
    data object CalculateRoute : PoiDetailsIdentifier

    @InternalApi
    data class Email(val email: String) : PoiDetailsIdentifier

    @InternalApi
    data class Homepage(val url: Uri) : PoiDetailsIdentifier

    @InternalApi
    data class PhoneNumber(val number: String) : PoiDetailsIdentifier

    @InternalApi
    data class RemoveFavorite(val welteTroUid: String) : PoiDetailsIdentifier

    /**
     * Equality compares all three fields, so two Reserve values that differ only in state are not
     * equal.
     */
    @InternalApi
    data class Reserve(
        val dataSourceId: String,
        val name: String,
        val state: ChargerReservationState,
    ) : PoiDetailsIdentifier

    @InternalApi
    data object SaveFavorite : PoiDetailsIdentifier

    @InternalApi
    data object SendToCar : PoiDetailsIdentifier

    @InternalApi
    data object Share : PoiDetailsIdentifier
}
