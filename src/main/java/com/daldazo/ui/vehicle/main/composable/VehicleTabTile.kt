/*
 * Renders a vehicle tab tile as a rounded, flat Material Card whose whole area is clickable.
 * VehicleTabTile picks a color set from the state and pins the font scale so text ignores the
 * system font size. It publishes the colors through LocalVehicleTabTileColors, then hands off to
 * ActiveTile or DefaultTile. ActiveTile is DefaultTile with a transparent background. DefaultTile
 * sizes the card with tileSize from screen width and selection, then places the content in a
 * padded, clickable Box.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Static local with no default, so reading it anywhere outside a VehicleTabTile's content throws;
 * composables that read tile colors must be placed inside one.
 */
val LocalVehicleTabTileColors: ProvidableCompositionLocal<VehicleTabTileColors> =
    staticCompositionLocalOf { error("No VehicleTabTileColors provided") }

/**
 * Creates a tab tile that represents a vehicle tab.
 *
 * @param [onClick] Will be called when the user clicks on this Tile.
 * @param [state] Represents current state of the tile. Used to show states like disabled/active.
 * @param [content] Content to be displayed on top of [VehicleTabTile]
 */
@Composable
fun VehicleTabTile(
    modifier: Modifier = Modifier,
    padding: Dp = 20.dp,
    onClick: () -> Unit = {},
    state: VehicleTabTileState,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {

    // Disabled uses one color for all three roles, so the whole tile looks uniformly dimmed; any
    // state other than Disabled and Active falls to the else branch and its default palette.
    val colors = when (state) {
        VehicleTabTileState.Disabled -> VehicleTabTileColors(
            colorActive = VwdTheme.colors.vehicleTabTileForegroundDisabled,
            colorInactive = VwdTheme.colors.vehicleTabTileForegroundDisabled,
            secondaryTextColor = VwdTheme.colors.vehicleTabTileForegroundDisabled,
        )
        VehicleTabTileState.Active -> VehicleTabTileColors(
            colorActive = VwdTheme.colors.vehicleTabTileForegroundActive,
            colorInactive = VwdTheme.colors.vehicleTabTileSecondaryForegroundActive,
            secondaryTextColor = VwdTheme.colors.vehicleTabTileTextActive,
        )
        else ->
            VehicleTabTileColors(
                colorActive = VwdTheme.colors.vehicleTabTileForeground,
                colorInactive = VwdTheme.colors.vehicleTabTileSecondaryForeground,
                secondaryTextColor = VwdTheme.colors.vehicleTabTileText,
            )
    }

    // Called with the default scale of 1, it keeps the screen density but sets fontScale to 1, so
    // sp text inside the tile renders as if the system font scale were 1.
    withFontDensity {
        CompositionLocalProvider(LocalVehicleTabTileColors provides colors) {
            // Only Active gets the transparent container; every other state, Disabled included,
            // goes through DefaultTile with the theme surface color.
            if (state == VehicleTabTileState.Active) {
                ActiveTile(
                    modifier = modifier,
                    padding = padding,
                    selected = selected,
                    onClick = onClick,
                    content = content,
                )
            } else {
                DefaultTile(
                    modifier = modifier,
                    padding = padding,
                    selected = selected,
                    onClick = onClick,
                    content = content,
                )
            }
        }
    }
}

@Composable
fun ActiveTile(
    modifier: Modifier,
    padding: Dp,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Passes an identity decorate, so the transparent background is the only difference from the
    // default path.
    DefaultTile(
        modifier,
        containerColor = Color.Transparent,
        decorate = @Composable { it -> it },
        padding = padding,
        selected = selected,
        onClick = onClick,
        content = content,
    )
}

@Composable
fun DefaultTile(
    modifier: Modifier,
    decorate: @Composable (Modifier) -> Modifier = @Composable { it -> it },
    containerColor: Color = VwdTheme.colors.surface,
    padding: Dp,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {

    // decorate is applied first, so the size modifiers from tileSize are chained after whatever
    // decorate adds.
    val mod = tileSize(
        decorate(modifier),
        selected
    )
    Card(
        modifier = mod,
        shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
        backgroundColor = containerColor,
        elevation = 0.dp,
    ) {
        // clickable comes before padding in the chain, so the click area covers the full tile,
        // padding included.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
                .padding(padding)
        ) {
            content()
        }
    }
}

@Composable
fun tileSize(
    modifier: Modifier,
    selected: Boolean
): Modifier {
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // A selected tile is always full width at 170dp. Unselected tiles depend on width in dp: 404
    // or more gives 170dp full width, 340 or less gives 138dp full width, and anything between
    // (e.g. 360) gives a square whose side follows the width it is given.
    return if(selected) {
        modifier.height(170.dp).fillMaxWidth()
    } else {
        if(screenWidth >= 404) {
            modifier.height(170.dp).fillMaxWidth()
        } else if(screenWidth <= 340) {
            modifier.height(138.dp).fillMaxWidth()
        } else {
            modifier.aspectRatio(1f)
        }
    }
}

/**
 * Dividing by fontScale cancels system scaling: with fontScale 1.3, asFixedTextUnit(13) yields
 * 10sp, which renders like 13sp at scale 1. Inside withFontDensity the fontScale is 1, so the
 * value passes through unchanged.
 */
@Composable
fun asFixedTextUnit(size: Int) = (size / LocalDensity.current.fontScale).sp


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun getRippleConfiguration(): RippleConfiguration {
    // The ripple color is derived from the current content color, with the lightTheme flag passed
    // as false; the four alpha levels are fixed here instead of taken from the theme.
    return RippleConfiguration(
        color = RippleDefaults.rippleColor(LocalContentColor.current, false),
        rippleAlpha = RippleAlpha(
            draggedAlpha = 0.2f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.2f,
            pressedAlpha = 0.12f,
        )
    )
}

@Composable
fun withFontDensity(scale: Float = 1f, textComposable: @Composable () -> Unit) {
    // Only fontScale is replaced; density is copied from the current value so dp sizes inside are
    // unaffected.
    val currentDensity = LocalDensity.current
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = currentDensity.density,
            fontScale = scale
        ),
        content = textComposable
    )
}
