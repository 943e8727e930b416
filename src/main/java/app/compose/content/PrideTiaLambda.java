/*
 * Recomposition callback that redraws either the header (classId 0) or the nav host (any other
 * value) with the captured UI state, event callback and changed mask. The Integer second argument
 * is unboxed only as a type check.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrideTiaLambda implements Function2 {
    public final int changedFlags;
    public final Function1 onEvent;
    public final int classId;
    /**
     * Passed unchanged to whichever composable runs, so a redraw always uses the state captured at
     * construction.
     */
    public final PrideTiaUiState uiState;

    public PrideTiaLambda(PrideTiaUiState prideTiaUiState, Function1 onEvent, int changedFlags, int classId) {
        this.classId = classId;
        this.uiState = prideTiaUiState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing 1 into the captured mask before updateChangedFlags gives the redrawn
                // header a mask with its lowest bit set.
                VolkswagenPrideTiaHeaderKt.VolkswagenPrideTiaHeader(this.uiState, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PrideTiaScreenKt.PrideTiaNavHost(this.uiState, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
