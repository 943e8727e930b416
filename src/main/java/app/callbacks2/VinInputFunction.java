/*
 * Adapts VinInput view-model calls to a one-argument Kotlin function, with the mode fixed at
 * construction. Mode 0 ignores its argument and reports consent handled. Mode 1 is a predicate on
 * the typed VIN. Any other mode forwards a Throwable to the view model's error handler.
 */
package app.callbacks2;

import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VinInputFunction implements Function1 {
    public final int switching_field;
    public final VinInputViewModel model;

    public VinInputFunction(VinInputViewModel vinInputViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = vinInputViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.switching_field) {
            case 0:
                this.model.onConsentHandled();
                return Unit.INSTANCE;
            case 1:
                // Boxes to Boolean: true only when the string has exactly vinLength characters.
                // With vinLength 17, "WVW" gives false. A null or non-String value throws instead
                // of returning false.
                return ((String)value).length() == this.model.vinLength;
            default:
                this.model.handleVasException((Throwable)value);
                return Unit.INSTANCE;
        }
    }
}
