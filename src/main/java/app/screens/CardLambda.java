/*
 * Records the arguments of one card composable and replays it on invoke. classId 0, set by the
 * first constructor, calls StatusTemporary; classId 1, set by the second, falls to the default
 * branch and calls RecommendationCard. Both targets take two change masks: invoke sets bit 0 only
 * on the first, passes the second through updateChangedFlags as is, and forwards defaults
 * unchanged. Generic fields named first to eighth are reused by both argument shapes and cast back
 * in invoke.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.card.recommendation.RecommendationCardsKt;
import com.daldazo.ui.notification.StatusTemporaryKt;
import com.daldazo.ui.utils.DebounceEventsLimiter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class CardLambda implements Function2 {
    public final int classId;
    /**
     * The title String in case 0, or the LazyItemScope in case 1.
     */
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final Object fifth;
    public final boolean secondFlag;
    /**
     * Painter in case 0 but the onDismiss Function1 in case 1. seventh holds a Function0 action or
     * the onShown Function1, and eighth holds a Function0 action or the DebounceEventsLimiter.
     */
    public final Object sixth;
    public final Function seventh;
    public final Object eighth;
    public final int changed;
    /**
     * Second change mask; unlike changed, invoke never ORs bit 0 into it.
     */
    public final int changed1;
    public final int defaults;

    /**
     * Arguments are stored out of order: painter goes to sixth and tertiaryText to fifth, and case
     * 0 of invoke reads them from those same fields.
     */
    public CardLambda(String title, Modifier modifier, String message, Painter painter, String primaryText, String secondaryText, boolean firstFlag, boolean secondFlag, String tertiaryText, Function0 firstAction, Function0 secondAction, int changed, int changed1, int defaults) {
        this.classId = 0;
        this.first = title;
        this.modifier = modifier;
        this.second = message;
        this.sixth = painter;
        this.third = primaryText;
        this.fourth = secondaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifth = tertiaryText;
        this.seventh = firstAction;
        this.eighth = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The item is kept as an untyped Object and passed to RecommendationCard without a cast.
     */
    public CardLambda(LazyItemScope scope, boolean firstFlag, Object item, Function4 cardContent, Function3 headerContent, Modifier modifier, Function1 onClick, boolean secondFlag, Function1 onDismiss, Function1 onShown, DebounceEventsLimiter eventsLimiter, int changed, int changed1, int defaults) {
        this.classId = 1;
        this.first = scope;
        this.firstFlag = firstFlag;
        this.second = item;
        this.third = cardContent;
        this.fourth = headerContent;
        this.modifier = modifier;
        this.fifth = onClick;
        this.secondFlag = secondFlag;
        this.sixth = onDismiss;
        this.seventh = onShown;
        this.eighth = eventsLimiter;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                // With changed 2 and changed1 0, the callee gets updateChangedFlags(3) and
                // updateChangedFlags(0).
                StatusTemporaryKt.StatusTemporary((String) this.first, this.modifier, (String) this.second, (Painter) this.sixth, (String) this.third, (String) this.fourth, this.firstFlag, this.secondFlag, (String) this.fifth, (Function0) this.seventh, (Function0) this.eighth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                RecommendationCardsKt.RecommendationCard((LazyItemScope) this.first, this.firstFlag, this.second, (Function4) this.third, (Function3) this.fourth, this.modifier, (Function1) this.fifth, this.secondFlag, (Function1) this.sixth, (Function1) this.seventh, (DebounceEventsLimiter) this.eighth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
