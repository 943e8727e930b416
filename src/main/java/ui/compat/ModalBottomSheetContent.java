/*
 * Packs every argument of a modal bottom sheet call into a Function2, so the same call can be
 * replayed later with a Composer and an int. invoke normalises the stored changed masks, then
 * forwards all thirteen sheet arguments plus the masks to one of three compat implementations
 * chosen by $variant. It returns Unit.INSTANCE in every case.
 */
package ui.compat;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.cariad.cat.compose.experimentalcompat.ModalBottomSheetCompatKt;

public final class ModalBottomSheetContent implements Function2 {
    // Selects which compat implementation of the bottom sheet is invoked
    public final int $variant;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    public final SheetState $sheetState;
    public final float $sheetElevation;
    public final Shape $shape;
    /**
     * Colors are kept as raw long values, the packed form Compose uses for Color, and are passed
     * on unchanged.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final float $tonalElevation;
    public final long $scrimColor;
    public final Function2 $sheetContent;
    public final Function2 $dragHandle;
    public final ModalBottomSheetProperties $properties;
    public final Function3 $content;
    /**
     * Changed and default bit masks from the original call. $$default is forwarded as is, while
     * invoke re-derives the two changed masks.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The variant comes last in the parameter list but is stored first. Each other parameter lands
     * in the field of the matching name, with changed, changed1 and defaultMask going to the $$
     * fields.
     */
    public ModalBottomSheetContent(Function0 onDismiss, Modifier modifier, SheetState sheetState,
                            float sheetElevation, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 sheetContent, Function2 dragHandle, ModalBottomSheetProperties properties, Function3 content, int changed, int changed1, int defaultMask, int variant) {
        this.$variant = variant;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$sheetElevation = sheetElevation;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$scrimColor = scrimColor;
        this.$sheetContent = sheetContent;
        this.$dragHandle = dragHandle;
        this.$properties = properties;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, otherwise a ClassCastException is thrown. The
        // Integer's value itself is not used.
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on in the first mask before updateChangedFlags, so a stored 4 becomes 5.
        // The second mask is normalised without that change.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int default$ = this.$$default;
        // 0 calls the experimentalcompat sheet, 1 the compose16compat one, and any other value,
        // such as 2 or -1, the oncompose17 ModalBottomSheet. All three receive identical arguments
        // in the same order.
        switch (this.$variant) {
            case 0:
                ModalBottomSheetCompatKt.ModalBottomSheetCompat_dYc4hso(this.$onDismiss, this.$modifier, this.$sheetState, this.$sheetElevation, this.$shape, this.$containerColor, this.$contentColor, this.$tonalElevation, this.$scrimColor, this.$sheetContent, this.$dragHandle, this.$properties, this.$content, $composer, changed, changed1, default$);
                return Unit.INSTANCE;
            case 1:
                technology.cariad.cat.compose16compat.ModalBottomSheetCompatKt.ModalBottomSheetCompat_dYc4hso(this.$onDismiss, this.$modifier, this.$sheetState, this.$sheetElevation, this.$shape, this.$containerColor, this.$contentColor, this.$tonalElevation, this.$scrimColor, this.$sheetContent, this.$dragHandle, this.$properties, this.$content, $composer, changed, changed1, default$);
                return Unit.INSTANCE;
            default:
                technology.cariad.cat.compose16compat.oncompose17.ModalBottomSheetCompatKt.ModalBottomSheet_dYc4hso(this.$onDismiss, this.$modifier, this.$sheetState, this.$sheetElevation, this.$shape, this.$containerColor, this.$contentColor, this.$tonalElevation, this.$scrimColor, this.$sheetContent, this.$dragHandle, this.$properties, this.$content, $composer, changed, changed1, default$);
                return Unit.INSTANCE;
        }
    }
}
