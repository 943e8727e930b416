/*
 * Holds the arguments of one vehicle-related composable and replays them on invoke with the
 * Composer passed in, each constructor fixing its own classId. The three argument shapes share the
 * same fields, so invoke must cast each field back to the type its constructor stored there. Each
 * branch forwards changed with bit 0 set and returns Unit.
 */
package app.screens;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.domain.models.vehicle.image.CarImage;
import com.daldazo.ui.notification.StatusTemporaryKt;
import com.daldazo.ui.cyretro.details.CyreTroDetailsScreenKt;
import com.daldazo.ui.cyretro.details.models.ViewState;
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentIncompleteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback that replays one of three composables by classId: 0 is StatusTemporaryContent,
 * 1 is CyreTroDetailsContent, and any other value is VehicleEnrollmentIncomplete. None of
 * them takes a defaults mask, so only changed is kept.
 */
public final class VehicleLambda implements Function2 {
    /**
     * Set to 1 by the first constructor, 0 by the second and 2 by the third; 2 has no case of its
     * own and reaches the default branch.
     */
    public final int classId;
    /**
     * View state, title or vehicle name, depending on the constructor.
     */
    public final Object first;
    public final Object second;
    /**
     * The one Function0 that every shape keeps under the same name; it is passed as the action
     * argument of each callee.
     */
    public final Function0 action;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    /**
     * Scroll state in case 1, painter in case 0 and onDismiss in case 2.
     */
    public final Object fifth;
    public final boolean secondFlag;
    public final int changed;

    public VehicleLambda(ViewState viewState, Function1 onEvent, Function0 action, Function0 onRetry, Function1 onSelect, boolean firstFlag, ScrollState scrollState, boolean secondFlag, int changed) {
        this.classId = 1;
        this.first = viewState;
        this.second = onEvent;
        this.action = action;
        this.third = onRetry;
        this.fourth = onSelect;
        this.firstFlag = firstFlag;
        this.fifth = scrollState;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public VehicleLambda(String title, String message, Painter painter, String primaryText, boolean firstFlag, boolean secondFlag, String secondaryText, Function0 action, int changed) {
        this.classId = 0;
        this.first = title;
        this.second = message;
        this.fifth = painter;
        this.third = primaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = secondaryText;
        this.action = action;
        this.changed = changed;
    }

    /**
     * name goes to first and carImage to second, the reverse of the argument order; the default
     * branch reads second as CarImage and first as String to match.
     */
    public VehicleLambda(boolean firstFlag, CarImage carImage, String name, boolean secondFlag, Function3 content, Function0 action, Function0 onContinue, Function0 onDismiss, int changed) {
        this.classId = 2;
        this.firstFlag = firstFlag;
        this.second = carImage;
        this.first = name;
        this.secondFlag = secondFlag;
        this.third = content;
        this.action = action;
        this.fourth = onContinue;
        this.fifth = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // For a stored changed of 8 the callee receives updateChangedFlags(9).
                StatusTemporaryKt.StatusTemporaryContent((String) this.first, (String) this.second, (Painter) this.fifth, (String) this.third, this.firstFlag, this.secondFlag, (String) this.fourth, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                // Fields are cast back to the first constructor's types: ViewState, the onEvent
                // Function1, onRetry, onSelect and ScrollState.
                CyreTroDetailsScreenKt.CyreTroDetailsContent((ViewState) this.first, (Function1) this.second, this.action, (Function0) this.third, (Function1) this.fourth, this.firstFlag, (ScrollState) this.fifth, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                VehicleEnrollmentIncompleteKt.VehicleEnrollmentIncomplete(this.firstFlag, (CarImage) this.second, (String) this.first, this.secondFlag, (Function3) this.third, this.action, (Function0) this.fourth, (Function0) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
