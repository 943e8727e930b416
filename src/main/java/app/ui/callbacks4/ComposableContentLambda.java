/*
 * Stores the arguments of one of three composable calls so the call can be replayed as a Function2
 * taking a Composer and an Integer and returning Unit. Kind 0 draws a recommendation card's close
 * button, kind 1 the secondary-user invitation response view, and any other kind the charging stop
 * markers on a map. Each branch casts the three Object slots to the types its target expects and
 * passes the long and the callback through unchanged.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.CameraPositionState;
import com.daldazo.ui.card.recommendation.RecommendationCardsKt;
import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import technology.cariad.cat.navigation.ui.core.map.components.MapContentComponentKt;
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    /**
     * first, second and third are untyped so one class can hold all three argument sets. Their
     * real types depend on kind, and a mismatch fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long longArg;
    public final Function1 onChange;
    /**
     * The changed flags captured from the caller are reused on every invoke, in place of the
     * Integer passed to invoke.
     */
    public final int changedBits;

    public ComposableContentLambda(Object first, Object second, Object third, long longArg, Function1 onChange, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.longArg = longArg;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object first = this.first;
        int changedBits = this.changedBits;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0: {
                DebounceEventsLimiter limiter = (DebounceEventsLimiter) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, captured
                // flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RecommendationCardsKt.CloseCardButton(this.first, limiter, modifier, longArg, onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) first;
                Function0 function = (Function0) second;
                Function0 function1 = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Here longArg goes second, matching this view's parameter order, while the other
                // branches pass it fourth.
                SecondaryUserInvitationResponseViewKt.SecondaryUserInvitationResponseView(
                        s, longArg, function, function1, onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                RouteState state = (RouteState) second;
                CameraPositionState state1 = (CameraPositionState) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stabilityFlag = MapContentComponentKt.StabilityFlag;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                MapContentComponentKt.chargingStopMarkers(scope, state, state1, longArg, onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes kind to 1 and takes the invitation view's arguments in that view's
     * own order: the text, the long, two callbacks, then the one-argument callback.
     */
    public ComposableContentLambda(String first, long longArg, Function0 second, Function0 third, Function1 onChange, int changedBits) {
        kind = 1;
        this.first = first;
        this.longArg = longArg;
        this.second = second;
        this.third = third;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }
}
