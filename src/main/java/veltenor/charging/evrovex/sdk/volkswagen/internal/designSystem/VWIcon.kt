package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable of the app drawn in the given tint. */
data class AppThemedIcon(
    @DrawableRes val iconRef: Int,
    val tint: Color,
)

/** What a [VWIcon] shows. */
sealed class IconAction {
    /** An app drawable in its tint. */
    data class AppThemed(val themed: AppThemedIcon) : IconAction()
}

/** Draws [icon] without a content description (decorative). */
@Composable
internal fun VWIcon(
    icon: IconAction,
    modifier: Modifier = Modifier,
) {
    when (icon) {
        is IconAction.AppThemed -> Icon(
            modifier = modifier,
            painter = painterResource(icon.themed.iconRef),
            contentDescription = null,
            tint = icon.themed.tint,
        )
    }
}
