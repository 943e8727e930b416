/*
 * Supplies two composable text slots for a toggle setting item, selected by the part index fixed
 * at construction. Part 0 renders the toggle's info text, if any, in the subdued accent colour
 * with body typography. Every other part renders the title string resource with label typography.
 * Each body runs only when the composer allows it, emits trace events while tracing is active, and
 * otherwise calls skipToGroupEnd.
 */
package app.clima;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.content.TextKt;
import com.daldazo.ui.vehicle.settings.VehicleSettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleItemContent implements Function2 {
    public final int part;
    public final VehicleSettingItem.ToggleItem item;

    public ToggleItemContent(VehicleSettingItem.ToggleItem toggleItem, int i) {
        this.part = i;
        this.item = toggleItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The boxed Integer argument carries Compose change flags for this call.
        int changed = ((Integer) p2).intValue();
        switch (this.part) {
            case 0:
                // Info text below the toggle
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1775950651, changed, -1, "com.daldazo.ui.vehicle.clima.settings.ToggleItem.<anonymous> (IxteTecScreen.kt:109)");
                    }
                    String info = this.item.getInfo();
                    // The empty and filled branches use distinct replace-group keys, so the
                    // composer keeps their slots separate when info appears or disappears.
                    if (info == null) {
                        composer.startReplaceGroup(-1938659944);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1938659943);
                        VwdTheme theme = VwdTheme.INSTANCE;
                        int stable = VwdTheme.$stable;
                        TextKt.Text_IbK3jfQ(null, info, theme.getSemColors(composer, stable).getAccentSubdued_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, theme.getTypography(composer, stable).getVwdBody14Regular(), composer, 0, 0, 131065);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Title text of the toggle
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(148886730, changed, -1, "com.daldazo.ui.vehicle.clima.settings.ToggleItem.<anonymous> (IxteTecScreen.kt:124)");
                    }
                    // The title has no null check: getTitle is passed straight to stringResource
                    // on each run.
                    TextKt.Text_IbK3jfQ(null, StringResources_androidKt.stringResource(this.item.getTitle(), composer, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, VwdTheme.INSTANCE.getTypography(composer, VwdTheme.$stable).getVwdLabel16Regular(), composer, 0, 0, 131069);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
