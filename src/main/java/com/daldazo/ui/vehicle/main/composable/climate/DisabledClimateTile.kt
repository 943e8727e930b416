/*
 * Renders a climate tile for a capability using fixed icons and the capability name. Each
 * capability maps to two icons, and the second icon is always defog/defrost. Any capability not
 * listed is logged as a warning with an exception and gets the temperature icons, so the tile
 * still renders instead of failing.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.main.composable.GenericTile
import com.daldazo.ui.vehicle.main.composable.TileIcon
import com.daldazo.lorvenia.common.resources.R
import timber.log.Timber

@Composable
internal fun DisabledClimateTile(capability: Capability) {
    val resIds =
        when (capability) {
            Capability.GalsaTro -> listOf(R.drawable.ic_park_heater_24, R.drawable.ic_defog_defrost_24)
            Capability.Ventilation -> listOf(R.drawable.ic_air_conditioning_24, R.drawable.ic_defog_defrost_24)
            Capability.Climatisation,
            Capability.HybridCarAuxiliaryHeating,
            ->
                listOf(R.drawable.ic_temperature_24, R.drawable.ic_defog_defrost_24)
            else -> {
                Timber.w(IllegalArgumentException("Unexpected capability in climate tile: $capability"))
                listOf(R.drawable.ic_temperature_24, R.drawable.ic_defog_defrost_24)
            }
        }
    // Every icon is wrapped with the flag set to false, the first content slot is left empty, and
    // the second slot shows the enum name as text.
    GenericTile(
        resIds.map { TileIcon(it, false) },
        {
            EmptyView()
        },
        {
            Text(text = capability.name)
        },
    )
}
