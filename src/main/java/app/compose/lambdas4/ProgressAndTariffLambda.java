/*
 * Re-runs one of two composables with captured arguments when invoked with a Composer and an
 * Integer. Variant 0, set by the Modifier constructor, draws EndlessProgress. Variant 1, set by
 * the TariffCondition constructor, draws DrawTariffCondition. The two int fields swap roles
 * between the variants, so a change to either constructor must match its call in invoke.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.VolkswagenTariffConditionKt;

import com.daldazo.lorvenia.common.resources.composables.EndlessProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressAndTariffLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier for variant 0 or a TariffCondition for variant 1; invoke casts it according
     * to variant.
     */
    public final Object subject;
    public final float floatValue;
    /**
     * Variant 0 treats firstInt as the changed flags and secondInt as the default mask. Variant 1
     * passes firstInt as a plain argument and uses secondInt as the changed flags.
     */
    public final int firstInt;
    public final int secondInt;

    public ProgressAndTariffLambda(TariffCondition tariffCondition, int firstInt, float floatValue, int secondInt) {
        this.variant = 1;
        this.subject = tariffCondition;
        this.firstInt = firstInt;
        this.floatValue = floatValue;
        this.secondInt = secondInt;
    }

    public ProgressAndTariffLambda(Modifier modifier, float floatValue, int firstInt, int secondInt) {
        this.variant = 0;
        this.subject = modifier;
        this.floatValue = floatValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EndlessProgressKt.EndlessProgress((Modifier) this.subject, this.floatValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // value is unused; the read only touches the class
                int tariffConstant = VolkswagenTariffConditionKt.a;
                VolkswagenTariffConditionKt.DrawTariffCondition_TDGSqEk((TariffCondition) this.subject, this.firstInt, this.floatValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
