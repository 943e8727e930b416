/*
 * Captures the arguments of one of fourteen composable calls in seven shared fields and replays
 * that call when invoked with a Composer. Each constructor fixes caseIndex and spreads its
 * parameters over the slots modifier, primaryValue, callback and secondaryValue in its own layout,
 * alongside flag and two int flag words. invoke switches on caseIndex, casts each slot back to the
 * type its constructor stored there, and calls the matching function. Because those casts depend
 * on the pairing between constructor and branch, adding or changing a case means editing both
 * together. All fields are final, so each invocation replays the same captured arguments.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.common.presentation.Brand;
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingButtonStatusComponentsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingKt;

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs;
import com.daldazo.lib.ui.bottomsheets.compose.CommonBodyKt;
import com.daldazo.ui.notification.StatusTemporaryKt;
import com.daldazo.ui.progress.ProgressWithTextSize;
import com.daldazo.ui.vehicle.charging.RangeModalKt;
import com.daldazo.ui.vehicle.charging.state.EvveViaState;
import com.daldazo.ui.vehicle.notifications.NotificationsScreenKt;
import com.daldazo.lorvenia.resources.composables.modals.BottomModalKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.carkeykitui.vw.ui.VWUIPopupKt;
import technology.veltenor.cat.alvebex.presentation.DetailState;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.ObriLioTopBarKt;
import technology.veltenor.cat.alvebex.system.ProductDetailScreenKt;
import technology.veltenor.cat.loyalty.products.vw.component.TelmeRenKt;
import technology.veltenor.cat.loyalty.products.vw.component.VerticalEdge;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerKt;
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt;

/**
 * Recompose callback that re-invokes one of several composables, chosen by caseIndex,
 * with the captured arguments.
 */
public final class ScreenContentWrapper implements Function2 {

    /**
     * Fixed by the constructor, from 0 to 13. Value 13 has no case label and runs the default
     * branch, and no constructor in this class sets a value outside that range.
     */
    public final int caseIndex;
    /**
     * Holds a Modifier in most cases, but a BodyFlexible in case 1, a DrawableResource in case 2,
     * a Function1 in case 5, a Pair in case 11 and a Function2 in case 12.
     */
    public final Object modifier;
    /**
     * Typed per case: for example the status object in case 0, the popup content Function2 in case
     * 8, the onConfirm Function2 in case 11 and the Brand in case 12.
     */
    public final Object primaryValue;
    /**
     * Despite the name, holds a String in cases 1 and 13, a Float in case 6, a Function2 in case 9
     * and a Locale in case 12; the other cases keep a Function0 or Function1 here.
     */
    public final Object callback;
    /**
     * Passed unchanged to every target, though its position in the argument list differs from case
     * to case.
     */
    public final boolean flag;
    /**
     * Holds a Function0 in cases 0, 2 and 8, a Function1 in 3, 4, 5 and 10, a String in 1 and 7, a
     * Function3 in 9, a Function2 in 13, and in the remaining cases a ProgressWithTextSize,
     * RtsCalendarStrings or Boolean.
     */
    public final Object secondaryValue;
    /**
     * The caller's changed bits. Every case except 3 ORs them with 1 and runs them through
     * updateChangedFlags; case 3 passes them on as a plain int argument.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument in every case except 3, where it supplies the changed
     * bits instead.
     */
    public final int defaultFlags;

