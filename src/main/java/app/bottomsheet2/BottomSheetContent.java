/*
 * Re-runs a BottomSheet composable with arguments captured when the object was built, acting as a
 * Function2 that the Compose runtime can invoke with a composer and a flags integer. The
 * constructor stores every argument unchanged. invoke replays them in the same order into
 * BottomSheetKt.BottomSheet_TgFrcIs, together with adjusted change flags and the stored default
 * flags.
 */
package app.bottomsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import veltenor.charging.evrovex.common.presentation.BottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    private final Function2 body;
    private final int changedFlags;
    private final int defaultFlags;
    private final Function0 onDismiss;
    private final Function2 header;
    private final boolean visible;
    private final Shape shape;
    private final long color;
    private final boolean expanded;

    public BottomSheetContent(boolean visible, Shape shape, long color, Function0 onDismiss, boolean expanded, Function2 header, Function2 body, int changedFlags, int defaultFlags) {
        this.visible = visible;
        this.shape = shape;
        this.color = color;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.header = header;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORs the lowest bit (value 1) into the stored flags before updateChangedFlags, so the
        // replayed call is flagged as forced. The incoming integer read just above is not used.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $default = this.defaultFlags;
        BottomSheetKt.BottomSheet_TgFrcIs(this.visible, this.shape, this.color, this.onDismiss, this.expanded, this.header, this.body, $composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
