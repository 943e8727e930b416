/*
 * Replays one of ten composables with arguments captured at construction, in the (Composer,
 * changed int) shape of a Kotlin Function2. The screen field picks the composable. The untyped
 * modifier and content fields are cast to whatever that composable expects in those positions, so
 * each constructor must be paired with a matching screen. Every branch passes changedBits, with
 * bit 0 set, through updateChangedFlags, passes changedBits2 unchanged, and returns Unit. The
 * changed argument of invoke is never read.
 */
package app.vehicle.compose;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.domain.vehicle.clima.StartMode;
import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.vehicle.clima.common.ModeSelectionKt;
import com.daldazo.ui.vehicle.main.composable.range.RangeTileKt;
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState;
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem;
import com.daldazo.lorvenia.resources.composables.slider.TemperatureSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState;
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.EmailInputKt;
import technology.veltenor.cat.design.system.ImageStageItem;
import technology.veltenor.cat.design.system.ImageStageKt;
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources;
import technology.veltenor.cat.navigation.ui.vw.NavVWThemeKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImageKt;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Values 0 to 8 pick a case; any other value falls to the default branch, which treats
     * modifier as a Function0 and content as a VehicleRangeViewState.
     */
    public final int screen;
    /**
     * Holds a Modifier only for cases 0, 1, 2 and 7; elsewhere it holds another value, such as a
     * NavigationResources, a String, a StartMode or the receiver used in case 5.
     */
    public final Object modifier;
    public final Object content;
    public final boolean enabled;
    /**
     * OR-ed with 1 and then passed through updateChangedFlags in every branch, so a stored 6 goes
     * in as 7.
     */
    public final int changedBits;
    /**
     * Passed to the composable unchanged as its final int argument.
     */
    public final int changedBits2;

    /**
     * Sets the same fields as the next constructor and differs only in parameter order, so either
     * one can build any screen whose casts match.
     */
    public ComposeScreenLambda(Object content, Modifier modifier, boolean enabled, int changedBits, int changedBits2, int screen) {
        this.screen = screen;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    public ComposeScreenLambda(Object modifier, Object content, boolean enabled, int changedBits, int changedBits2, int screen) {
        this.screen = screen;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (screen) {
            case 0:
                // Setting bit 0 before updateChangedFlags is done identically in every branch, so
                // changing it here means changing it in all ten.
                SingleImageKt.SingleImage((Modifier) modifier, (BlockDrawable) content, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 1:
                TemperatureSliderKt.Temperature((TemperatureItem) content, (Modifier) modifier, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 2:
                MapFilterScreenKt.MapFilterButton((Modifier) modifier, enabled, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 3:
                NavVWThemeKt.NavVWTheme(enabled, (NavigationResources) modifier, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 4:
                EmailInputKt.EmailInput((CustomerFeedbackContactDetailsScreenState) modifier, (Function1) content, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 5:
                ((ExposedDropdownMenuDefaults) modifier).TrailingIcon(enabled, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 6:
                ModeSelectionKt.StartMode((StartMode) modifier, enabled, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 7:
                ImageStageKt.ImageStagePage((ImageStageItem) content, (Modifier) modifier, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            case 8:
                RtsDateRangePickerKt.dateRangePickerButton((String) modifier, enabled, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
            default:
                RangeTileKt.RangeTile((Function0) modifier, (VehicleRangeViewState) content, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Types content as a Function0 callback, which fits cases 2, 6 and 8; screen must be one of
     * these for the casts in invoke to succeed.
     */
    public ComposeScreenLambda(Object modifier, boolean enabled, Function0 content, int changedBits, int changedBits2, int screen) {
        this.screen = screen;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Fixes screen to 3, so this constructor always targets the branch that takes
     * NavigationResources and a Function2 body.
     */
    public ComposeScreenLambda(boolean enabled, NavigationResources modifier, Function2 content, int changedBits, int changedBits2) {
        this.screen = 3;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
