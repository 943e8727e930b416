/*
 * Renders an icon button's content inside a Row through IconButtonContent, choosing one of two
 * calls by variant. Both calls pass the same arguments except the sixth, which is false for
 * variant 0 and true for every other value.
 */
package app.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.button.IconButtonContent
import com.daldazo.ui.button.icon.Icon

/** Content of the primary (variant 0) and secondary (any other variant) icon buttons. */
class IconButtonStyleContent(
    val modifier: Modifier,
    val icon: Icon,
    val enabled: Boolean,
    val iconColor: Color,
    val showLabel: Boolean,
    val variant: Int,
) {
    /**
     * Needs a RowScope receiver, so it is called from within a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        when (variant) {
            // Only exactly 0 takes this branch; 1, 7 and negative values all fall to else and pass
            // true.
            0 ->
                IconButtonContent(
                    modifier,
                    icon,
                    enabled,
                    iconColor,
                    showLabel,
                    false,
                    false,
                )
            else ->
                IconButtonContent(
                    modifier,
                    icon,
                    enabled,
                    iconColor,
                    showLabel,
                    true,
                    false,
                )
        }
    }
}
