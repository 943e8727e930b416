/*
 * Captures every argument of one Knob call so the call can be repeated later with a new Composer.
 * invoke passes the stored values straight through to KnobKt.Knob_xnO6l4k in their original order
 * and adds only the composer and the adjusted change-flag words. Nothing is computed or checked
 * here; all fields are final and set once in the constructor.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextMeasurer;

import com.daldazo.ui.selection.slider.SliderColor;
import com.daldazo.ui.selection.slider.knob.KnobKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KnobComposable implements Function2 {
    public final boolean enabled;

    public final float width;

    public final List steps;

    public final float minValue;

    public final float maxValue;

    /**
     * Supplies the current value each time Knob reads it, rather than a fixed snapshot.
     */
    public final Function0 valueSupplier;

    public final Function1 onValueChange;

    public final Function0 onDragStartSupplier;

    public final Function1 onDragStart;

    public final Function0 onDragEndSupplier;

    public final Function1 onDragEnd;

    public final SliderColor colors;

    public final TextMeasurer textMeasurer;

    public final float cornerRadius;

    public final Function1 onLayout;

    public final String label;

    public final boolean selected;

    public final Function1 onSelect;

    /**
     * First Compose change-flag word of the original call. invoke sets its lowest bit before
     * passing it on.
     */
    public final int changed;

    /**
     * Second change-flag word, passed through updateChangedFlags without the forcing bit.
     */
    public final int changedAlt;

    /**
     * Default-argument bitmask, forwarded untouched.
     */
    public final int defaultFlags;

    public KnobComposable(boolean enabled, float width, List steps, float minValue, float maxValue, Function0 valueSupplier, Function1 onValueChange, Function0 onDragStartSupplier, Function1 onDragStart, Function0 onDragEndSupplier, Function1 onDragEnd, SliderColor colors, TextMeasurer textMeasurer, float cornerRadius, Function1 onLayout, String label, boolean selected, Function1 onSelect, int changed, int changedAlt, int defaultFlags) {
        this.enabled = enabled;
        this.width = width;
        this.steps = steps;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueSupplier = valueSupplier;
        this.onValueChange = onValueChange;
        this.onDragStartSupplier = onDragStartSupplier;
        this.onDragStart = onDragStart;
        this.onDragEndSupplier = onDragEndSupplier;
        this.onDragEnd = onDragEnd;
        this.colors = colors;
        this.textMeasurer = textMeasurer;
        this.cornerRadius = cornerRadius;
        this.onLayout = onLayout;
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedAlt = changedAlt;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed | 1 sets bit 0 of the first word, for example 6 becomes 7. In Compose's flag
        // layout this bit forces the body to run instead of skipping.
        KnobKt.Knob_xnO6l4k(this.enabled, this.width, this.steps, this.minValue, this.maxValue, this.valueSupplier, this.onValueChange, this.onDragStartSupplier, this.onDragStart, this.onDragEndSupplier, this.onDragEnd, this.colors, this.textMeasurer, this.cornerRadius, this.onLayout, this.label, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedAlt), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
