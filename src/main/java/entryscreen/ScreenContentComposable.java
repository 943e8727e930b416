/*
 * Defers one of three composable calls until Compose calls invoke with a Composer: the paired-key
 * screen of a screen provider, a days-and-months statistics tab, or the vehicle tab content of a
 * fragment. Each of the three constructors fixes classId and spreads its fifteen arguments over
 * the same untyped fields, often into slots whose names do not match the value. invoke casts each
 * field back to the type its constructor took and passes it on with the two stored flag words. The
 * Integer argument is unboxed but otherwise ignored.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel;
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel;
import com.daldazo.ui.vehicle.main.VehicleFragment;
import com.daldazo.ui.vehicle.main.vehicle.cards.RecommendationCards;
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings;
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider;
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreenKt;

/**
 * All three shapes share these fields. A change to one constructor's assignments must be mirrored
 * in the cast and argument position of the matching branch in invoke.
 */
public final class ScreenContentComposable implements Function2 {
    public final int classId;
    /**
     * Holds the receiver for classIds 0 and 2. For classId 1 it holds a Function1 that is passed
     * as the first argument instead.
     */
    public final Object source;
    public final Object items;
    public final Object secondaryItems;
    /**
     * The action-named slots hold callbacks only for classIds 0 and 2, and their callback types
     * differ between the two. For classId 1 they carry the images, strings, units provider and
     * locale.
     */
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object onThirdAction;
    public final Object onFourthAction;
    /**
     * norsaLia and lifestyleCard hold Function0 callbacks for classId 0, a Function1 and a
     * Function2 for classId 1, and UI models for classId 2.
     */
    public final Object norsaLia;
    public final Object lifestyleCard;
    public final Object recommendations;
    /**
     * Along with the two flag words, the only field passed in the same role by all three branches.
     */
    public final boolean enabled;
    public final Object onPrivorioAction;
    public final Object privorio;
    /**
     * Only changedFlags gets its lowest bit set before updateChangedFlags; changedFlagsEx is
     * passed unchanged. For example, changedFlags 0 becomes 1 while changedFlagsEx 0 stays 0
     * before the update.
     */
    public final int changedFlags;
    public final int changedFlagsEx;

