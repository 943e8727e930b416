/*
 * Captures the arguments of a recommendation-card list that has a badge and, when invoked with a
 * Composer and an Integer, replays them into RecommendationCards_AMngUeE. Bit 0 is set on the
 * first change mask, and both masks go through updateChangedFlags. Unlike the other two
 * recommendation lambdas, this one forwards the default mask with no bits added, so no parameter
 * is forced to its default here.
 */
package app.dispatch9;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecommendationCardsLambda implements Function2 {

    public final Modifier modifier;

    public final List recommendations;

    public final PaddingValues contentPadding;

    public final Integer badgeCount;

    public final Integer badgeMax;

    public final Color badgeColor;

    public final Function3 cardFooter;

    public final Function1 onDismiss;

    public final Function1 onCardClick;

    public final Function2 leadingAction;

    public final Function2 trailingAction;

    public final Function1 onAction;

    public final DebounceEventsLimiter debounceLimiter;

    public final boolean showDivider;

    public final int changedFlags;

    public final int changedFlags1;

    public final int flags;

    /**
     * Parameters are stored in declaration order. list becomes recommendations, and the two
     * Integers become badgeCount and badgeMax. The three Function1 values become onDismiss,
     * onCardClick and onAction in that order, and i, i2 and i3 become the two change masks and the
     * default mask.
     */
    public RecommendationCardsLambda(Modifier modifier, List list, PaddingValues paddingValues, Integer num, Integer num2, Color color,
                                     Function3 function3, Function1 function1, Function1 function12, Function2 function2, Function2 function22,
                                     Function1 function13, DebounceEventsLimiter debounceEventsLimiter, boolean z, int i, int i2, int i3) {
        this.modifier = modifier;
        this.recommendations = list;
        this.contentPadding = paddingValues;
        this.badgeCount = num;
        this.badgeMax = num2;
        this.badgeColor = color;
        this.cardFooter = function3;
        this.onDismiss = function1;
        this.onCardClick = function12;
        this.leadingAction = function2;
        this.trailingAction = function22;
        this.onAction = function13;
        this.debounceLimiter = debounceEventsLimiter;
        this.showDivider = z;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        RecommendationCardKt.RecommendationCards_AMngUeE(modifier, recommendations, contentPadding, badgeCount, badgeMax, badgeColor, cardFooter, onDismiss, onCardClick, leadingAction, trailingAction, onAction, debounceLimiter, showDivider, composer, updateChangedFlags, updateChangedFlags2, flags);
        return Unit.INSTANCE;
    }
}
