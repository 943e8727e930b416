/*
 * Draws, from top to bottom, a 70.dp gradient strip, a gap of height s16 in the surface color, and
 * then the caller's content on that same color. These are emitted straight into the caller's
 * layout, so they stack only because the caller places them inside a Column.
 */
package technology.veltenor.cat.remotediagnosticsui.volkswagen.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16

@Composable
internal fun ContentWithGradientSection(
    gradientBrush: Brush,
    content: @Composable () -> Unit,
){
    // The colors come from the brush passed in, so the caller sets how the fade looks.
    Spacer(
        Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(gradientBrush)
    )
    Spacer(
        modifier =  Modifier
            .fillMaxWidth()
            .background(
                VwdTheme.semColors.backgroundSurface,
            )
            .height(
                s16
            )
    )
    // Fills the width with the surface color, so whatever lies behind does not show through the
    // content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                VwdTheme.semColors.backgroundSurface,
            )
    ) {
        content()
    }
}
