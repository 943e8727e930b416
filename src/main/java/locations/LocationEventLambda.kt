package locations

import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent

/**
 * The captureless event callback ([kind] 21) that app/compose/lambdas/ScreenLambda 14 remembers
 * for VolkswagenBraveVex with a state handed in from outside, the preview form of the screen
 * (like branch 20's VWGarviViaDetails, whose preview passes `{}`): events are dropped.
 */
class LocationEventLambda(private val kind: Int) : (BraveVexUiEvent) -> Unit {
    override fun invoke(event: BraveVexUiEvent) = Unit
}
