package app.compose;

import android.graphics.drawable.Drawable;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheetKt;

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs;
import com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheetKt;
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for three composables chosen by kind: 0 VwBottomSheet, 1 VWBottomSheet, 2 vehicle
 * feature menu item. primary, secondary and callback change type per kind and must match the casts
 * in invoke.
 */
public final class ComposeSheetLambdaWrapper implements Function2 {
    public final Function callback;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changed;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;
    public final int kind;
    public final Modifier modifier;

    /**
     * Kind 0: primary is the sheet configs, secondary the SheetState, callback a Function0.
     */
    public ComposeSheetLambdaWrapper(Modifier modifier, BottomSheetConfigs bottomSheetConfigs, boolean enabled, boolean flagOne, boolean flagTwo, SheetState sheetState, Function0 callback, int changed, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = bottomSheetConfigs;
        this.enabled = enabled;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.secondary = sheetState;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = this.modifier;
                BottomSheetConfigs bottomSheetConfigs = (BottomSheetConfigs) this.primary;
                boolean z = this.enabled;
                boolean z2 = this.flagOne;
                boolean z3 = this.flagTwo;
                SheetState sheetState = (SheetState) this.secondary;
                Function0 function0 = (Function0) this.callback;
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags for
                // the restart.
                int m = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) obj2).intValue();
                VwBottomSheetKt.VwBottomSheet(modifier, bottomSheetConfigs, z, z2, z3, sheetState, function0, (Composer) obj, m, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.modifier;
                String str = (String) this.primary;
                boolean z4 = this.enabled;
                Function0 function02 = (Function0) this.callback;
                boolean z5 = this.flagOne;
                boolean z6 = this.flagTwo;
                Function3 function3 = (Function3) this.secondary;
                ((Integer) obj2).intValue();
                VWBottomSheetKt.VWBottomSheet(modifier2, str, z4, function02, z5, z6, function3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Any kind other than 0 or 1 lands here: callback must be a Function3, primary a
                // Drawable and secondary a String.
                VehicleFeatureMenuKt.VehicleFeatureMenuItem((Drawable) this.primary, (String) this.secondary, this.modifier, this.enabled, (Function3) this.callback, this.flagOne, this.flagTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: primary is a String, secondary a Function3, callback a Function0.
     */
    public ComposeSheetLambdaWrapper(Modifier modifier, String str, boolean z, Function0 function0, boolean z2, boolean z3, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = str;
        this.enabled = z;
        this.callback = function0;
        this.flagOne = z2;
        this.flagTwo = z3;
        this.secondary = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 2: primary is a Drawable, secondary a String, callback a Function3.
     */
    public ComposeSheetLambdaWrapper(Drawable drawable, String str, Modifier modifier, boolean z, Function3 function3, boolean z2, boolean z3, int i, int i2) {
        this.kind = 2;
        this.primary = drawable;
        this.secondary = str;
        this.modifier = modifier;
        this.enabled = z;
        this.callback = function3;
        this.flagOne = z2;
        this.flagTwo = z3;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