    /**
     * Case 13 layout, read by the default branch: title in primaryValue, text in callback and
     * content in secondaryValue. Every constructor takes seven parameters, so Java chooses among
     * them by static parameter types alone; a null literal in a position where two overloads
     * differ can make a call ambiguous at compile time.
     */
    public ScreenContentWrapper(Modifier modifier, String title, String text, boolean flag, Function2 content, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 13;
        this.modifier = modifier;
        this.primaryValue = title;
        this.callback = text;
        this.flag = flag;
        this.secondaryValue = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * composerObj is cast to Composer, and changedObj is cast to Integer and dereferenced without
     * its value being used. A non-Composer throws ClassCastException and a null Integer throws
     * NullPointerException, both before the target is called.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        int changedFlags = this.changedFlags;
        Object secondaryValue = this.secondaryValue;
        Object callback = this.callback;
        Object primaryValue = this.primaryValue;
        Object modifier = this.modifier;
        // Each branch first casts the slots back to the types its constructor stored, so a slot
        // holding any other type would fail with ClassCastException before the target is called.
        switch (caseIndex) {
            case 0: {
                AuthorizeChargingButtonStatus authorizeChargingButtonStatus = (AuthorizeChargingButtonStatus) primaryValue;
                final Function0 firstAction = (Function0) callback;
                final Function0 secondAction = (Function0) secondaryValue;
                final Modifier buttonModifier = (Modifier) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // ORing in bit 0 turns, for example, a captured 4 into 5 before
                // updateChangedFlags; all branches except case 3 do the same.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The argument order differs from the slot order: status, the two Function0
                // actions, the modifier, then flag, followed by the two flag words.
                ChargingButtonStatusComponentsKt.AuthorizeChargingStatus(authorizeChargingButtonStatus, firstAction, secondAction, buttonModifier, this.flag, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String firstText = (String) primaryValue;
                String secondText = (String) callback;
                String thirdText = (String) secondaryValue;
                // Here the modifier slot holds the BodyFlexible, and the three strings come from
                // primaryValue, callback and secondaryValue in the order the constructor stored
                // them.
                final BottomSheetConfigs.BodyFlexible bodyFlexible = (BottomSheetConfigs.BodyFlexible) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // flag leads the argument list here instead of following the text.
                CommonBodyKt.CommonBody(this.flag, firstText, secondText, thirdText, bodyFlexible, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                OverviewState.TopAppBar data = (OverviewState.TopAppBar) primaryValue;
                // The modifier slot carries the brand logo in this case, and no Modifier is passed
                // to ObriLioTopBar.
                DrawableResource brandLogo = (DrawableResource) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ObriLioTopBarKt.ObriLioTopBar(data, brandLogo, (Function0) callback, (Function0) secondaryValue, this.flag, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                DetailState.PricingSection pricingSection = (DetailState.PricingSection) primaryValue;
                Function1 lambda = (Function1) secondaryValue;
                Function0 action = (Function0) callback;
                Modifier sectionModifier = (Modifier) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // this variant carries its changed flags in defaultFlags and passes changedFlags as a plain argument
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // With changedFlags 2 and defaultFlags 6, the target receives 2 as its second
                // argument and updateChangedFlags(7) as its last, with no separate default-flags
                // argument.
                ProductDetailScreenKt.ProductDetailPurchaseSection(pricingSection, this.changedFlags, this.flag, lambda, action, sectionModifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String url = (String) primaryValue;
                final Modifier playerModifier = (Modifier) modifier;
                final Function1 firstListener = (Function1) callback;
                final Function1 secondListener = (Function1) secondaryValue;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // callback and secondaryValue both hold Function1 listeners here, passed in that
                // order after flag.
                StandaloneVideoPlayerKt.StandaloneVideoPlayer(url, playerModifier, this.flag, firstListener, secondListener, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                EvveViaState evveViaState = (EvveViaState) primaryValue;
                Function0 action = (Function0) callback;
                Function1 firstListener = (Function1) secondaryValue;
                // The second listener travels in the modifier slot, because RangeModalContent
                // takes no Modifier.
                final Function1 secondListener = (Function1) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RangeModalKt.RangeModalContent(evveViaState, this.flag, action, firstListener, secondListener, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) primaryValue;
                Modifier spinnerModifier = (Modifier) modifier;
                // progress is a boxed Float passed through as is, so a null stored by the
                // constructor reaches the spinner unchanged.
                Float progress = (Float) callback;
                ProgressWithTextSize progressWithTextSize = (ProgressWithTextSize) secondaryValue;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VWLoadingKt.VWProgressSpinnerWithText(text, spinnerModifier, progress, this.flag, progressWithTextSize, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Painter painter = (Painter) primaryValue;
                // The text comes from secondaryValue, because primaryValue holds the Painter in
                // this case.
                String text = (String) secondaryValue;
                Modifier statusModifier = (Modifier) modifier;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StatusTemporaryKt.StatusTemporary(painter, text, statusModifier, this.flag, action, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier popupModifier = (Modifier) modifier;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) secondaryValue;
                // The popup content Function2 was stored in primaryValue, so it is read from there
                // and passed after flag.
                Function2 content = (Function2) primaryValue;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VWUIPopupKt.VWUIPopup(popupModifier, firstAction, secondAction, this.flag, content, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier wrapperModifier = (Modifier) modifier;
                VerticalEdge edge = (VerticalEdge) primaryValue;
                Function2 content = (Function2) callback;
                // callback holds the plain content Function2 and secondaryValue the Function3
                // content, and they are passed in that order after flag.
                Function3 scopedContent = (Function3) secondaryValue;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                float v = TelmeRenKt.gradientHeight;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TelmeRenKt.TelmeRen(wrapperModifier, edge, this.flag, content, scopedContent, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier headerModifier = (Modifier) modifier;
                String textValue = (String) primaryValue;
                // listener is read from secondaryValue and action from callback, and they are
                // passed listener first.
                Function1 listener = (Function1) secondaryValue;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NotificationsScreenKt.HeaderCardWithSwitch(headerModifier, textValue, this.flag, listener, action, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 onDismiss = (Function0) callback;
                Function2 onConfirm = (Function2) primaryValue;
                RtsCalendarStrings rtsCalendarStrings = (RtsCalendarStrings) secondaryValue;
                // The initial range Pair sits in the modifier slot and the onConfirm Function2 in
                // primaryValue, while flag is the first argument of the call.
                Pair initialRange = (Pair) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RtsDateRangePickerKt.RtsDateRangePicker(this.flag, onDismiss, onConfirm, rtsCalendarStrings, initialRange, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Brand brand = (Brand) primaryValue;
                Locale locale = (Locale) callback;
                Boolean bool = (Boolean) secondaryValue;
                // The content Function2 is read from the modifier slot, and the boxed Boolean from
                // secondaryValue is passed as is, null included.
                Function2 content = (Function2) modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ProvidableCompositionLocal localLokator = KoinInjectionKt.localLokator;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                KoinInjectionKt.InsertUiWrapper(brand, locale, bool, this.flag, content, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached with caseIndex 13 from the first constructor; the modifier slot holds a real
            // Modifier here.
            default: {
                Modifier modalModifier = (Modifier) modifier;
                String title = (String) primaryValue;
                String text = (String) callback;
                Function2 content = (Function2) secondaryValue;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Argument order matches the first constructor's parameter order: modifier, title,
                // text, flag, content.
                BottomModalKt.BottomModal(modalModifier, title, text, this.flag, content, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 9 layout: edge in primaryValue, content in callback and scopedContent in
     * secondaryValue, the same slots the branch reads back.
     */
    public ScreenContentWrapper(Modifier modifier, VerticalEdge edge, boolean flag, Function2 content, Function3 scopedContent, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 9;
        this.modifier = modifier;
        this.primaryValue = edge;
        this.flag = flag;
        this.callback = content;
        this.secondaryValue = scopedContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 10 layout: textValue in primaryValue, listener in secondaryValue and action in
     * callback.
     */
    public ScreenContentWrapper(Modifier modifier, String textValue, boolean flag, Function1 listener, Function0 action, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 10;
        this.modifier = modifier;
        this.primaryValue = textValue;
        this.flag = flag;
        this.secondaryValue = listener;
        this.callback = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 8 layout: the two actions take callback and secondaryValue, leaving the content
     * Function2 in primaryValue.
     */
    public ScreenContentWrapper(Modifier modifier, Function0 firstAction, Function0 secondAction, boolean flag, Function2 content, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 8;
        this.modifier = modifier;
        this.callback = firstAction;
        this.secondaryValue = secondAction;
        this.flag = flag;
        this.primaryValue = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 7 layout: painter in primaryValue, text in secondaryValue and action in callback, with
     * modifier in its own slot.
     */
    public ScreenContentWrapper(Painter painter, String text, Modifier modifier, boolean flag, Function0 action, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 7;
        this.primaryValue = painter;
        this.secondaryValue = text;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 12 layout: the content Function2 goes into the modifier slot, because this call takes
     * no Modifier; locale goes into callback and the boxed Boolean into secondaryValue.
     */
    public ScreenContentWrapper(Brand brand, Locale locale, Boolean bool, boolean flag, Function2 content, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 12;
        this.primaryValue = brand;
        this.callback = locale;
        this.secondaryValue = bool;
        this.flag = flag;
        this.modifier = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 0 layout: status in primaryValue, the first action in callback and the second in
     * secondaryValue.
     */
    public ScreenContentWrapper(AuthorizeChargingButtonStatus status, Function0 firstAction, Function0 secondAction, Modifier modifier, boolean flag, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 0;
        this.primaryValue = status;
        this.callback = firstAction;
        this.secondaryValue = secondAction;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 5 layout: the second listener is stored in the modifier slot and the first in
     * secondaryValue, with action in callback.
     */
    public ScreenContentWrapper(EvveViaState state, boolean flag, Function0 action, Function1 firstListener, Function1 secondListener, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 5;
        this.primaryValue = state;
        this.flag = flag;
        this.callback = action;
        this.secondaryValue = firstListener;
        this.modifier = secondListener;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 6 layout: text in primaryValue, progress in callback and the size object in
     * secondaryValue.
     */
    public ScreenContentWrapper(String text, Modifier modifier, Float progress, boolean flag, ProgressWithTextSize progressWithTextSize, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 6;
        this.primaryValue = text;
        this.modifier = modifier;
        this.callback = progress;
        this.flag = flag;
        this.secondaryValue = progressWithTextSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 4 layout: url in primaryValue, with the two Function1 listeners in callback and
     * secondaryValue in that order.
     */
    public ScreenContentWrapper(String url, Modifier modifier, boolean flag, Function1 firstListener, Function1 secondListener, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 4;
        this.primaryValue = url;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = firstListener;
        this.secondaryValue = secondListener;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 3 layout: changedFlags arrives second, matching the position where branch 3 passes it
     * on, and defaultFlags arrives last as the bits that branch updates.
     */
    public ScreenContentWrapper(DetailState.PricingSection pricingSection, int changedFlags, boolean flag, Function1 lambda, Function0 action, Modifier modifier, int defaultFlags) {
        super();
        this.caseIndex = 3;
        this.primaryValue = pricingSection;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.secondaryValue = lambda;
        this.callback = action;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 2 layout: topAppBar in primaryValue and brandLogo in the modifier slot, with the two
     * actions in callback and secondaryValue.
     */
    public ScreenContentWrapper(OverviewState.TopAppBar topAppBar, DrawableResource brandLogo, Function0 firstAction, Function0 secondAction, boolean flag, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 2;
        this.primaryValue = topAppBar;
        this.modifier = brandLogo;
        this.callback = firstAction;
        this.secondaryValue = secondAction;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 1 layout: the three strings fill primaryValue, callback and secondaryValue in order,
     * and the BodyFlexible takes the modifier slot.
     */
    public ScreenContentWrapper(boolean flag, String firstText, String secondText, String thirdText, BottomSheetConfigs.BodyFlexible body, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 1;
        this.flag = flag;
        this.primaryValue = firstText;
        this.callback = secondText;
        this.secondaryValue = thirdText;
        this.modifier = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Case 11 layout: onDismiss in callback, onConfirm in primaryValue, the calendar strings in
     * secondaryValue and the initial range Pair in the modifier slot.
     */
    public ScreenContentWrapper(boolean flag, Function0 onDismiss, Function2 onConfirm, RtsCalendarStrings rtsCalendarStrings, Pair initialRange, int changedFlags, int defaultFlags) {
        super();
        this.caseIndex = 11;
        this.flag = flag;
        this.callback = onDismiss;
        this.primaryValue = onConfirm;
        this.secondaryValue = rtsCalendarStrings;
        this.modifier = initialRange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
