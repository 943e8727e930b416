/*
 * Picks the primary variant foreground color from the given semantic color set, as a function
 * object.
 */
package app.lambdas.noop

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors

public object PrimaryVariantForegroundColorPropertyBackup : Function1<VwdSemColors, Color> {
    public override fun invoke(vwdSemColors: VwdSemColors): Color = vwdSemColors.foregroundPrimaryVariant
}
