/*
 * Replays a bottom-sheet preview composable with two stored booleans, a changed mask and a
 * defaults mask when it is invoked with a Composer. The Integer argument is unboxed but otherwise
 * ignored.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetPreviewLambda implements Function2 {
    public final boolean isVisible;
    public final boolean isDraggable;
    public final int changedFlags;
    public final int defaultFlags;

    public BottomSheetPreviewLambda(int changedFlags, int defaultFlags, boolean isVisible, boolean isDraggable) {
        this.isVisible = isVisible;
        this.isDraggable = isDraggable;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced for the Compose runtime; the defaults mask is
        // passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VWBottomSheetKt.BottomSheetPreviewContent(this.isVisible, this.isDraggable, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
