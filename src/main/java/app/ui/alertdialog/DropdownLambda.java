/*
 * Holds the arguments of one of two composable calls so they can be replayed later through
 * Kotlin's Function2, with the Composer as first argument and an Integer as second. The
 * constructor used fixes kind. The String/Integer form sets 0 and leads to
 * VwDropdownInputKt.floatingView, and the ServiceSchedulingState form sets 1 and leads to
 * ServiceSchedulingItem. value and onSelect are stored as Object and cast back in invoke according
 * to kind.
 */
package app.ui.alertdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.cyretro.details.ServiceSchedulingItemKt;
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInputKt;

public final class DropdownLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final Object onSelect;
    public final boolean required;
    public final boolean error;
    public final int changedFlags;

    /**
     * In this form onSelect holds an Integer, which invoke passes as floatingView's second
     * argument.
     */
    public DropdownLambda(String value, Integer onSelect, boolean enabled, boolean required, boolean error, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.required = required;
        this.error = error;
        this.changedFlags = changedFlags;
    }

    public DropdownLambda(ServiceSchedulingItemState.ServiceSchedulingState serviceSchedulingState, boolean enabled, Function0 onSelect, boolean required, boolean error, int changedFlags) {
        this.kind = 1;
        this.value = serviceSchedulingState;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.required = required;
        this.error = error;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed;
        switch (this.kind) {
            case 0:
                String text = (String) this.value;
                Integer number = (Integer) this.onSelect;
                ((Integer) p1).getClass();
                // Bit 0 is ORed into the captured flags before updateChangedFlags adjusts them for
                // the new call; for example, 4 becomes 5.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VwDropdownInputKt.floatingView(text, number, this.enabled, this.required, this.error, (Composer) p0, changed);
                return Unit.INSTANCE;
            default:
                // Only the ServiceSchedulingState constructor sets a kind other than 0, so its
                // fields are the ones these casts expect.
                ServiceSchedulingItemState.ServiceSchedulingState serviceSchedulingState = (ServiceSchedulingItemState.ServiceSchedulingState) this.value;
                Function0<Unit> onClick = (Function0) this.onSelect;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ServiceSchedulingItemKt.ServiceSchedulingItem(serviceSchedulingState, this.enabled, onClick, this.required, this.error, (Composer) p0, changed);
                return Unit.INSTANCE;
        }
    }
}
