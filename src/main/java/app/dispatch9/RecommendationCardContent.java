/*
 * Captures every argument of one recommendation card and, when invoked with a Composer and an
 * Integer, calls RecommendationCard again with those same values. Before the call, both change
 * masks go through updateChangedFlags, and bit 0 is set on the first mask. The instance has no
 * mutable state, so each invocation replays the same captured values.
 */
package app.dispatch9;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardImplementationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RecommendationCardContent implements Function2 {

    public final LazyItemScope itemScope;

    public final Modifier modifier;

    public final List recommendations;

    public final Object key;

    public final int index;

    public final Function4 itemContent;

    public final Function3 cardFooter;

    public final Function1 onDismiss;

    public final Function1 onCardClick;

    public final Function2 leadingAction;

    public final Function2 trailingAction;

    public final PaddingValues contentPadding;

    public final DebounceEventsLimiter debounceLimiter;

    public final boolean showDivider;

    /**
     * Change mask recorded when the lambda was built. It is never passed on as is; invoke rebuilds
     * it on each call.
     */
    public final int changedFlags;

    public final int changedFlags1;

    /**
     * Default mask. invoke adds 0x6000 and leaves the other bits as captured, so 0x0005 goes out
     * as 0x6005.
     */
    public final int flags;

    public RecommendationCardContent(LazyItemScope itemScope, Modifier modifier, List recommendations, Object key, int index,
                                     Function4 itemContent, Function3 cardFooter, Function1 onDismiss, Function1 onCardClick,
                                     Function2 leadingAction, Function2 trailingAction, PaddingValues contentPadding, DebounceEventsLimiter debounceLimiter,
                                     boolean showDivider, int changedFlags, int changedFlags1, int flags) {
        this.itemScope = itemScope;
        this.modifier = modifier;
        this.recommendations = recommendations;
        this.key = key;
        this.index = index;
        this.itemContent = itemContent;
        this.cardFooter = cardFooter;
        this.onDismiss = onDismiss;
        this.onCardClick = onCardClick;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.contentPadding = contentPadding;
        this.debounceLimiter = debounceLimiter;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A captured mask of 0b0110 enters updateChangedFlags as 0b0111. The second mask goes in
        // without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        // Argument order must match RecommendationCard exactly, with the composer placed between
        // the captured values and the masks. The close predicate and handler take their defaults
        // (bits 13 and 14 of the default mask).
        RecommendationCardImplementationKt.RecommendationCard(itemScope, modifier, recommendations, key, index, itemContent, cardFooter, onDismiss, onCardClick, leadingAction, trailingAction, contentPadding, debounceLimiter, showDivider, null, null, composer, updateChangedFlags, updateChangedFlags2, flags | 0x6000);
        return Unit.INSTANCE;
    }
}
