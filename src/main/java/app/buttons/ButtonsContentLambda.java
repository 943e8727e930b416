/*
 * Re-runs one of five button composables on recomposition, picking it by an integer variant and
 * passing along a captured set of arguments. Compose calls invoke with the composer and a changed
 * Integer, which is unboxed but ignored. In its place, the stored changedFlags get their low bit
 * set and go through updateChangedFlags, while defaultFlags pass unchanged. The two constructors
 * fill the same fields and differ only in whether onClick or loading comes first in the signature,
 * so Java picks one by argument types.
 */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.composables.buttons.CautionButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.PrimaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.SecondaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.SpecialButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonsContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 and 1 pick the caution buttons, 2 the primary, 3 the
     * secondary, and any other value the special button.
     */
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean loading;
    public final Function3 content;
    /**
     * Changed-parameter mask recorded when the button was first composed; invoke reuses it instead
     * of the value Compose passes in.
     */
    public final int changedFlags;
    /**
     * Default-argument mask forwarded untouched, so the target still knows which parameters keep
     * their defaults.
     */
    public final int defaultFlags;

    public ButtonsContentLambda(Modifier modifier, boolean enabled, Function0 onClick, boolean loading, Function3 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.loading = loading;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The variant selects which button composable is re-invoked on recomposition
        switch (this.variant) {
            // Variant 0 calls the primary caution button, whose signature takes loading before
            // onClick.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Or-ing in 1 sets the low bit, the same bit the shouldExecute checks in this
                // package read as changed & 1, before the mask is normalized. Example:
                // changedFlags 6 becomes 7.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CautionButtonsKt.VwdCautionButtonPrimary(this.modifier, this.enabled, this.loading, this.onClick, this.content, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CautionButtonsKt.VwdCautionButtonSecondary(this.modifier, this.enabled, this.loading, this.onClick, this.content, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike cases 0, 1 and 3, this target takes onClick before loading, as does the
                // default branch.
                PrimaryButtonsKt.VwdButtonPrimary(this.modifier, this.enabled, this.onClick, this.loading, this.content, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SecondaryButtonsKt.VwdButtonSecondary(this.modifier, this.enabled, this.loading, this.onClick, this.content, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 3, negative values included, lands here and shows the
            // special button.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SpecialButtonsKt.VwdSpecialButton(this.modifier, this.enabled, this.onClick, this.loading, this.content, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores exactly the same fields as the first constructor; only the order of loading and
     * onClick in the signature differs.
     */
    public ButtonsContentLambda(Modifier modifier, boolean enabled, boolean loading, Function0 onClick, Function3 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
