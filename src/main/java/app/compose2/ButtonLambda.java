/*
 * Holds the arguments of a secondary or primary design-system button and replays the call when
 * invoked with a Composer. The two constructors accept the same values in different parameter
 * orders, store them in the same fields and fix the mode. This lets invoke pass the fields in one
 * argument order to either render function: mode 0 goes to the secondary button, every other mode
 * to the primary.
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

public final class ButtonLambda implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * primary button.
     */
    public final int mode;
    public final VWButtonSize size;
    public final Modifier modifier;
    public final VWButtonIcon icon;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    // 0
    public ButtonLambda(Modifier modifier, String str, boolean z11, boolean z12, boolean z13, VWButtonIcon vWButtonIcon, VWButtonSize vWButtonSize, Function0 function0, boolean z14, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier;
        this.text = str;
        this.firstFlag = z11;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.icon = vWButtonIcon;
        this.size = vWButtonSize;
        this.onClick = function0;
        this.fourthFlag = z14;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    // 1
    public ButtonLambda(Modifier modifier, String str, boolean z11, boolean z12, VWButtonIcon vWButtonIcon, Function0 function0, boolean z13, VWButtonSize vWButtonSize, boolean z14, int i, int i2) {
        // Here the callback and the third boolean come before the size, unlike the first
        // constructor, yet both end up in the same fields, so the render call sees one argument
        // order.
        this.mode = 1;
        this.modifier = modifier;
        this.text = str;
        this.firstFlag = z11;
        this.secondFlag = z12;
        this.icon = vWButtonIcon;
        this.onClick = function0;
        this.thirdFlag = z13;
        this.size = vWButtonSize;
        this.fourthFlag = z14;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the changed mask gets bit 0 set, marking a forced recomposition; the
                // defaults mask read next is passed as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i = this.defaultFlags;
                VWButtonKt.renderSecondaryButton(updateChangedFlags, i, composer, this.modifier, this.icon, (VWButtonSize) this.size, this.text, this.onClick, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same sequence as the secondary branch; only the render function differs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i = this.defaultFlags;
                VWButtonKt.renderPrimaryButton(updateChangedFlags, i, composer, this.modifier, this.icon, (VWButtonSize) this.size, this.text, this.onClick, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
