/*
 * Renders the charging-history top app bar for the shared overview contract by delegating to
 * VolkswagenChargingHistoryTopAppBar inside a Compose restart group. The caller's change flags are
 * completed by comparing each argument, used to decide whether the body may be skipped, and then
 * forwarded. A ComposeScreenInvoker registered at the end lets the runtime recompose this group
 * alone.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.overview.VolkswagenChargingHistoryTopAppBarKt;

import app.bottomsheet2.ComposeScreenInvoker;

public final class ChargingHistoryOverview implements ChargingHistoryOverviewUi {
    public static final ChargingHistoryOverview INSTANCE = new ChargingHistoryOverview();

    @Override // veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
    public final void ChargingHistoryTopAppBarUi(TabRowData tabRowData, ToolbarAction toolbarAction, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-836693741);
        // Bits 1–2 hold tabRowData's state; when the caller left them zero, the composer compares
        // the argument and records 4 if it changed or 2 if it is equal.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(tabRowData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // toolbarAction uses bits 4–5 the same way: 32 if it changed, 16 if it is equal.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(toolbarAction) ? 32 : 16;
        }
        // 19 masks both "equal" bits plus force bit 0. For example, both arguments equal with i =
        // 0 gives i2 = 18, so the body may be skipped.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-836693741, i2, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.ChargingHistoryOverview.ChargingHistoryTopAppBarUi (VolkswagenUi.kt:362)");
            }
            // 126 keeps both arguments' bits and drops bit 0.
            VolkswagenChargingHistoryTopAppBarKt.VolkswagenChargingHistoryTopAppBar(tabRowData, toolbarAction, composerStartRestartGroup, i2 & 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The original i is passed rather than i2, so the rerun repeats the comparisons.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeScreenInvoker(this, tabRowData, toolbarAction, i, 4));
        }
    }
}
