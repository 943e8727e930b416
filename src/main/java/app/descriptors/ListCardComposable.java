/*
 * Stores the arguments for one of three list or card composables and replays them when invoked
 * with a Composer and an Integer. Each constructor sets kind itself, and its parameter order
 * matches the call it leads to, so the signature alone shows the target. The changed mask is
 * adjusted on every call, while defaults is forwarded untouched.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.PrivorioIconKt;

import com.daldazo.lorvenia.resources.composables.cards.CardsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.loyalty.products.vw.component.FeatureListHeadingKt;

public final class ListCardComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final List items;
    public final boolean flag;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of every target call, so each target sees the same
     * default mask the caller supplied.
     */
    public final int defaults;

    public ListCardComposable(Modifier modifier, String str, List list, boolean z, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.items = list;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Example: (modifier, list, flag, text, ...) sets kind 2, which falls to the default branch
     * and calls VwdListCard with those four values in the same order.
     */
    public ListCardComposable(Modifier modifier, List list, boolean z, String str, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.items = list;
        this.flag = z;
        this.text = str;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 1, which routes to PrivorioIcon with items, text, modifier and flag.
     */
    public ListCardComposable(List list, String str, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.items = list;
        this.text = str;
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                FeatureListHeadingKt.FeatureListHeading(this.modifier, this.text, this.items, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                PrivorioIconKt.PrivorioIcon(this.items, this.text, this.modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                CardsKt.VwdListCard(this.modifier, this.items, this.flag, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
