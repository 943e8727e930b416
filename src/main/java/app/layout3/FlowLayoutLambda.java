/*
 * Captures one flow-layout or text-column call and replays it when invoked with a Composer:
 * classId 0 calls MaxTextLinesColumn, 1 calls FlowColumn and any other value calls FlowRow. The
 * first constructor fixes classId at 0 and stores its two TextConfiguration values, item lambda
 * and overflow lambda in fields named for flow arrangements; the second constructor takes classId
 * from the caller. invoke copies the shared fields into locals and casts them for the chosen
 * branch. It forwards maxItems, maxLines, content and defaults unchanged, and forwards the changed
 * mask with bit 0 set.
 */
package app.layout3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.image.TextConfiguration;
import com.daldazo.ui.image.TextConfigurationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda implements Function2 {
    /**
     * Decides the branch. Giving 0 to the second constructor would send arrangement objects into
     * the TextConfiguration casts and throw ClassCastException.
     */
    public final int classId;
    public final Modifier modifier;
    /**
     * Main-axis arrangement for the flow branches (vertical for a column, horizontal for a row),
     * and the first TextConfiguration in case 0.
     */
    public final Object mainAxisArrangement;
    public final Object crossAxisArrangement;
    /**
     * Item alignment on the cross axis for the flows, but the Function2 item lambda in case 0.
     */
    public final Object itemAlignment;
    public final int maxItems;
    public final int maxLines;
    /**
     * FlowColumnOverflow or FlowRowOverflow for the flows, narrowed from FlowLayoutOverflow inside
     * invoke; the Function3 overflow lambda in case 0.
     */
    public final Object overflow;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public FlowLayoutLambda(TextConfiguration configuration, TextConfiguration secondConfiguration, Modifier modifier, int maxItems, int maxLines, Function2 itemContent, Function3 content, Function3 overflowContent, int changed, int defaults) {
        this.classId = 0;
        this.mainAxisArrangement = configuration;
        this.crossAxisArrangement = secondConfiguration;
        this.modifier = modifier;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.itemAlignment = itemContent;
        this.content = content;
        this.overflow = overflowContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Callers must match the argument types to classId: 1 needs a vertical main and horizontal
     * cross arrangement, other values need the reverse, because every argument stays Object until
     * invoke casts it.
     */
    public FlowLayoutLambda(Modifier modifier, Object mainAxisArrangement, Object crossAxisArrangement, Object itemAlignment, int maxItems, int maxLines, FlowLayoutOverflow overflow, Function3 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.mainAxisArrangement = mainAxisArrangement;
        this.crossAxisArrangement = crossAxisArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object crossValue = this.crossAxisArrangement;
        Object itemValue = this.itemAlignment;
        int changedFlags = this.changed;
        Object overflowValue = this.overflow;
        Object mainValue = this.mainAxisArrangement;
        switch (this.classId) {
            case 0:
                TextConfiguration textConfiguration = (TextConfiguration) mainValue;
                TextConfiguration textConfiguration2 = (TextConfiguration) crossValue;
                Function2 function2 = (Function2) itemValue;
                Function3 function3 = (Function3) overflowValue;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changedFlags | 1 sets bit 0, so 4 becomes 5, before updateChangedFlags is
                // applied. defaults passes through untouched, so the callee falls back to defaults
                // for the same parameters as the captured call.
                TextConfigurationKt.MaxTextLinesColumn(textConfiguration, textConfiguration2, this.modifier, this.maxItems, this.maxLines, function2, this.content, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Arrangement.Vertical vertical = (Arrangement.Vertical) mainValue;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) crossValue;
                Alignment.Horizontal horizontal2 = (Alignment.Horizontal) itemValue;
                FlowColumnOverflow flowColumnOverflow = (FlowColumnOverflow) overflowValue;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CrossAxisAlignment alignment = FlowLayoutKt.a;
                FlowLayoutKt.FlowColumn(this.modifier, vertical, horizontal, horizontal2, this.maxItems, this.maxLines, flowColumnOverflow, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Arrangement.Horizontal horizontal3 = (Arrangement.Horizontal) mainValue;
                Arrangement.Vertical vertical2 = (Arrangement.Vertical) crossValue;
                Alignment.Vertical vertical3 = (Alignment.Vertical) itemValue;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) overflowValue;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CrossAxisAlignment alignment2 = FlowLayoutKt.a;
                FlowLayoutKt.FlowRow(this.modifier, horizontal3, vertical2, vertical3, this.maxItems, this.maxLines, flowRowOverflow, this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
