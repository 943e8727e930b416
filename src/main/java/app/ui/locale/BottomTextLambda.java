/*
 * Captures a text and a color so one of three text composables can be called again when its
 * Compose scope restarts. invoke reads every field into locals, casts the first argument to
 * Composer and switches on kind. Each branch sets the lowest bit of the stored changed mask and
 * passes it through updateChangedFlags.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.appwidget.ui.composables.CommonContentKt;
import com.daldazo.ui.VwdColorsKt;
import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomTextLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    public final String text;
    public final long color;
    public final int changed;

    /**
     * Kind 0 restarts VehicleHealthItemDescriptionText, 1 restarts BottomContentText_RPmYEkk, and
     * any other value restarts ColorCard.
     */
    public BottomTextLambda(int changed, int kind, long color, String text) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        long color = this.color;
        String text = this.text;
        Composer composer = (Composer) p1;
        Integer value = (Integer) p2;
        switch (kind) {
            case 0:
                // Only checks the Integer for null; its value is never used.
                value.getClass();
                VehicleHealthTwoLineItemKt.VehicleHealthItemDescriptionText(text, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                value.intValue();
                CommonContentKt.BottomContentText_RPmYEkk(text, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                value.getClass();
                ProvidableCompositionLocal providableCompositionLocal = VwdColorsKt.LocalVwdSemColors;
                VwdColorsKt.ColorCard(text, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind at 2, which reaches the default branch and so always restarts ColorCard.
     */
    public BottomTextLambda(int changed, String text, long color) {
        this.kind = 2;
        this.color = color;
        this.text = text;
        this.changed = changed;
    }
}
