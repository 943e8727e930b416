/*
 * Captures the arguments of a checkbox, a small secondary button or a large chip and replays the
 * chosen composable when invoked with a Composer. Every mode shares one modifier, four booleans,
 * two masks and two untyped slots, label and function, whose runtime types depend on the mode. The
 * checkbox uses a String and a Function1, the button an Icon and a Function0, and the chip a
 * Function0 and a Function4. invoke switches on the mode and casts the slots to match.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCheckboxKt;

import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.button.icon.Icon;
import com.daldazo.ui.chip.ChipLPlainKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CheckboxLambda implements Function2 {
    public final int mode;
    public final Object label;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function function;
    public final int changedFlags;
    public final int defaultFlags;

    // 0
    public CheckboxLambda(Modifier modifier, boolean selected, boolean loading, boolean enabled, boolean indeterminate, String label, Function1 onCheckedChange, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.checked = selected;
        this.secondFlag = loading;
        this.thirdFlag = enabled;
        this.fourthFlag = indeterminate;
        this.label = label;
        this.function = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General constructor: the caller must pair the mode with label and function objects of the
     * types that branch casts to, otherwise invoke throws ClassCastException.
     */
    public CheckboxLambda(Object label, Modifier modifier, boolean checked, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function function, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.function = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 on the changed mask marks a forced recomposition; the defaults
                // mask passes through unchanged.
                VWCheckboxKt.VWCheckBox(this.modifier, this.checked, this.secondFlag, this.thirdFlag, this.fourthFlag, (String) this.label, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SecondaryButtonsKt.ButtonSecondaryS((Icon) this.label, this.modifier, this.checked, this.secondFlag, this.thirdFlag, this.fourthFlag, (Function0) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any mode other than 0 or 1 lands here, so the label slot is treated as a
                // Function0 and the function slot as a Function4.
                ChipLPlainKt.ChipL((Function0) this.label, this.modifier, this.checked, this.secondFlag, this.thirdFlag, this.fourthFlag, (Function4) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
