/*
 * Pairs a Painter with a title string and a changed-flags int. As a Function2 over a Composer and
 * an Integer, it draws them through one of three composables: secondaryInfoContent,
 * AccessStatusIcon or drawLabel. Each call passes the painter first and the title second, with
 * changed ORed with 1. The two constructors take the painter and the title in opposite orders, and
 * the shorter one fixes functionId at 2.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import com.daldazo.ui.bar.StateTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconTitleLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int changed;
    public final Painter painter;
    public final String title;

    /**
     * functionId 2 falls into the default branch, so objects built here always draw through
     * drawLabel.
     */
    public StatusIconTitleLambda(String str, Painter painter, int i) {
        this.functionId = 2;
        this.title = str;
        this.painter = painter;
        this.changed = i;
    }

    /**
     * The first int is changed and the second is functionId; 0 selects secondaryInfoContent and 1
     * selects AccessStatusIcon.
     */
    public StatusIconTitleLambda(Painter painter, String str, int i, int i2) {
        this.functionId = i2;
        this.painter = painter;
        this.title = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        Painter painter = this.painter;
        String str = this.title;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // num is unboxed inside each branch rather than before the switch, but every branch does
        // it, so a null Integer throws whichever composable is chosen.
        switch (i) {
            case 0:
                num.intValue();
                VWGarviViaDetailsKt.secondaryInfoContent(painter, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // For example, changed 6 reaches updateChangedFlags as 7.
                StateTitleKt.AccessStatusIcon(painter, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                InternalTestTagTypeZendaVoOverview internalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.drawLabel(painter, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
