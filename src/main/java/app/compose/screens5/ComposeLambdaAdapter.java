/*
 * Wraps a stored set of arguments as a two-argument composable callback, so a composable can be
 * run again with the same inputs when Compose calls invoke with a Composer and change flags. The
 * kind value, fixed at construction, picks one of three bodies. Kind 0 re-invokes a stored
 * ComposableLambdaImpl with twelve arguments, kind 1 re-calls RtsAllStatisticsScreen on a stored
 * screen provider, and any other kind draws one recommendation card in a lazy row. All the fields
 * are untyped slots whose meaning changes with kind, and invoke casts each slot to the type its
 * branch needs.
 */
package app.compose.screens5;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavController;

import app.compose.lambdas6.RecommendationCardContent;

import com.daldazo.lorvenia.resources.composables.cards.CardsKt;
import com.daldazo.lorvenia.resources.theme.VwdTheme;
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.pellebex.ixvazo.model.TripType;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.vw.RtsVolkswagenScreenProvider;

/**
 * Composable lambda shared by several call sites; {@code kind} selects which one runs.
 */
public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Set once by a constructor. Values 0 and 1 select their own branches, and every other value
     * falls through to the card branch, which the second constructor always sets (2).
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For kind 1, lambdaOne holds the RtsImages and
     * lambdaTwo the RtsUnitsProvider. For the card branch, navOrItem holds the item passed to the
     * selection predicate, viewModelOrScope the LazyItemScope, listOrSharedModel the item list and
     * paddingOrLambda the PaddingValues. Each object must match the type its branch casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object content, navOrItem, viewModelOrScope, listOrSharedModel, paddingOrLambda, limiterOrStrings, 
            lambdaOne, lambdaTwo, tripTypeOrLambda, startDateOrLambda, endDateOrLambda, stateOrList, stateOrLambda;
    /**
     * For kinds 0 and 1 this is the first change-flags word handed to the callee. For the card
     * branch it is the item's position in the list and decides the card's paddings.
     */
    public final int index;
    /**
     * Second change-flags word for kinds 0 and 1; the card branch hands it unchanged to
     * RecommendationCardContent.
     */
    public final int changedFlags;
    
    /**
     * Stores every slot as given, including kind, so the caller decides which branch invoke runs.
     */
    public ComposeLambdaAdapter(Object content,
                                Object navOrItem,
                                Object viewModelOrScope,
                                Object listOrSharedModel,
                                Object paddingOrLambda,
                                Object limiterOrStrings,
                                Object lambdaOne,
                                Object lambdaTwo,
                                Object tripTypeOrLambda,
                                Object startDateOrLambda,
                                Object endDateOrLambda,
                                Object stateOrList,
                                Object stateOrLambda,
                                int index,
                                int changedFlags,
                                int kind) {
        this.kind = kind;
        this.content = content;
        this.navOrItem = navOrItem;
        this.viewModelOrScope = viewModelOrScope;
        this.listOrSharedModel = listOrSharedModel;
        this.paddingOrLambda = paddingOrLambda;
        this.limiterOrStrings = limiterOrStrings;
        this.lambdaOne = lambdaOne;
        this.lambdaTwo = lambdaTwo;
        this.tripTypeOrLambda = tripTypeOrLambda;
        this.startDateOrLambda = startDateOrLambda;
        this.endDateOrLambda = endDateOrLambda;
        this.stateOrList = stateOrList;
        this.stateOrLambda = stateOrLambda;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 invokes the stored composable lambda again with the twelve slots in field
                // order, followed by the composer and both flag words.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.content;
                Composer composer1 = (Composer)composer;
                ((Integer)changed).intValue();
                // Bit 0 is set on the first flag word after updateChangedFlags runs; the second
                // word only goes through updateChangedFlags.
                composableLambdaImpl.invoke(this.navOrItem, this.viewModelOrScope,
                        this.listOrSharedModel, this.paddingOrLambda, this.limiterOrStrings, this.lambdaOne, this.lambdaTwo, this.tripTypeOrLambda,
                        this.startDateOrLambda, this.endDateOrLambda, this.stateOrList, this.stateOrLambda,
                        (Composer)composer1, RecomposeScopeImplKt.updateChangedFlags(this.index) | 0x1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
                return Unit.INSTANCE;
            // Kind 1 maps the slots in order to the screen's arguments: navigation controller,
            // view model, shared view model, a one-argument callback, strings, images, units
            // provider, trip type, start date, end date, a list and a two-argument callback. Here
            // bit 0 is set on index before updateChangedFlags runs.
            case 1:
                ((RtsVolkswagenScreenProvider)this.content).RtsAllStatisticsScreen(((NavController)this.navOrItem), ((RtsAllStatisticsScreenViewModel)this.viewModelOrScope),
                        ((RtsSharedViewModel)listOrSharedModel),
                        ((Function1)paddingOrLambda),
                        (RtsStrings)limiterOrStrings,
                        (RtsImages)lambdaOne,
                        (RtsUnitsProvider)lambdaTwo,
                        (TripType)tripTypeOrLambda,
                        (LocalDate)startDateOrLambda, 
                        (LocalDate) endDateOrLambda, 
                        (List)stateOrList, 
                        (Function2)stateOrLambda, 
                        ((Composer)composer), 
                        RecomposeScopeImplKt.updateChangedFlags(index | 1), 
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            // Draws one card; content is the predicate that reports whether the item in navOrItem
            // is selected.
            default: {
                Function1 isSelected = (Function1)this.content;
                Composer cardComposer = (Composer)composer;
                int changedValue = (Integer)changed;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 may skip, while changed = 0 or 1 executes.
                // Only bit 0 of changed is passed on.
                if (cardComposer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // Tracing runs only while a trace is in progress, and this start must pair
                    // with the end after the card call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1368337580, changedValue, -1, "com.daldazo.lorvenia.resources.composables.cards.VwdRecommendationCard.<anonymous> (VwdRecommendationCards.kt:151)");
                    }

                    // Each of the three colours asks the predicate again and takes either the
                    // selected or the unselected theme colour. Every branch sits in its own
                    // replace group, so the composer keeps the slots of the two choices apart when
                    // the selection flips.
                    long containerColor;
                    if ((Boolean)isSelected.invoke(this.navOrItem)) {
                        cardComposer.startReplaceGroup(610305848);
                        containerColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getBackgroundSecondary_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    } else {
                        cardComposer.startReplaceGroup(610373242);
                        containerColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getBackgroundSurface_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    }
                    long contentColor;
                    if ((Boolean)isSelected.invoke(this.navOrItem)) {
                        cardComposer.startReplaceGroup(610493336);
                        contentColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getForegroundSecondary_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    } else {
                        cardComposer.startReplaceGroup(610560947);
                        contentColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getForegroundPrimaryVariant_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    }
                    long accentColor;
                    if ((Boolean)isSelected.invoke(this.navOrItem)) {
                        cardComposer.startReplaceGroup(610684885);
                        accentColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getAccentSecondarySubdued_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    } else {
                        cardComposer.startReplaceGroup(610755038);
                        accentColor = VwdTheme.INSTANCE.getSemColors(cardComposer, 6).getAccentSubdued_0d7_KjU();
                        cardComposer.endReplaceGroup();
                    }
                    // With more than one item, each card fills 0.925 of the parent width, for
                    // example all three cards of a three-item list; a single item fills the full
                    // width.
                    Modifier widthModifier = ((LazyItemScope)this.viewModelOrScope).fillParentMaxWidth(Modifier.Companion, ((List)this.listOrSharedModel).size() > 1 ? 0.925F : 1.0F);
                    int size = ((List)this.listOrSharedModel).size();
                    // Only the first item takes the PaddingValues start padding and only the last
                    // takes its end padding; every other side gets 6 dp. With three items, index 0
                    // gets outer start and 6 dp end, index 1 gets 6 dp on both sides, and index 2
                    // gets 6 dp start and outer end. A single item gets both outer paddings. Start
                    // and end are always resolved left to right.
                    float startPadding = this.index == 0 ? PaddingKt.calculateStartPadding((PaddingValues)this.paddingOrLambda, LayoutDirection.Ltr) : Dp.constructor_impl(6);
                    float endPadding = this.index == size - 1 ? PaddingKt.calculateEndPadding((PaddingValues)this.paddingOrLambda, LayoutDirection.Ltr) : Dp.constructor_impl(6);
                    // Top and bottom padding come straight from the PaddingValues, and the card
                    // height is fixed at 106 dp.
                    Modifier cardModifier = SizeKt.height_3ABfNKs(PaddingKt.padding_qDBjuR0(widthModifier, startPadding, ((PaddingValues)this.paddingOrLambda).calculateTopPadding_D9Ej5fM(), endPadding, ((PaddingValues)this.paddingOrLambda).calculateBottomPadding_D9Ej5fM()), Dp.constructor_impl((float)106));
                    // The card receives the modifier plus the container and content colours. Its
                    // body is a remembered composable lambda built from the remaining slots and
                    // the three colours.
                    CardsKt.VwdCard_pAZo6Ak(cardModifier, false, containerColor, contentColor, false, null, 
                            ComposableLambdaKt.rememberComposableLambda(2120609582, true, 
                                    new RecommendationCardContent(
                                    (DebounceEventsLimiter)this.limiterOrStrings, 
                                            (Function2)this.lambdaOne, this.navOrItem, this.index, 
                                            (Function4)this.lambdaTwo, 
                                            this.changedFlags, (Function3)this.tripTypeOrLambda,
                                            isSelected,
                                            contentColor,
                                            (Function1)this.startDateOrLambda,
                                            (Function2)this.endDateOrLambda,
                                            (MutableState)this.stateOrList,
                                            (MutableState)this.stateOrLambda,
                                            accentColor), cardComposer, 54), cardComposer, 1572864, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps this group's
                    // previous output.
                    cardComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Builds the card variant with kind always 2. The arguments go into the shared slots, with
     * index and changed stored as index and changedFlags.
     */
    public ComposeLambdaAdapter(Function1 content,
                                Object boolProvider,
                                LazyItemScope lazyItemScope,
                                List list,
                                int index,
                                PaddingValues paddingValues,
                                DebounceEventsLimiter debounceEventsLimiter,
                                Function2 function2,
                                Function4 action,
                                int changed,
                                Function3 function3,
                                Function1 function4, 
                                Function2 function5, 
                                MutableState mutableState, 
                                MutableState mutableState21) {
        
        this.kind = 2;
        this.content = content;
        this.navOrItem = boolProvider;
        this.viewModelOrScope = lazyItemScope;
        this.listOrSharedModel = list;
        this.index = index;
        this.paddingOrLambda = paddingValues;
        this.limiterOrStrings = debounceEventsLimiter;
        this.lambdaOne = function2;
        this.lambdaTwo = action;
        this.changedFlags = changed;
        this.tripTypeOrLambda = function3;
        this.startDateOrLambda = function4;
        this.endDateOrLambda = function5;
        this.stateOrList = mutableState;
        this.stateOrLambda = mutableState21;
    }
}
