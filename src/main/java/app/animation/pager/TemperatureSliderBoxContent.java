/*
 * Holds the arguments of a temperature-scale composable drawn inside a box scope, and replays them
 * when Compose invokes it with a Composer. invoke passes the captured scope, modifier, item list,
 * scroll state and numeric settings straight through, then returns Unit.
 */
package app.animation.pager;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.composables.slider.TemperatureSliderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemperatureSliderBoxContent implements Function2
{

    public final BoxScope boxScope;

    public final Modifier modifier;

    public final List items;

    public final ScrollState scrollState;

    /**
     * Passed through unchanged; nothing here checks it against the size of items.
     */
    public final int selected;

    public final float sliderWidth;

    public final int steps;

    public final float offset;

    public final boolean enabled;

    public final float fraction;

    public final int changedFlags;


    public TemperatureSliderBoxContent(BoxScope boxScope, Modifier modifier, List list, ScrollState scrollState, int selected, float sliderWidth, int steps, float offset, boolean enabled, float fraction, int changedFlags) {
        this.boxScope = boxScope;
        this.modifier = modifier;
        this.items = list;
        this.scrollState = scrollState;
        this.selected = selected;
        this.sliderWidth = sliderWidth;
        this.steps = steps;
        this.offset = offset;
        this.enabled = enabled;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so the call sees
        // the same flags every time this object is reused.
        TemperatureSliderKt.TemperatureScale(this.boxScope, this.modifier, this.items, this.scrollState, this.selected, this.sliderWidth, this.steps, this.offset, this.enabled, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
