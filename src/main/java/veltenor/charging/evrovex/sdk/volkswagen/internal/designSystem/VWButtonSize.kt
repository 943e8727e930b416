package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s20

/**
 * Sizes of [VWButton]; a null size is treated as [DEFAULT] by the dimensions below.
 */
enum class VWButtonSize {
    DEFAULT,
    SMALL;

    companion object {
        /** Minimum height of a button of the given size. */
        @Composable
        @ReadOnlyComposable
        fun height(size: VWButtonSize?): Dp = when (size) {
            SMALL -> VwdTheme.dimensions.buttonSmallHeight
            else -> VwdTheme.dimensions.buttonActionHeight
        }

        /** Horizontal inset of the content of a button of the given size. */
        @Composable
        @ReadOnlyComposable
        fun horizontalPadding(size: VWButtonSize?): Dp = when (size) {
            SMALL -> s20
            else -> VwdTheme.dimensions.buttonActionHorizontalPadding
        }
    }
}
