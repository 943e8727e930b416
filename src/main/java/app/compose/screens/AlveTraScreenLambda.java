/*
 * Holds everything one root screen call needs (view state, images, strings, a header setter and
 * five callbacks) so that invoke can replay that call later with a Composer supplied at that time.
 * The constructor only stores its arguments. invoke picks one of two root screen composables by
 * classId, hands it the same captured values plus an adjusted changed mask, and returns Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.rcc.common.ui.HeaderSetter;
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages;
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2;
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreenVolkswagenKt;

/**
 * Used as a Kotlin two-argument function whose invoke calls exactly one root screen composable and
 * then returns Unit.
 */
public final class AlveTraScreenLambda implements Function2 {
    // Selects which root screen composable this instance renders.
    public final int classId;
    public final AlveTraRootViewState state;
    public final AlveTraImages images;
    public final AlveTraRootViewStringsV2 strings;
    public final HeaderSetter headerSetter;
    public final Function0 firstCallback;
    public final Function1 valueCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    /**
     * Change mask captured from the original call. It is never altered here; each invoke only
     * copies it with its lowest bit set.
     */
    public final int changed;

    public AlveTraScreenLambda(AlveTraRootViewState state, AlveTraImages images, AlveTraRootViewStringsV2 strings, HeaderSetter headerSetter, Function0 firstCallback, Function1 valueCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, int changed, int classId) {
        // classId 0 selects AlveTraStateRootScreen. Every other value, including
        // negatives, goes to AlveTraRootScreen.
        this.classId = classId;
        this.state = state;
        this.images = images;
        this.strings = strings;
        this.headerSetter = headerSetter;
        this.firstCallback = firstCallback;
        this.valueCallback = valueCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts here and on the next line throw a ClassCastException if the arguments are not
        // a Composer and an Integer. A null Integer throws a NullPointerException on unboxing
        // before any composable runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags means every replay passes that bit through; for
        // example, a captured changed of 4 becomes 5 first. Both branches share this one computed
        // value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.classId) {
            case 0:
            AlveTraRootScreenVolkswagenKt.AlveTraStateRootScreen(this.state, this.images, this.strings, this.headerSetter, this.firstCallback, this.valueCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, updateChangedFlags);
            return Unit.INSTANCE;
            default:
                AlveTraRootScreenVolkswagenKt.AlveTraRootScreen(this.state, this.images, this.strings, this.headerSetter, this.firstCallback, this.valueCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
    }
}
