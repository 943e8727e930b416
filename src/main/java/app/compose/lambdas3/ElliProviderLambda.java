/*
 * Holds the arguments for one of two provider composables and replays them on a given Composer.
 * Selector 0 draws the home charging provider, and any other value draws the public one. Both
 * receive the same modifier, text style, text and extra flags, plus the stored flags with bit 0
 * set and passed through updateChangedFlags. Only the Composer comes from the call; everything
 * else is fixed at construction.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElliProviderLambda implements Function2 {
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final String text;
    public final int flags;
    /**
     * Passed through unchanged as the last argument, unlike flags, which is ORed with 1 and passed
     * through updateChangedFlags first.
     */
    public final int extraFlags;
    // 0 renders the home charging provider, anything else the public charging provider
    public final int selector;

    public ElliProviderLambda(Modifier modifier, TextStyle textStyle, String text, int flags, int extraFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.text = text;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        Modifier modifier = this.modifier;
        switch (this.selector) {
            case 0:
                int homeStable = VolkswagenElliKt.elliStable;
                TextStyle textStyle = this.textStyle;
                String str = this.text;
                int flags = this.flags;
                int extraFlags = this.extraFlags;
                VolkswagenElliKt.VolkswagenElliHomeChargingProvider(modifier, textStyle, str, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                unit = Unit.INSTANCE;
                break;
            // Negative selectors also take this branch, so only exactly 0 gives the home provider.
            default:
                int publicStable = VolkswagenElliKt.elliStable;
                TextStyle textStyle2 = this.textStyle;
                String str2 = this.text;
                int flags2 = this.flags;
                int extraFlags2 = this.extraFlags;
                VolkswagenElliKt.VolkswagenElliPublicChargingProvider(modifier, textStyle2, str2, composer, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1), extraFlags2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
