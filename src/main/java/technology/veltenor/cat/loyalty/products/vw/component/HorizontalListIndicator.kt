/*
 * Draws a centred row of dots that marks the selected item of a horizontal list. A preview shows
 * the first, middle and last of five items selected. One Dot is emitted per item, and each Dot is
 * told only whether its index equals selectedIndex.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.s08

/**
 * With fewer than two items nothing is emitted, so the caller's modifier and its padding take no
 * space. A selectedIndex outside 0 until count leaves every dot unselected.
 */
@Composable
fun HorizontalListIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int
) {
    // A single item needs no indicator
    if (count >= 2) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // For count 5 and selectedIndex 2, five dots are drawn and only the third is passed
            // true.
            repeat(count) { index ->
                Dot(index == selectedIndex)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalListIndicatorPreview() {
    Column {
        HorizontalListIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = s08),
            count = 5,
            selectedIndex = 0
        )

        HorizontalListIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = s08),
            count = 5,
            selectedIndex = 2
        )

        HorizontalListIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = s08),
            count = 5,
            selectedIndex = 4
        )
    }
}
