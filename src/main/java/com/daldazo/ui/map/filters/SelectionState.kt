/*
 * Pairs the charging and combustion filter choices that the map filter screen edits.
 */
package com.daldazo.ui.map.filters

data class SelectionState(
    val chargingSelectionState: ChargingSelectionState,
    val combustionSelectionState: CombustionSelectionState,
)