    /**
     * Sets classId 0. Besides the callbacks, the unpairing state goes into recommendations and the
     * error into privorio, and invoke reads them back from those slots.
     */
    public ScreenContentComposable(VolkswagenScreenProvider volkswagenScreenProvider, PairedKeyStrings pairedKeyStrings, PairedKeyImages pairedKeyImages, Function0 onPrivorioAction, Function0 onFirstAction, Function0 onSecondAction, boolean enabled, Function0 onThirdAction, UnpairingState unpairingState, Function0 onFourthAction, Function0 norsaLia, CarKeyKitError carKeyKitError, Function0 lifestyleCard, int changedFlags, int changedFlagsEx) {
        this.classId = 0;
        this.source = volkswagenScreenProvider;
        this.items = pairedKeyStrings;
        this.secondaryItems = pairedKeyImages;
        this.onPrivorioAction = onPrivorioAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.enabled = enabled;
        this.onThirdAction = onThirdAction;
        this.recommendations = unpairingState;
        this.onFourthAction = onFourthAction;
        this.norsaLia = norsaLia;
        this.privorio = carKeyKitError;
        this.lifestyleCard = lifestyleCard;
        this.changedFlags = changedFlags;
        this.changedFlagsEx = changedFlagsEx;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int stable;
        int id = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // classIds 0 and 1 take their own cases. 2 and any other value fall to default and are
        // treated as the vehicle tab.
        switch (id) {
            case 0:
                // Each constructor sets classId to match its own layout, and every field is final.
                // These casts therefore always see the types stored by the matching constructor.
                VolkswagenScreenProvider volkswagenScreenProvider = (VolkswagenScreenProvider) this.source;
                PairedKeyStrings pairedKeyStrings = (PairedKeyStrings) this.items;
                PairedKeyImages pairedKeyImages = (PairedKeyImages) this.secondaryItems;
                // Only some fields get named locals; the rest are cast inline in the call, with
                // the same effect.
                Function0 secondAction = (Function0) this.onSecondAction;
                UnpairingState unpairingState = (UnpairingState) this.recommendations;
                Function0 fourthAction = (Function0) this.onFourthAction;
                Function0 norsaLiaAction = (Function0) this.norsaLia;
                CarKeyKitError carKeyKitError = (CarKeyKitError) this.privorio;
                // The arguments follow this constructor's parameter order, not the field
                // declarations. That is why onPrivorioAction comes third and lifestyleCard last.
                // The screen provider cast from source is the receiver of the call.
                volkswagenScreenProvider.PairedKeyScreen(pairedKeyStrings, pairedKeyImages, (Function0) this.onPrivorioAction, (Function0) this.onFirstAction, secondAction, this.enabled, (Function0) this.onThirdAction, unpairingState, fourthAction, norsaLiaAction, carKeyKitError, (Function0) this.lifestyleCard, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsEx));
                return Unit.INSTANCE;
            // Slot names mean nothing in this branch: onPrivorioAction holds the date,
            // onFourthAction the locale, recommendations a string and privorio the entry list. The
            // argument order follows the second constructor.
            case 1:
                // Every field, including source, is passed as an argument here; nothing is called
                // on a receiver.
                RtsRalreTraScreenKt.DaysMonthsTab((Function1) this.source, (Map) this.items, (IxvaZoAverageGranularity) this.secondaryItems, (LocalDate) this.onPrivorioAction, (RtsImages) this.onFirstAction, (RtsStrings) this.onSecondAction, (RtsUnitsProvider) this.onThirdAction, (Locale) this.onFourthAction, (Function1) this.norsaLia, (Function2) this.lifestyleCard, (String) this.recommendations, this.enabled, (List) this.privorio, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsEx));
                return Unit.INSTANCE;
            default:
                // The fragment is the receiver, and the remaining fields are cast in the order of
                // the third constructor's parameters.
                VehicleFragment vehicleFragment = (VehicleFragment) this.source;
                List firstList = (List) this.items;
                List secondList = (List) this.secondaryItems;
                Function1 firstAction = (Function1) this.onFirstAction;
                Function1 secondCallback = (Function1) this.onSecondAction;
                Function3 thirdAction = (Function3) this.onThirdAction;
                Function1 fourthCallback = (Function1) this.onFourthAction;
                CatNorsaLiaUIModel catNorsaLiaUIModel = (CatNorsaLiaUIModel) this.norsaLia;
                CatLifestyleCardUIModel catLifestyleCardUIModel = (CatLifestyleCardUIModel) this.lifestyleCard;
                RecommendationCards recommendationCards = (RecommendationCards) this.recommendations;
                Function0 privorioAction = (Function0) this.onPrivorioAction;
                VehiclePrivorioUIModel vehiclePrivorioUIModel = (VehiclePrivorioUIModel) this.privorio;
                stable = VehicleFragment.$stable;
                // onPrivorioAction is passed right after enabled and before the privorio model,
                // matching the third constructor's order rather than the field order.
                vehicleFragment.VehicleTabContent(firstList, secondList, firstAction, secondCallback, thirdAction, fourthCallback, catNorsaLiaUIModel, catLifestyleCardUIModel, recommendationCards, this.enabled, privorioAction, vehiclePrivorioUIModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsEx));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1. Values go into the slots in parameter order, and DaysMonthsTab receives them
     * in that same order. Reordering parameters here needs the same change in the call in invoke.
     */
    public ScreenContentComposable(Function1 onTabSelected, Map statistics, IxvaZoAverageGranularity granularity, LocalDate date, RtsImages rtsImages, RtsStrings rtsStrings, RtsUnitsProvider rtsUnitsProvider, Locale locale, Function1 onFirstCallback, Function2 onSecondCallback, String text, boolean enabled, List entries, int changedFlags, int changedFlagsEx) {
        this.classId = 1;
        this.source = onTabSelected;
        this.items = statistics;
        this.secondaryItems = granularity;
        this.onPrivorioAction = date;
        this.onFirstAction = rtsImages;
        this.onSecondAction = rtsStrings;
        this.onThirdAction = rtsUnitsProvider;
        this.onFourthAction = locale;
        this.norsaLia = onFirstCallback;
        this.lifestyleCard = onSecondCallback;
        this.recommendations = text;
        this.enabled = enabled;
        this.privorio = entries;
        this.changedFlags = changedFlags;
        this.changedFlagsEx = changedFlagsEx;
    }

    /**
     * Sets classId 2 for the vehicle tab. The privorio callback goes into onPrivorioAction and its
     * model into privorio.
     */
    public ScreenContentComposable(VehicleFragment vehicleFragment, List firstList, List secondList, Function1 firstAction, Function1 secondCallback, Function3 thirdAction, Function1 fourthCallback, CatNorsaLiaUIModel catNorsaLiaUIModel, CatLifestyleCardUIModel catLifestyleCardUIModel, RecommendationCards recommendationCards, boolean enabled, Function0 privorioAction, VehiclePrivorioUIModel vehiclePrivorioUIModel, int changedFlags, int changedFlagsEx) {
        this.classId = 2;
        this.source = vehicleFragment;
        this.items = firstList;
        this.secondaryItems = secondList;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondCallback;
        this.onThirdAction = thirdAction;
        this.onFourthAction = fourthCallback;
        this.norsaLia = catNorsaLiaUIModel;
        this.lifestyleCard = catLifestyleCardUIModel;
        this.recommendations = recommendationCards;
        this.enabled = enabled;
        this.onPrivorioAction = privorioAction;
        this.privorio = vehiclePrivorioUIModel;
        this.changedFlags = changedFlags;
        this.changedFlagsEx = changedFlagsEx;
    }
}
