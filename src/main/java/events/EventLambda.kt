package events

import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent

/**
 * The captureless event callback ([kind] 12) that app/compose/lambdas/ScreenLambda 20 remembers
 * for VWGarviViaDetails: as in PreviewVWGarviViaDetails, which passes `{}`, events are dropped.
 */
class EventLambda(private val kind: Int) : (GarviViaDetailsUiEvent) -> Unit {
    override fun invoke(event: GarviViaDetailsUiEvent) = Unit
}
