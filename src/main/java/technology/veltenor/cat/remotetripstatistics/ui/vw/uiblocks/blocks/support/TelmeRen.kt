/*
 * Lays a bottom-aligned column over background content and passes the column's measured height
 * back as bottom padding for that background. The column stacks a fixed-height gradient strip, a
 * 16 dp surface-coloured spacer and the caller's content on a surface-coloured box. The height is
 * kept in remembered state, so each layout that changes the column's size recomposes the
 * background with the new padding.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Wraps your composables into a "gradient decorator".
 *
 * [content] Your Composable, placed at the bottom below a gradient.
 * [backgroundContent] A Composable drawn behind your [content], with bottom padding
 * equal to the height of the [content] column.
 */
@Composable
fun TelmeRen(
  content: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  backgroundContent: @Composable (PaddingValues) -> Unit,
) {
  val vwdColors = VwdTheme.semColors
  val density = LocalDensity.current
  // Starts at 0 dp, so the first composition draws the background with no bottom padding until the
  // column has been positioned.
  var containerHeight by remember { mutableStateOf((0).dp) }
  val gradient =
    Brush.verticalGradient(
      0.0f to vwdColors.backgroundSurface,
      1.0f to Color.Transparent
    )
  Box(modifier = modifier) {
    // Drawn first so that the Column declared after it is stacked on top of it within the Box.
    backgroundContent(
      PaddingValues(0.dp, 0.dp, 0.dp, containerHeight)
    )
    Column(
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .onGloballyPositioned { layoutCoordinates ->
          containerHeight =
            with(density) { layoutCoordinates.size.height.toDp() }
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      VwSUP20ContentWithGradient(gradient, content)
    }
  }
}

@Composable
fun VwSUP20Content(
  content: @Composable () -> Unit,
) {
  Box(modifier = Modifier
    .fillMaxWidth()
    .background(VwdTheme.semColors.backgroundSurface)) {
    content()
  }
}

@Composable
fun VwSUP20ContentWithGradient(
  gradient: Brush,
  content: @Composable () -> Unit,
) {
  VwSUP20Gradient(gradient)
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .background(VwdTheme.semColors.backgroundSurface)
      .height(16.dp)
  )
  VwSUP20Content(content)
}

@Composable
fun VwSUP20Gradient(gradient: Brush) {
  Spacer(
    modifier = Modifier
      .height(gradientHeight)
      .fillMaxWidth()
      .background(gradient)
  )
}

private val gradientHeight = 70.dp
