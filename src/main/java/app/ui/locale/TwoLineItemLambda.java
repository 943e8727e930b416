/*
 * Captures a modifier, two strings, a changed mask and a defaults mask so one of four two-text
 * composables can be called again when its Compose scope restarts. invoke switches on kind. In its
 * first three branches it sets the lowest bit of the stored changed mask, passes it through
 * updateChangedFlags, and forwards defaults unchanged.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirementsKt;

import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItemKt;
import com.daldazo.lorvenia.resources.toolbar.SearchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.system.ProductDetailHeadlineSectionKt;

public final class TwoLineItemLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 restarts VehicleHealthTwoLineItem, 1 restarts Search, 2 restarts
     * ProductDetailHeadlineSection, and any other value restarts ListItem.
     */
    public TwoLineItemLambda(Modifier modifier, String firstText, String secondText, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // A stored changed of 2 goes in as 3, while one that is already odd, such as 5,
                // goes in unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first two branches pass modifier, firstText and secondText in that order,
                // whereas ProductDetailHeadlineSection below takes the two texts before the
                // modifier.
                VehicleHealthTwoLineItemKt.VehicleHealthTwoLineItem(this.modifier, this.firstText, this.secondText, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchKt.Search(this.modifier, this.firstText, this.secondText, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductDetailHeadlineSectionKt.ProductDetailHeadlineSection(this.firstText, this.secondText, this.modifier, composer3, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                int requirementsCount = VolkswagenLanveZoRequirementsKt.requirementsCount;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1);
                VolkswagenLanveZoRequirementsKt.ListItem(this.modifier, this.firstText, this.secondText, composer4, this.changed, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2 and takes its parameters in ProductDetailHeadlineSection's order, so this
     * form always restarts that composable.
     */
    public TwoLineItemLambda(String firstText, String secondText, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
