/*
 * Captures every argument of VehicleHealthDueText so that composable can be called again with the
 * same values when its Compose scope restarts. Unlike the other classes in this package, it has no
 * kind and only one target.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.domain.measurementsystem.MeasurementSystem;
import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VehicleDueTextLambda implements Function2 {
    /**
     * Boxed Integers, so either value may hold null; both are forwarded as they are.
     */
    public final Integer firstValue;
    public final Integer secondValue;
    public final MeasurementSystem measurementSystem;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public VehicleDueTextLambda(Integer firstValue, Integer secondValue, MeasurementSystem measurementSystem, int firstNumber, int secondNumber, boolean flag, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.measurementSystem = measurementSystem;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The lowest bit of changed is set before updateChangedFlags, so 8 becomes 9, while
        // defaults is forwarded unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VehicleHealthTwoLineItemKt.VehicleHealthDueText(this.firstValue, this.secondValue, this.measurementSystem, this.firstNumber, this.secondNumber, this.flag, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
