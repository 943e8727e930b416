/*
 * Lists the Volkswagen feedback flow's screens as typed navigation destinations.
 */
package technology.veltenor.cat.customerfeedbackuivw

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a when over Screen needs no else branch.
 */
@Serializable
sealed interface Screen : Destination {
    @Serializable
    data object RootVolkswagen : Screen

    @Serializable
    data object ContactDetailsVolkswagen : Screen

    @Serializable
    data object RequestSentVolkswagen : Screen
}
