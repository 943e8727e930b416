/*
 * Holds the shared top-rounded shape and theme surface color for the Volkswagen bottom sheets, so
 * each sheet uses the same styling.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

internal object VolkswagenBottomSheet {

    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    /**
     * Resolved from VwdTheme on each read, so it is only readable during composition.
     */
    val background: Color
        @Composable
        @ReadOnlyComposable
        get() = VwdTheme.semColors.backgroundSurface
}
