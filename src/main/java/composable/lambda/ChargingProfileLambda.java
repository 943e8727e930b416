package composable.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.vehicle.ixdator.common.components.ChargingProfileSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ChargingProfileSection; it holds every argument so a recomposition can call
 * the section again with the same values.
 */
public final class ChargingProfileLambda implements Function2 {

    public final int profileIndex;

    public final int selectedIndex;

    public final long durationMillis;

    public final List items;

    public final Function1 onSelect;

    /**
     * The changed flags of the caller; the force bit is added before the call.
     */
    public final int changed2;

    /**
     * Passed unchanged as the last argument of the composable.
     */
    public final int changed3;

    /**
     * A constructor that stores the captured arguments of ChargingProfileSection.
     *
     * @param changed2 The changed flags of the caller.
     * @param changed3 Passed unchanged as the last argument of the composable.
     */
    public ChargingProfileLambda(
        final int profileIndex,
        final int selectedIndex,
        final long durationMillis,
        final List items,
        final Function1 onSelect,
        final int changed2,
        final int changed3
    ) {
        this.profileIndex = profileIndex;
        this.selectedIndex = selectedIndex;
        this.durationMillis = durationMillis;
        this.items = items;
        this.onSelect = onSelect;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Calls ChargingProfileSection with the given composer.
     */
    @Override
    public Object invoke(final Object p0, final Object p1) {

        final Composer $composer = (Composer) p0;
        final int $changed = ((Integer) p1).intValue();
        // Only changed2 gets the force bit; changed3 is forwarded untouched, and the incoming p1
        // is not used.
        final int $force = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 0b1);

        // Arguments keep the constructor's order, with the composer and both flag words last.
        ChargingProfileSectionKt.ChargingProfileSection_T042LqI(
            this.profileIndex,
            this.selectedIndex,
            this.durationMillis,
            this.items,
            this.onSelect,
            $composer,
            $force,
            this.changed3
        );
        return Unit.INSTANCE;
    }
}
