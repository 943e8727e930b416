/*
 * Bundles charging filter state: availability and power switches, a power selector, and an
 * immutable list of network filters.
 */
package technology.veltenor.cat.navigation.presentation.uistate

import kotlinx.collections.immutable.ImmutableList

data class BrideVioUiState(
    val availability: ChargingFilter.Switch,
    val chargingPower: ChargingFilter.Switch,
    val chargingPowerSelector: ChargingFilter.SegmentedSelector,
    val chargingNetwork: ImmutableList<ChargingFilter>
)
