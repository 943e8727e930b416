/*
 * Draws a tinted drawable icon at a fixed square size, with padding only on its start side, as a
 * composable callable object.
 */
package app.consent.wiring

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TextChevronIconContent(
    private val startPadding: Dp,
    private val iconSize: Dp,
    private val iconTint: Color,
    private val iconRes: Int
) {
    @Composable
    operator fun invoke(it: String) {
        Icon(
            painterResource(iconRes),
            "",
            Modifier
                .padding(top = 0.dp, end = 0.dp, bottom = 0.dp, start = startPadding)
                .size(iconSize),
            iconTint
        )
    }
}
