/*
 * Adapts a PublicChargingHistoryDetailViewModel into a plain function over UI events, so callers
 * pass each event straight to the view model's onUiEvent.
 */
package dd

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailViewModel

private typealias PublicChargingHistoryDetailEventFunction = (PublicChargingHistoryDetailUIEvent) -> Unit

@Suppress("FunctionName")
private fun PublicChargingHistoryDetailEventFunction(viewModel: PublicChargingHistoryDetailViewModel): PublicChargingHistoryDetailEventFunction =
    viewModel::onUiEvent
