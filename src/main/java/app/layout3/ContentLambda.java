/*
 * Stores the arguments of one composable call so it can be replayed later with a fresh Composer.
 * invoke picks the target by classId, casts the generic fields back to their real types, and calls
 * ImageTileL for 0, LazyColumn for 1 or LazyRow for any other value. The first constructor fixes
 * classId at 0 and puts the image-tile arguments in fields named after list parameters, while the
 * second takes classId from the caller. Each replay forwards defaults unchanged and the stored
 * changed mask with bit 0 set, then returns Unit.
 */
package app.layout3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.status.BadgeType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The second constructor must not receive 0, or invoke would
     * cast a LazyListState to String and throw ClassCastException.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * Holds the title String in case 0 and the LazyListState otherwise. In case 0, arrangement,
     * alignment, flingBehavior and overscrollEffect likewise carry the label, image modifier,
     * painter and badge type.
     */
    public final Object state;
    public final Object contentPadding;
    /**
     * In case 0 this field and userScrollEnabled carry the tile's two boolean flags, in the same
     * argument positions they take in the list calls.
     */
    public final boolean reverseLayout;
    /**
     * Typed Object so one field can hold Arrangement.Vertical for LazyColumn or
     * Arrangement.Horizontal for LazyRow. The matching cast happens only in invoke, so a mismatch
     * fails there rather than at construction.
     */
    public final Object arrangement;
    public final Object alignment;
    public final Object flingBehavior;
    public final boolean userScrollEnabled;
    public final Object overscrollEffect;
    /**
     * Holds a Function3 tile body in case 0 and a Function1 list-content builder in the other
     * cases, which is why it uses the common kotlin.Function type.
     */
    public final Function content;
    /**
     * Change mask of the captured call; invoke ORs in bit 0 before passing it on.
     */
    public final int changed;
    public final int defaults;

    /**
     * Stores title in state, subtitle in contentPadding, imageModifier in alignment, label in
     * arrangement, painter in flingBehavior and badgeType in overscrollEffect; case 0 of invoke
     * reads each back from the same field.
     */
    public ContentLambda(String title, String subtitle, Modifier modifier, Modifier imageModifier, String label, Painter painter, boolean firstFlag, boolean secondFlag, BadgeType badgeType, Function3 content, int changed, int defaults) {
        this.classId = 0;
        this.state = title;
        this.contentPadding = subtitle;
        this.modifier = modifier;
        this.alignment = imageModifier;
        this.arrangement = label;
        this.flingBehavior = painter;
        this.reverseLayout = firstFlag;
        this.userScrollEnabled = secondFlag;
        this.overscrollEffect = badgeType;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Serves both lazy lists: pass 1 with a vertical arrangement and horizontal alignment for a
     * column, or another non-zero value with a horizontal arrangement and vertical alignment for a
     * row.
     */
    public ContentLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String title = (String) this.state;
                String subtitle = (String) this.contentPadding;
                Modifier imageModifier = (Modifier) this.alignment;
                String label = (String) this.arrangement;
                Painter painter = (Painter) this.flingBehavior;
                BadgeType badgeType = (BadgeType) this.overscrollEffect;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // updateChangedFlags receives changed | 1, so a stored 0b0110 becomes 0b0111,
                // setting the low bit Compose uses to force the restarted call to run.
                ImageTileLKt.ImageTileL(title, subtitle, this.modifier, imageModifier, label, painter, this.reverseLayout, this.userScrollEnabled, badgeType, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                LazyListState lazyListState = (LazyListState) this.state;
                PaddingValues paddingValues = (PaddingValues) this.contentPadding;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.alignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.overscrollEffect;
                Function1 function1 = (Function1) this.content;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LazyDslKt.LazyColumn(this.modifier, lazyListState, paddingValues, this.reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, this.userScrollEnabled, overscrollEffect, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                LazyListState lazyListState2 = (LazyListState) this.state;
                PaddingValues paddingValues2 = (PaddingValues) this.contentPadding;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.alignment;
                FlingBehavior flingBehavior2 = (FlingBehavior) this.flingBehavior;
                OverscrollEffect overscrollEffect2 = (OverscrollEffect) this.overscrollEffect;
                Function1 function12 = (Function1) this.content;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                LazyDslKt.LazyRow(this.modifier, lazyListState2, paddingValues2, this.reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior2, this.userScrollEnabled, overscrollEffect2, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
