/*
 * Holds the arguments of a recommendation-card list and, when invoked with a Composer and an
 * Integer, replays them into one of two composables chosen by kind. The constructor that is used
 * fixes kind. The one taking PaddingValues before List sets 0 and routes to
 * RecommendationCardsBody. The one taking List before PaddingValues sets 1 and routes to
 * RecommendationCardsCustom. Both branches rebuild the change masks in the same way and pass every
 * captured value through.
 */
package app.dispatch9;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardImplementationKt;
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RecommendationCardsWrapper implements Function2 {


    /**
     * Picks the target in invoke: 0 means RecommendationCardsBody and any other value means
     * RecommendationCardsCustom. It never changes after construction.
     */
    public final int kind;

    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final List recommendations;
    public final Function4 itemContent;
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
     * The two constructors differ only in the order of contentPadding and recommendations, so Java
     * chooses one by the static types of the second and third arguments. Passing null literals in
     * both of those places would not compile, because the call would be ambiguous.
     */
    public RecommendationCardsWrapper(Modifier modifier, PaddingValues contentPadding, List recommendations, Function4 itemContent, Function3 cardFooter, Function1 onDismiss, Function1 onCardClick, Function2 leadingAction, Function2 trailingAction, Function1 onAction, DebounceEventsLimiter debounceLimiter, boolean showDivider, int changedFlags, int changedFlags1, int flags) {
        this.kind = 0;


        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.recommendations = recommendations;
        this.itemContent = itemContent;
        this.cardFooter = cardFooter;
        this.onDismiss = onDismiss;
        this.onCardClick = onCardClick;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onAction = onAction;
        this.debounceLimiter = debounceLimiter;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    /**
     * Sets kind to 1. For the same values the fields match those set by the other constructor;
     * only the composable reached in invoke differs.
     */
    public RecommendationCardsWrapper(Modifier modifier, List recommendations, PaddingValues contentPadding, Function4 itemContent, Function3 cardFooter, Function1 onDismiss, Function1 onCardClick, Function2 leadingAction, Function2 trailingAction, Function1 onAction, DebounceEventsLimiter debounceLimiter, boolean showDivider, int changedFlags, int changedFlags1, int flags) {
        this.kind = 1;

        this.modifier = modifier;
        this.recommendations = recommendations;
        this.contentPadding = contentPadding;
        this.itemContent = itemContent;
        this.cardFooter = cardFooter;
        this.onDismiss = onDismiss;
        this.onCardClick = onCardClick;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onAction = onAction;
        this.debounceLimiter = debounceLimiter;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on the first mask only. Both branches derive the masks in the
                // same way; the close predicate and handler take their defaults (bits 12 and 13 of
                // the default mask).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                // A captured default mask of 0x0002 is passed as 0x3002. The arguments keep the
                // kind-0 constructor's order, with contentPadding before recommendations.
                RecommendationCardImplementationKt.RecommendationCardsBody(modifier, contentPadding, recommendations, itemContent, cardFooter, onDismiss, onCardClick, leadingAction, trailingAction, onAction, debounceLimiter, showDivider, null, null, composer, updateChangedFlags, updateChangedFlags2, flags | 0x3000);
                return Unit.INSTANCE;
            }
            // Reached for kind 1 and for any other value, though only 0 and 1 are ever assigned.
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                // Masks are handled as in the kind-0 branch, but recommendations come before
                // contentPadding, following the kind-1 constructor.
                RecommendationCardKt.RecommendationCardsCustom(modifier, recommendations, contentPadding, itemContent, cardFooter, onDismiss, onCardClick, leadingAction, trailingAction, onAction, debounceLimiter, showDivider, null, null, composer2, updateChangedFlags, updateChangedFlags2, flags | 0x3000);
                return Unit.INSTANCE;
            }
        }
    }
}
