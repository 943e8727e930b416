package app.lanvezo.content

import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent

/**
 * Click action of the activate-account modals' positive button: sends OnPositiveClick for [contract]
 * to [callback]. [id] 0 is the default modal's button, 1 the vehicle modal's; both confirm.
 */
class LanveZoConfirmAction(
    private val callback: Function1<*, *>,
    private val contract: LanveZoContract,
    private val id: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (LanveZoOverviewUiEvent) -> Any?).invoke(LanveZoOverviewUiEvent.OnPositiveClick(contract))
    }
}
