package technology.veltenor.cat.navigation.ui.vw.search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s16

/** The five looks of [VWFilterChip]; the chip derives one from its enabled, selected and surface flags. */
internal enum class ChipState {
    DEFAULT,
    SELECTED,
    SELECTED_SUBDUED,
    DISABLED,
    DISABLED_SELECTED,
}

/**
 * Content of [VWFilterChip]: the leading icon, the one-line label and the trailing icon, each icon
 * only when given and tinted like the label.
 */
@Composable
internal fun ChipContentLambda(
    @DrawableRes leadingIcon: Int?,
    text: String,
    textColor: Color,
    @DrawableRes trailingIcon: Int?,
) {
    if (leadingIcon != null) {
        Icon(
            painter = painterResource(leadingIcon),
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.size(s16),
        )
        Spacer(modifier = Modifier.width(s04))
    }
    Text(
        text = text,
        color = textColor,
        style = VwdTheme.typography.vwdLabel14Regular,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    if (trailingIcon != null) {
        Spacer(modifier = Modifier.width(s04))
        Icon(
            painter = painterResource(trailingIcon),
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.size(s16),
        )
    }
}
