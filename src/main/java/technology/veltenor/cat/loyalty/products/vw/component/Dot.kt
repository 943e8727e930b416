/*
 * Draws a small circular indicator dot whose colour and diameter depend on whether it is selected,
 * with one preview for each state. Dot gets a colour and size pair from the private helper, then
 * applies padding, a circular background and that size to an empty Box.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s20

@Composable
fun Dot(
    selected: Boolean,
) {
    val (color, size) = getColorAnsSize(selected)
    // Padding comes before background and size in the chain, so the s04 padding stays outside the
    // painted circle and the circle is exactly the chosen size, such as 8 dp when selected.
    Box(
        modifier = Modifier
            .padding(s04)
            .background(
                color = color,
                shape = CircleShape,
            )
            .size(size),

        )
}

// Selected dots are larger and use the secondary background colour.
@Composable
private fun getColorAnsSize(selected: Boolean): Pair<Color, Dp> =
    if (selected) {
        Pair(
            VwdTheme.semColors.backgroundSecondary,
            8.dp,
        )
    } else {
        Pair(
            VwdTheme.semColors.disabledOnSubdued,
            4.dp,
        )
    }

@Preview(showBackground = true)
@Composable
fun DotSelectedPreview() {
    // The dot is centred horizontally at the top of a full-width area padded by s20.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Dot(
            selected = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DotUnSelectedPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unselected, the dot renders as a 4 dp circle in the subdued disabled colour.
        Dot(
            selected = false,
        )
    }
}
