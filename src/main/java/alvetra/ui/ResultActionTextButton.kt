/*
 * Renders a row-scoped text label for a diagnosis result action, drawn in the theme's primary
 * accent color and the theme text family. invoke takes the row scope, the composer and the change
 * bits. It then either runs the body inside an optional trace section or tells the composer to
 * skip the whole group. The label text comes from strings.eventDetailsButton in both branches.
 */
package alvetra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdTextFamily
import kotlin.jvm.functions.Function3
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2

class ResultActionTextButton(
    val strings: DiagnosisResultStringsV2,
    val variant: Int
) : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * A null composer fails the !! below with a NullPointerException. The row scope p1 is not read
     * by either branch.
     */
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        val `$composer`: Composer = p2!!
        val `$changed`: Int = p3
        // Both variants show the same label; they differ only in their trace key and source line.
        when (variant) {
            // Variant 0 and every other value take separate branches, each with its own trace key.
            0 -> {
                // A skip is possible only when the bits under mask 0x0011 equal exactly 0x0010.
                // With p3 = 0x10 the first argument is false, so shouldExecute may return false.
                // With p3 = 0x11 or 0 it is true, asking for the label to be composed.
                if (`$composer`.shouldExecute(p3 and 0x0011 != 0x0010, p3 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2017294146,
                            `$changed`,
                            -1,
                            "technology.veltenor.cat.remotediagnosticsui.volkswagen.result.Actions.<anonymous>.<anonymous> (AlveTraResultScreenVolkswagen.kt:297)"
                        )
                    }
                    Text(
                        modifier = Modifier,
                        text = strings.eventDetailsButton,
                        color = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).accentPrimary,
                        fontFamily = vwdTextFamily,
                        composer = `$composer`,
                        changed = 6
                    )
                    // The trace end is guarded the same way as the start, so the two calls stay
                    // paired while tracing is on.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps whatever the last composition of this group produced.
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                if (`$composer`.shouldExecute(p3 and 0x0011 != 0x0010, p3 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            518313279,
                            `$changed`,
                            -1,
                            "technology.veltenor.cat.remotediagnosticsui.volkswagen.result.Actions.<anonymous>.<anonymous> (AlveTraResultScreenVolkswagen.kt:344)"
                        )
                    }
                    Text(
                        modifier = Modifier,
                        text = strings.eventDetailsButton,
                        color = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).accentPrimary,
                        fontFamily = vwdTextFamily,
                        composer = `$composer`,
                        changed = 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
