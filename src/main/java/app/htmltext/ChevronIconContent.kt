package app.htmltext

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * Inline chevron shown after the text of a link, tinted with [tint].
 */
@Composable
internal fun ChevronIconContent(tint: Color) {
    // The empty content description leaves the chevron unlabelled for accessibility.
    Image(
        colorFilter = ColorFilter.tint(tint),
        painter = painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_chevron_textl_link_12_8),
        contentDescription = "",
    )
}

/**
 * Inline chevron with leading spacer, tinted with [tint].
 */
@Composable
internal fun ChevronWithSpacerIconContent(tint: Color) {
    // Tinted through the tint parameter of Icon rather than a color filter.
    Icon(
        painterResource(com.daldazo.ui.R.drawable.ic_chevron_with_spacer_12),
        "",
        tint = tint,
    )
}
