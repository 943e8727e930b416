/*
 * Supplies two composable bodies for the remote start screen, with kind choosing one. Kind 0
 * treats scope as a ColumnScope and renders RemoteStartContent, turning its open and close
 * how-to-charge events into onDismiss(true) and onDismiss(false). Any other value renders
 * HowToChargeSection with the visibility from data, and dismissing it calls onDismiss(false). Only
 * kind 0 reads the scope, adding the scope's change state to the flags before deciding whether to
 * run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.remotestart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.HowToChargeSection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartContent

/** Content lambdas of the remote start screen; [kind] selects which one runs. */
class RemoteStartSectionLambda(
    val data: RemoteStartData,
    val onDismiss: (Boolean) -> Unit,
    val kind: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // A mutable copy of changed, so the kind 0 branch can add the scope's change bits before
        // the run decision.
        var flags = changed
        when (kind) {
            0 -> {
                // Body of the remote start scaffold
                val columnScope = scope as ColumnScope
                // Bits 1 and 2 both clear mean the caller gave no state for the scope, so the
                // composer compares it and adds 4 if it changed or 2 if not; for example, changed
                // = 16 becomes 20 or 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(columnScope)) 4 else 2
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Flags 18 (scope unchanged, bit 4 set, bit 0
                // clear) give 18, so the first argument is false; flags 20 give 16, so the body
                // runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1055477443,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStart.<anonymous>.<anonymous> (VolkswagenRemoteStart.kt:87)"
                        )
                    }
                    // The tree's remote start content stands for the other version's section; its
                    // how-to-charge events set the sheet's visibility through onDismiss, the other
                    // events have no counterpart here and are dropped.
                    val section: @Composable () -> Unit = {
                        RemoteStartContent(data) { event ->
                            when (event) {
                                RemoteStartUiEvent.OnHowChargingWorksClick -> onDismiss(true)
                                RemoteStartUiEvent.OnCloseHowChargingWorksClick -> onDismiss(false)
                                else -> Unit
                            }
                        }
                    }
                    // The content lambda receives 0 as its changed flags, so the scope bits worked
                    // out above only decide whether this group runs.
                    @Suppress("UNCHECKED_CAST")
                    (section as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves RemoteStartContent as last composed.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Lazy list item with the how-to-charge sheet
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // This branch never reads scope, so it tests changed as passed, without the
                    // extra scope comparison of the kind 0 branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -364617958,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartContent.<anonymous>.<anonymous>.<anonymous> (VolkswagenRemoteStart.kt:181)"
                        )
                    }
                    // Passing 0 as the flags gives the section no change information, so it
                    // compares its arguments itself. Dismissing hides the sheet (false).
                    val section: @Composable () -> Unit = {
                        HowToChargeSection(data.isHowToChargeSheetVisible) { onDismiss(false) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    (section as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the how-to-charge section as last composed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
