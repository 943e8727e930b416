/*
 * Captures every argument of one composable call so the call can be replayed later as a (Composer,
 * Integer) function that returns Unit. Three constructors fill the same eleven captured slots,
 * content and three int flag words, and set selector. invoke switches on selector, casts the slots
 * back to their declared types and calls the matching composable: the statistics screen, one of
 * two NavHost overloads or the recommendation cards. The slot each argument lands in depends on
 * the constructor, so the constructor that set selector fixes how invoke must read the slots.
 */
package app.statistics.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.daldazo.lorvenia.resources.composables.cards.VwdRecommendationCardsKt;
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

import technology.veltenor.cat.pellebex.ixvazo.model.TripType;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreenKt;

public final class StatisticsScreenLambda implements Function2 {

    /**
     * The three int words are copied from the caller and passed back on every replay; only
     * flagsOne gets bit 0 OR-ed in before being passed.
     */
    public final int flags;
    public final int flagsOne;
    public final int flagsTwo;
    /**
     * Slots are untyped so all three constructors can share them; in the first two constructors
     * captured2 and captured6 take arguments that come later in the parameter list, so slot
     * numbers do not follow parameter order there.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Passed unchanged to whichever composable invoke calls.
     */
    public final Function1 content;
    public final Object captured5;
    public final Function captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;
    // Chooses which composable is re-invoked: 0 statistics screen, 1 and 2 NavHost, otherwise recommendation cards.
    public final int selector;

    /**
     * Always sets selector to 0; flagsOne, flagsTwo and flags arrive last so they line up with the
     * trailing int arguments of the screen call.
     */
    public StatisticsScreenLambda(
        NavController navController,
        RtsAllStatisticsScreenContract screenContract,
        RtsSharedViewModel sharedViewModel,
        Function1 content,
        RtsStrings strings,
        RtsImages images,
        RtsUnitsProvider unitsProvider,
        TripType tripType,
        LocalDate startDate,
        LocalDate endDate,
        List items,
        Function2 screenContent,
        int flagsOne,
        int flagsTwo,
        int flags
    ) {
        selector = 0;
        captured0 = navController;
        captured1 = screenContract;
        captured3 = sharedViewModel;
        this.content = content;
        captured4 = strings;
        captured5 = images;
        captured7 = unitsProvider;
        captured8 = tripType;
        captured9 = startDate;
        captured10 = endDate;
        captured2 = items;
        captured6 = screenContent;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.flags = flags;
    }

    /**
     * The only constructor that takes selector from the caller; it must be 1 or 2 for invoke to
     * call NavHost, since any other value routes these slots into a branch that casts them to
     * unrelated types. Pass 2 only when startDestination is a KClass.
     */
    public StatisticsScreenLambda(NavHostController controller, Object startDestination, Modifier modifier, Alignment alignment, KClass kc, Map map, Function1 content, Function1 callbackOne, Function1 callbackTwo, Function1 callbackThree, Function1 callbackFour, Function1 callbackFive, int flagsOne, int flagsTwo, int flags, int selector) {
        this.selector = selector;
        this.captured0 = controller;
        this.captured1 = startDestination;
        this.captured3 = modifier;
        this.captured4 = alignment;
        this.captured5 = kc;
        this.captured7 = map;
        this.content = content;
        this.captured8 = callbackOne;
        this.captured9 = callbackTwo;
        this.captured10 = callbackThree;
        this.captured2 = callbackFour;
        this.captured6 = callbackFive;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.flags = flags;
    }

