/*
 * Picks the subdued foreground color from the given semantic color set. ChargingDefaults uses this
 * for index 18.
 */
package app.lambdas.noop

import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors

public object SubduedForegroundColorPropertyBackup : Function1<VwdSemColors, Color> {
    public override fun invoke(vwdSemColors: VwdSemColors): Color = vwdSemColors.foregroundSubdued
}
