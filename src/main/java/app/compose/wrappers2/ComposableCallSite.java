/*
 * Records the arguments of one composable call and replays it later when invoke(Composer, Integer)
 * runs. Each constructor fixes a kind and spreads up to five object arguments over firstArg
 * through fifthArg in a layout that belongs to that kind. invoke switches on kind, casts each slot
 * back to the type its target needs and forwards the stored enabled flag. It also forwards two
 * ints, one of which becomes the Composer changed mask by setting bit 0 and passing it through
 * RecomposeScopeImplKt.updateChangedFlags. A constructor and its case must agree on slot layout,
 * or a non-null slot of the wrong type makes the cast throw ClassCastException. All fields are
 * final, so the recorded references stay fixed across repeated invocations.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.PopupProperties;

import veltenor.charging.evrovex.common.presentation.image.CrossFadeNetworkImageKt;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentFormKt;
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm;

import com.daldazo.ui.selection.switchstatus.SwitchStatusState;
import com.daldazo.ui.selection.switchstatus.SwitchStatusXLKt;
import com.daldazo.ui.vehicle.clima.common.VwdMenuItemKt;
import com.daldazo.ui.vehicle.garage.GarageItem;
import com.daldazo.ui.vehicle.garage.GarageItemComposablesKt;
import com.daldazo.lorvenia.resources.composables.cards.CardsKt;
import com.daldazo.lorvenia.resources.composables.datetimepicker.DatepickerKt;

import composables.ThemedComposables;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

import org.koin.core.KoinApplication;

import technology.veltenor.cat.navigation.presentation.navblock.BrideVioComposables;
import technology.veltenor.cat.navigation.ui.core.NavComposables;
import technology.veltenor.cat.navigation.ui.core.NavThemeKt;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationUiConfiguration;
import technology.veltenor.cat.navigation.ui.core.map.MapComposables;
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory;
import technology.veltenor.cat.navigation.ui.core.tripedit.DragAndDropFeatureKt;
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DataBlockContainerWithSummarizedDataKt;
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt;

public final class ComposableCallSite implements Function2 {
    // Selects which composable call invoke() performs.
    public final int kind;
    /**
     * Plays two roles depending on kind. For kinds 0, 4, 6, 8 to 19 and the fallthrough path,
     * invoke ORs it with 1 and runs it through updateChangedFlags to form the Composer mask. For
     * kinds 1, 2, 3, 5 and 7, the target receives it as an ordinary int argument.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged to every target, though its position differs by target: first for
     * NavTheme, second for ContextMenuItem, sixth for CrossFadeNetworkImage.
     */
    public final boolean enabled;
    /**
     * The five slots are typed Object, and what each holds depends on kind. firstArg holds the
     * receiver of an instance call for kinds 1, 2, 3, 7 and 10, and otherwise whatever that kind's
     * constructor put there, such as a Pair for kind 0 or a Function0 for kind 11.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Counterpart of changedFlags. It is passed unchanged as the final int wherever changedFlags
     * forms the mask. For kinds 1, 2, 3, 5 and 7 it is ORed with 1 into the mask instead, and
     * those targets take no trailing int.
     */
    public final int defaultFlags;

    /**
     * Fixes kind 5. The parameter value lands in changedFlags and reaches
     * addOrReplaceCreditCardPaymentForm as its first argument, ahead of enabled. The parameter
     * changed lands in defaultFlags and becomes the mask. The Function2, both Function3 values and
     * the PaymentForm fill slots one to four in parameter order, and the Function1 goes to
     * fifthArg.
     */
    public ComposableCallSite(int value, boolean enabled, Function2 function2, Function3 function3, Function3 function32, PaymentForm paymentForm, Function1 function1, int changed) {
        this.kind = 5;
        this.changedFlags = value;
        this.enabled = enabled;
        this.firstArg = function2;
        this.secondArg = function3;
        this.thirdArg = function32;
        this.fourthArg = paymentForm;
        this.fifthArg = function1;
        this.defaultFlags = changed;
    }

    /**
     * The first argument must be the Composer, since each path casts it directly. Each path
     * returns Unit.INSTANCE because Function2 must produce an Object and the targets have no
     * result of their own.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case reads its slots, builds the mask, calls one target and returns at once. Kinds
        // 0 to 19 have their own case, and any other value drops to the call after the switch.
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair)this.firstArg;
                String string = (String)this.secondArg;
                String string2 = (String)this.thirdArg;
                Modifier modifier = (Modifier)this.fourthArg;
                ContentScale contentScale = (ContentScale)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Worked mask example: with changedFlags 6, the OR gives 6 | 1 = 7, and 7 goes to
                // updateChangedFlags. With an odd value such as 7, the OR leaves it at 7.
                // CrossFadeNetworkImage then gets defaultFlags unchanged as its final int.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CrossFadeNetworkImageKt.CrossFadeNetworkImage(pair, string, string2, modifier, contentScale, this.enabled, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ThemedComposables themedComposables = (ThemedComposables)this.firstArg;
                AnnotatedString annotatedString = (AnnotatedString)this.secondArg;
                Function1 function1 = (Function1)this.thirdArg;
                ImmutableList immutableList = (ImmutableList)this.fourthArg;
                Function1 function12 = (Function1)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The int roles are swapped here. defaultFlags forms the mask, and changedFlags,
                // stored from the BrideVioComposables constructor's value parameter, goes to
                // ChargingPowerSelector after the ImmutableList as a plain int.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                themedComposables.ChargingPowerSelector(annotatedString, this.enabled, function1, immutableList, this.changedFlags, function12, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is built through the MapComposables constructor but casts firstArg to
                // ThemedComposables, so the instance given there must also be a ThemedComposables.
                // Kind 7 casts the same slot to MapComposableImpl.
                ThemedComposables themedComposables = (ThemedComposables)this.firstArg;
                PoiDetailLevel poiDetailLevel = (PoiDetailLevel)this.thirdArg;
                Modifier modifier = (Modifier)this.fourthArg;
                // The slots are read out of order, but SearchPoi still receives the values in the
                // constructor's parameter order: level, modifier, string, category, then the plain
                // int from changedFlags and enabled.
                String string = (String)this.secondArg;
                SearchResultCategory searchResultCategory = (SearchResultCategory)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                themedComposables.SearchPoi(poiDetailLevel, modifier, string, searchResultCategory, this.changedFlags, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 1 and 3 share one constructor typed on BrideVioComposables. Kind 3
                // needs the stored instance to be a BrideVioComposablesImpl, and kind 1
                // needs a ThemedComposables.
                BrideVioComposablesImpl brideVioComposablesImpl = (BrideVioComposablesImpl)this.firstArg;
                AnnotatedString annotatedString = (AnnotatedString)this.secondArg;
                Function1 function1 = (Function1)this.thirdArg;
                ImmutableList immutableList = (ImmutableList)this.fourthArg;
                Function1 function12 = (Function1)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                brideVioComposablesImpl.ChargingPowerSelector(annotatedString, this.enabled, function1, immutableList, this.changedFlags, function12, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String string = (String)this.secondArg;
                Modifier modifier = (Modifier)this.fourthArg;
                // The KoinApplication that the kind 4 constructor put in firstArg is passed
                // fourth, after the string, modifier and enabled flag, which restores the
                // constructor's order.
                KoinApplication koinApplication = (KoinApplication)this.firstArg;
                Function1 function1 = (Function1)this.thirdArg;
                Function1 function12 = (Function1)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StandaloneVideoPlayerKt.StandaloneVideoPlayer(string, modifier, this.enabled, koinApplication, function1, function12, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 function2 = (Function2)this.firstArg;
                Function3 function3 = (Function3)this.secondArg;
                Function3 function32 = (Function3)this.thirdArg;
                PaymentForm paymentForm = (PaymentForm)this.fourthArg;
                Function1 function1 = (Function1)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Mirrors kinds 1 and 3. defaultFlags forms the mask, and changedFlags leads the
                // argument list as a plain int.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                AddOrReplacePaymentFormKt.addOrReplaceCreditCardPaymentForm(this.changedFlags, this.enabled, function2, function3, function32, paymentForm, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                NavComposables navComposables = (NavComposables)this.firstArg;
                NavComposables navComposables2 = (NavComposables)this.secondArg;
                NavigationResources navigationResources = (NavigationResources)this.thirdArg;
                NavigationUiConfiguration navigationUiConfiguration = (NavigationUiConfiguration)this.fourthArg;
                Function2 function2 = (Function2)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ProvidableCompositionLocal providableCompositionLocal = NavThemeKt.LocalNavBlocks;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // NavTheme takes enabled first. The two NavComposables values keep their
                // constructor order through firstArg and secondArg, so swapping those slots would
                // swap the two values.
                NavThemeKt.NavTheme(this.enabled, navComposables, navComposables2, navigationResources, navigationUiConfiguration, function2, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                MapComposableImpl mapComposableImpl = (MapComposableImpl)this.firstArg;
                PoiDetailLevel poiDetailLevel = (PoiDetailLevel)this.thirdArg;
                Modifier modifier = (Modifier)this.fourthArg;
                String string = (String)this.secondArg;
                SearchResultCategory searchResultCategory = (SearchResultCategory)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // Same slot layout and int roles as kind 2. Only the receiver type differs, so
                // both kinds can share the MapComposables constructor.
                mapComposableImpl.SearchPoi(poiDetailLevel, modifier, string, searchResultCategory, this.changedFlags, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                String string = (String)this.secondArg;
                ContextMenuColors contextMenuColors = (ContextMenuColors)this.firstArg;
                Modifier modifier = (Modifier)this.fourthArg;
                Function3 function3 = (Function3)this.thirdArg;
                Function0 function0 = (Function0)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The ContextMenuColors from firstArg goes third, after the label string and
                // enabled, and the Function0 from fifthArg goes last.
                ContextMenuUi_androidKt.ContextMenuItem(string, this.enabled, contextMenuColors, modifier, function3, function0, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ToggleableState toggleableState = (ToggleableState)this.firstArg;
                Function0 function0 = (Function0)this.secondArg;
                Modifier modifier = (Modifier)this.fourthArg;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)this.thirdArg;
                CheckboxColors checkboxColors = (CheckboxColors)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                float f = CheckboxKt.a;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // No fixed-kind constructor sets kind 9. Its layout matches the generic
                // constructor: the ToggleableState in firstArg, the Function0 in secondArg, the
                // MutableInteractionSource in thirdArg and the Modifier in fourthArg.
                CheckboxKt.TriStateCheckbox(toggleableState, function0, modifier, this.enabled, mutableInteractionSource, checkboxColors, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope)this.firstArg;
                Function0 function0 = (Function0)this.secondArg;
                Modifier modifier = (Modifier)this.fourthArg;
                ScrollState scrollState = (ScrollState)this.thirdArg;
                Function3 function3 = (Function3)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The ExposedDropdownMenuBoxScope is the receiver of this call rather than an
                // argument, so the list starts with enabled and then the Function0, Modifier,
                // ScrollState and Function3.
                exposedDropdownMenuBoxScope.ExposedDropdownMenu(this.enabled, function0, modifier, scrollState, function3, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier)this.fourthArg;
                String string = (String)this.secondArg;
                String label = (String)this.thirdArg;
                Function0 function0 = (Function0)this.firstArg;
                Function3 function3 = (Function3)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Function0 kept in firstArg is passed fifth, after both strings, matching the
                // kind 11 constructor's parameter order.
                VwdMenuItemKt.VwdMenuItem(modifier, this.enabled, string, label, function0, function3, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                String string = (String)this.secondArg;
                Function1 function1 = (Function1)this.firstArg;
                GarageItem.Vehicle vehicle = (GarageItem.Vehicle)this.thirdArg;
                Function1 function12 = (Function1)this.fourthArg;
                Function1 function13 = (Function1)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Three Function1 values sit in firstArg, fourthArg and fifthArg. They reach
                // SwipeableVehicleItem second, fifth and sixth, which is their order in the kind
                // 12 constructor.
                GarageItemComposablesKt.SwipeableVehicleItem(string, function1, vehicle, this.enabled, function12, function13, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                List list = (List)this.secondArg;
                RtsStrings rtsStrings = (RtsStrings)this.thirdArg;
                RtsImages rtsImages = (RtsImages)this.fourthArg;
                Pair pair = (Pair)this.firstArg;
                Function2 function2 = (Function2)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Pair stored in firstArg goes fourth, after the images, and enabled follows
                // the Function2, matching the kind 13 constructor.
                RtsAllStatisticsScreenKt.StatisticsTabContent(list, rtsStrings, rtsImages, pair, function2, this.enabled, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier)this.fourthArg;
                SwitchStatusState switchStatusState = (SwitchStatusState)this.firstArg;
                Function2 function2 = (Function2)this.secondArg;
                Painter painter = (Painter)this.thirdArg;
                Painter painter2 = (Painter)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kinds 14 and 15 call two SwitchStatusXL overloads, one taking Painters and one
                // taking Strings. The Function2 sits in secondArg for kind 14 but in fifthArg for
                // kind 15, so the two layouts are not interchangeable.
                SwitchStatusXLKt.SwitchStatusXL(modifier, switchStatusState, function2, this.enabled, painter, painter2, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier)this.fourthArg;
                SwitchStatusState switchStatusState = (SwitchStatusState)this.firstArg;
                Function2 function2 = (Function2)this.fifthArg;
                String string = (String)this.secondArg;
                String string2 = (String)this.thirdArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The two strings from secondArg and thirdArg take the places the Painters take in
                // kind 14.
                SwitchStatusXLKt.SwitchStatusXL(modifier, switchStatusState, function2, this.enabled, string, string2, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier)this.fourthArg;
                Function3 function3 = (Function3)this.secondArg;
                Function3 function32 = (Function3)this.thirdArg;
                Function3 function33 = (Function3)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // firstArg is the one slot passed on without a cast, so the kind 16 constructor's
                // Object item reaches CardListItem as is, null included.
                CardsKt.CardListItem(modifier, this.firstArg, this.enabled, function3, function32, function33, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                String string = (String)this.secondArg;
                String string3 = (String)this.thirdArg;
                String string4 = (String)this.firstArg;
                String string5 = (String)this.fourthArg;
                Function2 function2 = (Function2)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The four strings come from secondArg, thirdArg, firstArg and fourthArg. That
                // order restores the kind 17 constructor's parameter order.
                CardsKt.CardHeader(string, string3, string4, string5, this.enabled, function2, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier = (Modifier)this.fourthArg;
                Modifier modifier2 = (Modifier)this.firstArg;
                Modifier modifier3 = (Modifier)this.secondArg;
                DateRangePickerState dateRangePickerState = (DateRangePickerState)this.thirdArg;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The three Modifiers were spread over fourthArg, firstArg and secondArg. Reading
                // them back in that order restores the constructor's order, and changing either
                // side alone would swap the modifiers' roles.
                DatepickerKt.VwDateRangePicker(modifier, modifier2, modifier3, dateRangePickerState, this.enabled, datePickerFormatter, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier)this.fourthArg;
                String string = (String)this.secondArg;
                String string6 = (String)this.thirdArg;
                String string7 = (String)this.firstArg;
                List list = (List)this.fifthArg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The strings are read from secondArg, thirdArg and firstArg, mirroring the kind
                // 19 constructor. The List from fifthArg goes just before enabled.
                DataBlockContainerWithSummarizedDataKt.DataBlockContainerWithSummarizedData(modifier, string, string6, string7, list, this.enabled, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 19 reaches this DragAndDropList call, since there is no separate
        // error path. The slots must then hold a List, a Function2, a Function1, a Modifier and a
        // Function4.
        List list = (List)this.firstArg;
        Function2 function2 = (Function2)this.secondArg;
        Modifier modifier = (Modifier)this.fourthArg;
        Function1 function1 = (Function1)this.thirdArg;
        Function4 function4 = (Function4)this.fifthArg;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // As in most kinds, changedFlags forms the mask and defaultFlags is passed unchanged as
        // the last int.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DragAndDropFeatureKt.DragAndDropList(list, function2, modifier, this.enabled, function1, function4, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 10. The scope becomes the receiver in firstArg. The Function0 goes to secondArg,
     * the ScrollState to thirdArg, the Modifier to fourthArg and the Function3 to fifthArg.
     */
    public ComposableCallSite(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, boolean enabled, Function0 function0, Modifier modifier, ScrollState scrollState, Function3 function3, int changedFlags, int defaultFlags) {
        this.kind = 10;
        this.firstArg = exposedDropdownMenuBoxScope;
        this.enabled = enabled;
        this.secondArg = function0;
        this.fourthArg = modifier;
        this.thirdArg = scrollState;
        this.fifthArg = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 18. The first Modifier goes to fourthArg and the next two to firstArg and
     * secondArg, with the state in thirdArg and the formatter in fifthArg. invoke reads them back
     * in parameter order.
     */
    public ComposableCallSite(Modifier modifier, Modifier modifier2, Modifier modifier3, DateRangePickerState dateRangePickerState, boolean enabled, DatePickerFormatter datePickerFormatter, int changedFlags, int defaultFlags) {
        this.kind = 18;
        this.fourthArg = modifier;
        this.firstArg = modifier2;
        this.secondArg = modifier3;
        this.thirdArg = dateRangePickerState;
        this.enabled = enabled;
        this.fifthArg = datePickerFormatter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 14. Keeping the Function2 in secondArg and the two Painters in thirdArg and
     * fifthArg is what separates this layout from the kind 15 overload.
     */
    public ComposableCallSite(Modifier modifier, SwitchStatusState switchStatusState, Function2 function2, boolean enabled, Painter painter, Painter painter2, int changedFlags, int defaultFlags) {
        this.kind = 14;
        this.fourthArg = modifier;
        this.firstArg = switchStatusState;
        this.secondArg = function2;
        this.enabled = enabled;
        this.thirdArg = painter;
        this.fifthArg = painter2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 15. This overload has the same leading parameters as the Painter one, but the
     * Function2 goes to fifthArg and the two strings take secondArg and thirdArg.
     */
    public ComposableCallSite(Modifier modifier, SwitchStatusState switchStatusState, Function2 function2, boolean enabled, String string, String string2, int changedFlags, int defaultFlags) {
        this.kind = 15;
        this.fourthArg = modifier;
        this.firstArg = switchStatusState;
        this.fifthArg = function2;
        this.enabled = enabled;
        this.secondArg = string;
        this.thirdArg = string2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 16. The item is kept as a plain Object in firstArg, and the three Function3
     * values take secondArg, thirdArg and fifthArg around the Modifier in fourthArg.
     */
    public ComposableCallSite(Modifier modifier, Object item, boolean enabled, Function3 function3, Function3 function32, Function3 function33, int changedFlags, int defaultFlags) {
        this.kind = 16;
        this.fourthArg = modifier;
        this.firstArg = item;
        this.enabled = enabled;
        this.secondArg = function3;
        this.thirdArg = function32;
        this.fifthArg = function33;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 19. The Modifier goes to fourthArg, the three strings to secondArg, thirdArg and
     * firstArg in that order, and the List to fifthArg.
     */
    public ComposableCallSite(Modifier modifier, String string, String string2, String string3, List list, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 19;
        this.fourthArg = modifier;
        this.secondArg = string;
        this.thirdArg = string2;
        this.firstArg = string3;
        this.fifthArg = list;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 11. The Function0 goes into firstArg and the Function3 into fifthArg, with the
     * two strings in the middle slots.
     */
    public ComposableCallSite(Modifier modifier, boolean enabled, String string, String string2, Function0 function0, Function3 function3, int changedFlags, int defaultFlags) {
        this.kind = 11;
        this.fourthArg = modifier;
        this.enabled = enabled;
        this.secondArg = string;
        this.thirdArg = string2;
        this.firstArg = function0;
        this.fifthArg = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the kind from the caller. The function is typed only as kotlin.Function, so the
     * reading path decides its concrete type: Function0 for kind 9 and Function2 for the
     * fallthrough path. Those are the only two paths no fixed-kind constructor sets, and both
     * expect this layout.
     */
    public ComposableCallSite(Object first, Function function, Modifier modifier, boolean enabled, Object third, Object fifth, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = function;
        this.fourthArg = modifier;
        this.enabled = enabled;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 4. The KoinApplication goes into firstArg, the string into secondArg, the two
     * Function1 values into thirdArg and fifthArg, and the Modifier into fourthArg.
     */
    public ComposableCallSite(String string, Modifier modifier, boolean enabled, KoinApplication koinApplication, Function1 function1, Function1 function12, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.secondArg = string;
        this.fourthArg = modifier;
        this.enabled = enabled;
        this.firstArg = koinApplication;
        this.thirdArg = function1;
        this.fifthArg = function12;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 17. The four strings go to secondArg, thirdArg, firstArg and fourthArg, and the
     * trailing Function2 to fifthArg.
     */
    public ComposableCallSite(String string, String string2, String string3, String string4, boolean enabled, Function2 function2, int changedFlags, int defaultFlags) {
        this.kind = 17;
        this.secondArg = string;
        this.thirdArg = string2;
        this.firstArg = string3;
        this.fourthArg = string4;
        this.enabled = enabled;
        this.fifthArg = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 12. The first Function1 lands in firstArg and the vehicle in thirdArg, and the
     * other two Function1 values fill fourthArg and fifthArg.
     */
    public ComposableCallSite(String string, Function1 function1, GarageItem.Vehicle vehicle, boolean enabled, Function1 function12, Function1 function13, int changedFlags, int defaultFlags) {
        this.kind = 12;
        this.secondArg = string;
        this.firstArg = function1;
        this.thirdArg = vehicle;
        this.enabled = enabled;
        this.fourthArg = function12;
        this.fifthArg = function13;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 8. The label string goes to secondArg, the colors to firstArg, the Function3 to
     * thirdArg and the Function0 click action to fifthArg.
     */
    public ComposableCallSite(String string, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int changedFlags, int defaultFlags) {
        this.kind = 8;
        this.secondArg = string;
        this.enabled = enabled;
        this.firstArg = contextMenuColors;
        this.fourthArg = modifier;
        this.thirdArg = function3;
        this.fifthArg = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 13. The List goes to secondArg, the strings and images to thirdArg and fourthArg,
     * the Pair to firstArg and the Function2 to fifthArg.
     */
    public ComposableCallSite(List list, RtsStrings rtsStrings, RtsImages rtsImages, Pair pair, Function2 function2, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 13;
        this.secondArg = list;
        this.thirdArg = rtsStrings;
        this.fourthArg = rtsImages;
        this.firstArg = pair;
        this.fifthArg = function2;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 0. The Pair, the two strings, the Modifier and the ContentScale fill the five
     * slots in parameter order.
     */
    public ComposableCallSite(Pair pair, String string, String string2, Modifier modifier, ContentScale contentScale, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.firstArg = pair;
        this.secondArg = string;
        this.thirdArg = string2;
        this.fourthArg = modifier;
        this.fifthArg = contentScale;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves kinds 1 and 3, chosen by the caller. The parameter value is stored in changedFlags
     * and reaches ChargingPowerSelector as a plain int, while changed is stored in defaultFlags
     * and becomes the mask.
     */
    public ComposableCallSite(BrideVioComposables brideVioComposables, AnnotatedString annotatedString, boolean enabled, Function1 function1, ImmutableList immutableList, int value, Function1 function12, int changed, int kind) {
        this.kind = kind;
        this.firstArg = brideVioComposables;
        this.secondArg = annotatedString;
        this.enabled = enabled;
        this.thirdArg = function1;
        this.fourthArg = immutableList;
        this.changedFlags = value;
        this.fifthArg = function12;
        this.defaultFlags = changed;
    }

    /**
     * Serves kinds 2 and 7. As in the BrideVioComposables constructor, value becomes the plain int
     * passed to SearchPoi and changed becomes the mask. The receiver's concrete type has to fit
     * whichever kind is given.
     */
    public ComposableCallSite(MapComposables mapComposables, PoiDetailLevel poiDetailLevel, Modifier modifier, String string, SearchResultCategory searchResultCategory, int value, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.firstArg = mapComposables;
        this.thirdArg = poiDetailLevel;
        this.fourthArg = modifier;
        this.secondArg = string;
        this.fifthArg = searchResultCategory;
        this.changedFlags = value;
        this.enabled = enabled;
        this.defaultFlags = changed;
    }

    /**
     * Fixes kind 6. Both NavComposables values, the resources, the configuration and the content
     * Function2 fill the five slots in parameter order.
     */
    public ComposableCallSite(boolean enabled, NavComposables navComposables, NavComposables navComposables2, NavigationResources navigationResources, NavigationUiConfiguration navigationUiConfiguration, Function2 function2, int changedFlags, int defaultFlags) {
        this.kind = 6;
        this.enabled = enabled;
        this.firstArg = navComposables;
        this.secondArg = navComposables2;
        this.thirdArg = navigationResources;
        this.fourthArg = navigationUiConfiguration;
        this.fifthArg = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
