/*
 * Captures the arguments of a warning-style button or of a shop chip so that the matching
 * composable can be called later with a Composer. Both layouts share the same fields: a text, a
 * modifier, three booleans, two untyped values, a click callback and a changed mask. The mode
 * chosen at construction decides how invoke casts the untyped values and which composable receives
 * them. Modes 0 and 1 carry an icon and a size, while mode 2 carries two strings.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.design.system.VwdChipLShopKt;

public final class ButtonChipLambda implements Function2 {
    /**
     * 0 renders the secondary warning button, 1 the primary warning button, and any other value
     * the shop chip.
     */
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * A button icon in modes 0 and 1, a String in mode 2; invoke casts it to match the mode.
     */
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The mode given here must be 0 or 1, because any other value sends invoke to the chip branch,
     * whose String casts would throw on the stored icon and size.
     */
    public ButtonChipLambda(Modifier modifier, String str, boolean z11, boolean z12, boolean z13, VWButtonIcon vWButtonIcon, VWButtonSize vWButtonSize, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.text = str;
        this.firstFlag = z11;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.primaryValue = vWButtonIcon;
        this.secondaryValue = vWButtonSize;
        this.onClick = function0;
        this.changedFlags = i;
    }

    // 2
    public ButtonChipLambda(String str, Modifier modifier, boolean z11, String str2, String str3, boolean z12, boolean z13, Function0 function0, int i) {
        // Fixed at 2 so that invoke takes the chip branch, where primaryValue and secondaryValue
        // are read back as Strings.
        this.mode = 2;
        this.text = str;
        this.modifier = modifier;
        this.firstFlag = z11;
        this.primaryValue = str2;
        this.secondaryValue = str3;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 on the stored mask marks a forced recomposition; the Integer
                // argument is only type-checked, never used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VWButtonKt.renderSecondaryWarningButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, (VWButtonIcon) this.primaryValue, (VWButtonSize) this.secondaryValue, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VWButtonKt.renderPrimaryWarningButton(this.modifier, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, (VWButtonIcon) this.primaryValue, (VWButtonSize) this.secondaryValue, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The chip takes the text before the modifier, which is the reverse of the two
                // button calls, and it receives the two string slots in place of icon and size.
                VwdChipLShopKt.ChipLShop(this.text, this.modifier, this.firstFlag, (String) this.primaryValue, (String) this.secondaryValue, this.secondFlag, this.thirdFlag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
