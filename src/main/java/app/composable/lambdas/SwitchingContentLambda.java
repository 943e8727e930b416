/*
 * One composable lambda class serves three bodies, chosen by caseIndex at construction: case 0
 * renders content as selected, case 1 as unselected, and any other index shows CouponsFlowScreen
 * with content passed in as its argument. Each body follows the same pattern: decide from the
 * dirty flags whether to run or skip, wrap the work in a trace event only while tracing is active,
 * and return Unit.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsFlowScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int caseIndex;
    public final Function3 content;

    public SwitchingContentLambda(int caseIndex, Function3 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int dirty;
        boolean selected;
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    dirty = ((Integer) obj2).intValue();
                    // The low two bits of dirty tell the composer whether inputs changed. Dirty 2
                    // gives false with force bit 0, which lets the composer skip; dirty 1 or 3
                    // gives true, and the body runs.
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1838406026, dirty, -1, "com.daldazo.ui.bar.tabbar.TabBarRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabBarRow.kt:69)");
                        }
                        selected = true;
                        // The fixed true here, and false in case 1, is the only difference between
                        // the two tab branches.
                        this.content.invoke(Boolean.valueOf(selected), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When skipped, the group's earlier output is kept instead of running
                        // content again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int dirty2 = ((Integer) obj2).intValue();
                    if (composer2.shouldExecute((dirty2 & 3) != 2, dirty2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-637785033, dirty2, -1, "com.daldazo.ui.bar.tabbar.TabBarRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabBarRow.kt:85)");
                        }
                        selected = false;
                        this.content.invoke(Boolean.valueOf(selected), composer2, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    dirty = ((Integer) obj2).intValue();
                    if (composer3.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-839515331, dirty, -1, "veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl.CouponsFlow.<anonymous> (EvroVexSdkImpl.kt:211)");
                        }
                        // Here content is not called but handed to the screen, so in this case it
                        // must be what CouponsFlowScreen expects.
                        CouponsFlowScreenKt.CouponsFlowScreen(this.content, composer3, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
