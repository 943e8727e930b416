/*
 * Internal step of the add-card flow. The connected step also records whether a new card was
 * added.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

internal sealed interface ZendaVoState {

     data object ChooseAddMethod : ZendaVoState

     data object AddNewZendaVo : ZendaVoState

     data class ZendaVoAlreadyConnected(
        val hasAddedNewCard: Boolean
    ) : ZendaVoState
}
