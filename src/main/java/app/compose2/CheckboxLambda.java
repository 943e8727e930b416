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

/**
 * Restart lambda for a checkbox, a small secondary button and a chip. label and function change
 * type with the mode.
 */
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
    public CheckboxLambda(Modifier modifier, boolean z11, boolean z12, boolean z13, boolean z14, String str, Function1 function1, int i, int i2) {
        // Checkbox constructor: label is the String text and function a Function1.
        this.mode = 0;
        this.modifier = modifier;
        this.checked = z11;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.fourthFlag = z14;
        this.label = str;
        this.function = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public CheckboxLambda(Object obj, Modifier modifier, boolean z11, boolean z12, boolean z13, boolean z14, Function function, int i, int i2, int i3) {
        // The caller supplies the mode. Mode 0 needs a String label and a Function1, mode 1 an
        // Icon label and a Function0, and any higher value a Function0 label and a Function4.
        this.mode = i3;
        this.label = obj;
        this.modifier = modifier;
        this.checked = z11;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.fourthFlag = z14;
        this.function = function;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch forces bit 0 of the stored change flags and passes defaultFlags unchanged.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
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
                ChipLPlainKt.ChipL((Function0) this.label, this.modifier, this.checked, this.secondFlag, this.thirdFlag, this.fourthFlag, (Function4) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