    /**
     * Always sets selector to 3, which reaches invoke's default branch; here the slots follow
     * parameter order, with content kept in its own field.
     */
    public StatisticsScreenLambda(Modifier modifier, PaddingValues paddingValues, List items, Function4 itemContent, Function3 headerContent, Function1 content, Function1 onItemClick, Function2 onCardClick, Function2 onActionClick, Function2 onDismiss, Function1 onLoad, DebounceEventsLimiter debounceLimiter, int flagsOne, int flagsTwo, int flags) {
        selector = 3;
        captured0 = modifier;
        captured1 = paddingValues;
        captured2 = items;
        captured3 = itemContent;
        captured4 = headerContent;
        this.content = content;
        captured5 = onItemClick;
        captured6 = onCardClick;
        captured7 = onActionClick;
        captured8 = onDismiss;
        captured9 = onLoad;
        captured10 = debounceLimiter;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each branch casts arg1 to Composer and unboxes arg2 only as a type check; the integer is
        // otherwise ignored, and the replayed call gets flags rebuilt from the captured words
        // instead.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Object navController = captured0;
                Object screenContract = captured1;
                Object sharedViewModel = captured3;
                Object strings = captured4;
                Object images = captured5;
                Object unitsProvider = captured7;
                Object tripType = captured8;
                Object startDate = captured9;
                Object endDate = captured10;
                Object items = captured2;
                Object screenContent = captured6;
                // flagsOne | 1 sets bit 0 before updateChangedFlags; flagsTwo goes through without
                // it and flags is passed untouched. E.g. flagsOne 6 becomes 7 before the update.
                RtsAllStatisticsScreenKt.RtsAllStatisticsScreen((NavController) navController, (RtsAllStatisticsScreenContract) screenContract, (RtsSharedViewModel) sharedViewModel, content, (RtsStrings) strings, (RtsImages) images, (RtsUnitsProvider) unitsProvider, (TripType) tripType, (LocalDate) startDate, (LocalDate) endDate, (List) items, (Function2) screenContent, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), RecomposeScopeImplKt.updateChangedFlags(flagsTwo), flags);
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 read identical slots and differ only in how captured1 is typed: case 1
            // passes it as a plain Object, case 2 casts it to KClass, so the two select different
            // NavHost overloads.
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Object controller = captured0;
                Object startDestination = captured1;
                Object modifier = captured3;
                Object alignment = captured4;
                Object kc = captured5;
                Object map = captured7;
                Object callbackOne = captured8;
                Object callbackTwo = captured9;
                Object callbackThree = captured10;
                Object callbackFour = captured2;
                // captured6 is cast inline rather than through a local, but it is still the fifth
                // callback, the last argument before the composer.
                NavHostKt.NavHost((NavHostController) controller, startDestination, (Modifier) modifier, (Alignment) alignment, (KClass) kc, (Map) map, content, (Function1) callbackOne, (Function1) callbackTwo, (Function1) callbackThree, (Function1) callbackFour, (Function1) captured6, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), RecomposeScopeImplKt.updateChangedFlags(flagsTwo), flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Object controller = captured0;
                Object startDestination = captured1;
                Object modifier = captured3;
                Object alignment = captured4;
                Object kc = captured5;
                Object map = captured7;
                Object callbackOne = captured8;
                Object callbackTwo = captured9;
                Object callbackThree = captured10;
                Object callbackFour = captured2;
                // A captured1 that is not a KClass throws ClassCastException here before NavHost
                // runs.
                NavHostKt.NavHost((NavHostController) controller, (KClass) startDestination, (Modifier) modifier, (Alignment) alignment, (KClass) kc, (Map) map, content, (Function1) callbackOne, (Function1) callbackTwo, (Function1) callbackThree, (Function1) callbackFour, (Function1) captured6, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), RecomposeScopeImplKt.updateChangedFlags(flagsTwo), flags);
                return Unit.INSTANCE;
            }
            // Reached for selector 3 and for any value above 2 or below 0.
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Object modifier = captured0;
                Object paddingValues = captured1;
                Object items = captured2;
                Object itemContent = captured3;
                Object headerContent = captured4;
                Object onItemClick = captured5;
                Object onCardClick = captured6;
                Object onActionClick = captured7;
                Object onDismiss = captured8;
                Object onLoad = captured9;
                Object debounceLimiter = captured10;
                // Argument order matches the constructor's parameter order, with content slotted
                // back between headerContent and onItemClick.
                VwdRecommendationCardsKt.VwdRecommendationCards((Modifier) modifier, (PaddingValues) paddingValues, (List) items, (Function4) itemContent, (Function3) headerContent, content, (Function1) onItemClick, (Function2) onCardClick, (Function2) onActionClick, (Function2) onDismiss, (Function1) onLoad, (DebounceEventsLimiter) debounceLimiter, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), RecomposeScopeImplKt.updateChangedFlags(flagsTwo), flags);
                return Unit.INSTANCE;
            }
        }
    }
}
