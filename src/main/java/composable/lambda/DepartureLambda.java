package composable.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.appwidget.ui.AppWidgetState;
import com.daldazo.appwidget.ui.composables.CommonContentKt;
import com.daldazo.ui.vehicle.ixdator.common.components.DepartureSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Departure (mode 0) and CommonContent (mode 1). The constructor picks the
 * mode, so first and second hold the types the matching branch casts to.
 */
public final class DepartureLambda implements Function2 {

    public final Object first;

    public final Object second;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final int number;

    /**
     * The changed flags of the caller; the force bit is added before the call.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as the last argument of the composable.
     */
    public final int extraFlags;

    /**
     * Selects the composable that is invoked.
     */
    public final int mode;

    /**
     * A constructor that stores the captured arguments of Departure.
     *
     * @param changedFlags The changed flags of the caller.
     * @param extraFlags Passed unchanged as the last argument of the composable.
     */
    public DepartureLambda(
        final int number,
        final Integer first,
        final List second,
        final boolean firstFlag,
        final boolean secondFlag,
        final int changedFlags,
        final int extraFlags
    ) {
        // This form sets mode 0: first holds an Integer and second a List.
        this.number = number;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.mode = 0;
    }

    /**
     * This form sets mode 1: first holds the widget success state and second a Function2. Its
     * parameter order differs from the Departure form, with number after the two flags.
     */
    public DepartureLambda(
            final AppWidgetState.SuccessState first,
            final boolean firstFlag,
            final boolean secondFlag,
            final int number,
            final Function2 second,
            final int changedFlags,
            final int extraFlags
    ) {
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.number = number;
        this.second = second;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.mode = 1;
    }

    /**
     * Calls the selected composable with the given composer.
     */
    @Override
    public Object invoke(final Object p0, final Object p1) {
        // Any mode other than 0 reaches CommonContent; only the two constructors set mode, so in
        // practice that is mode 1.
        switch (mode) {
            default:
                // Handle CommonContent logic
                AppWidgetState.SuccessState content = (AppWidgetState.SuccessState) first;
                boolean screenshot = firstFlag;
                boolean resetZoom = secondFlag;
                // number is passed as the texts argument of CommonContent and as the first
                // argument of Departure.
                int texts = (int) number;
                Function2 bottomAction = (Function2) second;
                Composer composer_common = (Composer) p0;  // composer
                int changed_common = (int) ((Integer) p1).intValue();  // changed
                int $dirty_common = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1);
                CommonContentKt.CommonContent_S5ktjwE(
                        content,
                        screenshot,
                        resetZoom,
                        texts,
                        bottomAction,
                        composer_common,  // The composer for the function
                        $dirty_common,  // $dirty value
                        extraFlags  // Additional parameter
                );
                return Unit.INSTANCE;
            case 0:
                final Integer ev_ = (Integer) first;
                final List t = (List) second;
                final Composer $composer = (Composer) p0;
                final int $changed = ((Integer) p1).intValue();
                // The incoming p1 is not used; changedFlags gets bit 0 to force the call, and
                // extraFlags passes as captured.
                final int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
                DepartureSectionKt.Departure(
                        this.number,
                        ev_,
                        t,
                        this.firstFlag,
                        this.secondFlag,
                        $composer,
                        $force,
                        this.extraFlags
                );
                return Unit.INSTANCE;
        }
    }
}
