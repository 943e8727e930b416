/*
 * Lays a panel along the bottom of a background slot and fades the background into the surface
 * color just above that panel. The panel's measured height is passed back to the background as
 * bottom padding, so background content can stay clear of the panel. Because that height is known
 * only after layout, the padding catches up one pass later.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import technology.veltenor.cat.remotediagnosticsui.volkswagen.utils.ContentWithGradientSection

@Composable
internal fun ContentWithGradient(
    modifier: Modifier,
    content: @Composable () -> Unit,
    backgroundContent: @Composable (PaddingValues) -> Unit
){
    val density = LocalDensity.current
    // Holds the panel height in dp. It starts at 0.dp, so on the first frame the background gets
    // no bottom padding.
    val remember = remember {
        mutableStateOf(0.dp)
    }
    val backgroundSurface = VwdTheme.semColors.backgroundSurface
    // The gradient goes from transparent at the top to the surface color at the bottom, so the
    // strip blends into the solid surface under it.
    val gradientBrush = Brush.verticalGradient(
        colorStops = *arrayOf(
            Pair(0f, Color.Transparent),
            Pair(1f, backgroundSurface)
        ),
    )
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The background is composed before the panel, so the panel draws over it.
        backgroundContent(PaddingValues(bottom = remember.value))

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Converts the pixel height with the current density. For example, 300 px at
                    // density 2 gives 150.dp. The height includes the gradient strip, so the
                    // padding covers the fade as well.
                    remember.value = with(density) { it.size.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ContentWithGradientSection(content = content, gradientBrush = gradientBrush)

        }
    }
}
