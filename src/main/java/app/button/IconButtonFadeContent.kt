/*
 * Holds the values for an icon button's content and, when invoked with a RowScope receiver,
 * renders them through IconButtonContent. The alpha modifier reads alphaState.value during
 * composition, so any change to that state recomposes the content with the new fade.
 */
package app.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.button.IconButtonContent
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.utils.alphaModifier

/** Content of the elevated icon button, faded by [alphaState]. */
class IconButtonFadeContent(
    val alphaState: State<Boolean>,
    val icon: Icon,
    val iconColor: Color,
    val enabled: Boolean,
) {
    /**
     * As a RowScope extension, this can only be invoked where a Row's scope is the receiver, such
     * as inside a Row content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        IconButtonContent(
            Modifier.alphaModifier(alphaState.value),
            icon,
            false,
            iconColor,
            enabled,
            false,
            false,
        )
    }
}
