/*
 * Draws a back-style icon in one of two forms chosen by kind, with the secondary flag picking
 * between two variants of each. Kind 0 paints a placeholder drawable tinted with one of two
 * subdued foreground colours. Any other kind paints either a back vector or a left-aligned close
 * vector, tinted with the accent primary colour. Both branches let Compose skip the body when the
 * incoming flags show nothing changed, and emit trace events only while a trace is in progress.
 */
package app.ui.search;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;

import com.daldazo.ui.VwdSemColors;
import com.daldazo.ui.VwdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    public final int kind;
    public final boolean secondary;

    public BackIconContent(boolean secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // shouldExecute receives false only when the low two bits equal 2. For example,
                // flags 2 give 2 & 3 = 2 and the body may be skipped, while flags 3 give 3 and the
                // body runs. On a skip, skipToGroupEnd keeps the composer's group structure
                // aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1710845791, intValue, -1, "com.daldazo.ui.bar.Search.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Search.kt:118)");
                    }
                    Painter painterResource = PainterResources_androidKt.painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0);
                    VwdSemColors semColors = VwdTheme.INSTANCE.getSemColors(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace start nests inside the first one. The traceEventEnd after the
                        // colour choice closes it, and the one after Icon closes the outer event,
                        // so the pairs must stay balanced.
                        ComposerKt.traceEventStart(200841487, 0, -1, "com.daldazo.ui.bar.getBackIconColor (Search.kt:137)");
                    }
                    // When secondary is true, the subdued secondary foreground is used; otherwise
                    // the plain subdued foreground is used.
                    long backIconColor = this.secondary ? semColors.getForegroundSubduedSecondary_0d7_KjU() : semColors.getForegroundSubdued_0d7_KjU();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // No content description is passed here, unlike the other branch.
                    IconKt.Icon_ww6aTOc_3(painterResource, null, null, backIconColor, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1041226223, intValue, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.GenerateSheetWithTitle.<anonymous>.<anonymous>.<anonymous> (VolkswagenZendaVoOverview.kt:775)");
                    }
                    // When secondary is true, the back vector is used; otherwise the left-aligned
                    // close vector is used. The "Back" description and the accent primary tint
                    // apply in both cases.
                    androidx.compose.material.IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.secondary ? veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_back : veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_close_left_aligned, composer2, 6), "Back", null, VwdTheme.INSTANCE.getSemColors(composer2, VwdTheme.$stable).getAccentPrimary_0d7_KjU(), composer2, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
