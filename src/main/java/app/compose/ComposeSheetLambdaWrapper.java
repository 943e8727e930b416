/*
 * Defers one of three bottom-sheet or menu composable calls as a Function2 of Composer and int.
 * Each constructor stores its arguments in shared slots and fixes kind, and invoke casts the slots
 * back and makes the call. The same slot holds different types across kinds, so the field a value
 * lands in matters more than its name. The recorded changed mask is replayed with its lowest bit
 * set and passed through updateChangedFlags.
 */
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

public final class ComposeSheetLambdaWrapper implements Function2 {
    /**
     * Typed as kotlin.Function because it holds a Function0 for kinds 0 and 1 and a Function3 for
     * kind 2.
     */
    public final Function callback;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changed;
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * primary and secondary carry kind-specific objects: configs and SheetState for kind 0, title
     * and content lambda for kind 1, drawable and title for kind 2.
     */
    public final Object primary;
    public final Object secondary;
    public final int kind;
    public final Modifier modifier;

    /**
     * Kind 0 constructor: configs go into primary, sheetState into secondary and the dismiss
     * callback into callback.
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
        // Each branch must cast exactly what its constructor stored; a mismatch surfaces as a
        // ClassCastException at replay, not at construction.
        switch (this.kind) {
            case 0:
                Modifier modifier = this.modifier;
                BottomSheetConfigs bottomSheetConfigs = (BottomSheetConfigs) this.primary;
                boolean isEnabled = this.enabled;
                boolean isLoading = this.flagOne;
                boolean isDismissable = this.flagTwo;
                SheetState sheetState = (SheetState) this.secondary;
                Function0 onDismissClick = (Function0) this.callback;
                // Bit 0 of the saved mask is set first; for example, a saved changed of 4 is
                // passed on as 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) obj2).intValue();
                VwBottomSheetKt.VwBottomSheet(modifier, bottomSheetConfigs, isEnabled, isLoading, isDismissable, sheetState, onDismissClick, (Composer) obj, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.modifier;
                String title = (String) this.primary;
                boolean expanded = this.enabled;
                Function0 onDismiss = (Function0) this.callback;
                boolean hasTrailingIcon = this.flagOne;
                boolean showDragHandle = this.flagTwo;
                // For kind 1, the content lambda lives in secondary while callback holds
                // onDismiss, the reverse of kind 2.
                Function3 content = (Function3) this.secondary;
                ((Integer) obj2).intValue();
                VWBottomSheetKt.VWBottomSheet(modifier2, title, expanded, onDismiss, hasTrailingIcon, showDragHandle, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for kind 2 and any other value; only the drawable constructor sets kind 2.
            default:
                ((Integer) obj2).intValue();
                // The Function3 for this call is read from callback, and the title from secondary.
                VehicleFeatureMenuKt.VehicleFeatureMenuItem((Drawable) this.primary, (String) this.secondary, this.modifier, this.enabled, (Function3) this.callback, this.flagOne, this.flagTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor: expanded is kept in enabled, hasTrailingIcon in flagOne and
     * showDragHandle in flagTwo.
     */
    public ComposeSheetLambdaWrapper(Modifier modifier, String title, boolean expanded, Function0 onDismiss, boolean hasTrailingIcon, boolean showDragHandle, Function3 content, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = title;
        this.enabled = expanded;
        this.callback = onDismiss;
        this.flagOne = hasTrailingIcon;
        this.flagTwo = showDragHandle;
        this.secondary = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 constructor: the icon goes into primary, the title into secondary and the trailing
     * lambda into callback.
     */
    public ComposeSheetLambdaWrapper(Drawable icon, String title, Modifier modifier, boolean enabled, Function3 trailing, boolean showDescription, boolean compact, int changed, int defaultFlags) {
        this.kind = 2;
        this.primary = icon;
        this.secondary = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = trailing;
        this.flagOne = showDescription;
        this.flagTwo = compact;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
