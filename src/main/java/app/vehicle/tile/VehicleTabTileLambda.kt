package app.vehicle.tile

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.vehicle.main.composable.TabTile
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState
import com.daldazo.ui.vehicle.main.composable.getRippleConfiguration
import com.daldazo.ui.vehicle.main.composable.tileSize
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Tile for the vehicle tab, rendered according to [state].
 *
 * @param state - Selects the tile variant.
 * @param modifier - Modifier to apply
 * @param highlighted - Whether the tile is highlighted.
 * @param padding - Padding to apply on the tile content.
 * @param onClick - Callback when the tile is clicked (clickable variants only)
 * @param content - Content of the tile.
 */
@Composable
fun VehicleTabTile(
    state: VehicleTabTileState,
    modifier: Modifier,
    highlighted: Boolean,
    padding: Dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Every branch passes the same modifier, padding and highlighted flag. Only DEFAULT ignores
    // onClick and renders a plain Box, so clicks are never handled there.
    when (state) {
        VehicleTabTileState.AUTO -> TabTile(
            modifier = modifier,
            padding = padding,
            highlighted = highlighted,
            onClick = onClick,
            content = content
        )
        VehicleTabTileState.TABS_FEATURE -> TabTile(
            modifier = modifier,
            padding = padding,
            highlighted = highlighted,
            onClick = onClick,
            content = content
        )
        VehicleTabTileState.SPORTY_FEATURE -> {
            // The ripple configuration is provided only around this tile, so sibling tiles keep
            // the surrounding ripple.
            val rippleConfiguration = getRippleConfiguration()
            CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
                TabTile(
                    modifier = modifier,
                    padding = padding,
                    highlighted = highlighted,
                    onClick = onClick,
                    content = content
                )
            }
        }
        VehicleTabTileState.DEFAULT -> {
            // The size is applied first, so the border is drawn on the sized tile's outer edge.
            var tileModifier = tileSize(modifier, highlighted)
            // informational border around highlighted tiles
            if (highlighted) {
                tileModifier = tileModifier.border(
                    width = 1.5.dp,
                    color = VwdTheme.colors.vehicleTabTileBorder,
                    shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius)
                )
            }
            // Padding is chained after the border, so the content is inset inside the border and
            // the border itself is not inset.
            Box(modifier = tileModifier.padding(padding)) {
                content()
            }
        }
    }
}
