/*
 * Supplies two composable text slots for a text setting item, chosen by the part index. Part 0
 * draws the item's optional info text in a subdued accent colour with body typography. Any other
 * part draws the title, looked up as a string resource, with label typography. Both bodies ask the
 * composer whether to run and wrap the work in trace events when tracing is on; otherwise they
 * skip to the end of the group.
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

public final class TextItemContent implements Function2 {
    public final int part;
    public final VehicleSettingItem.TextItem item;

    public TextItemContent(VehicleSettingItem.TextItem textItem, int i) {
        this.part = i;
        this.item = textItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Compose passes its change flags as the second argument, and the low two bits drive the
        // skip check below.
        int changed = ((Integer) p2).intValue();
        switch (this.part) {
            case 0:
                // Info text below the item
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-651498396, changed, -1, "com.daldazo.ui.vehicle.clima.settings.TextItem.<anonymous> (IxteTecScreen.kt:146)");
                    }
                    String info = this.item.getInfo();
                    // Null info emits an empty replace group under its own key, so the slot
                    // layouts of the two branches stay apart when info switches between null and
                    // text.
                    if (info == null) {
                        composer.startReplaceGroup(168527257);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(168527258);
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
                // Title text of the item
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-270506263, changed, -1, "com.daldazo.ui.vehicle.clima.settings.TextItem.<anonymous> (IxteTecScreen.kt:156)");
                    }
                    // The title is always read as a string resource id and has no null branch,
                    // unlike info.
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
