/*
 * Packs many unrelated composable calls into one Function2 class. Each instance stores two
 * objects, two ints and an index chosen at construction. invoke uses the index to pick which
 * screen or component to call, with the Composer passed as its first argument. This lets a holder
 * of the instance repeat one composable call with the values captured when it was built. The index
 * alone decides how the other fields are cast, in what order they reach the target, and which int
 * serves as the changed mask. Every branch returns Unit.INSTANCE.
 */
package app.navigation2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreenKt;
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData;
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem;
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoiceItem;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffUpgradeFollowUpSelectionScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SolarSystemSetAzimuthScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.SolarSystemEnterCapacityScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenHorizontalPagerIndicatorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;

import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailScreenKt;
import com.daldazo.ui.image.ImageTileSKt;
import com.daldazo.ui.image.TextConfiguration;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTimesItemKt;
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioItemKt;
import com.daldazo.ui.vehicle.newvehicle.VinInputBottomDrawerKt;

import app.poi.VwThemedComposables;

import compose.lazy.ListItemComposable;

import lazygrid.LazyGridSnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

import technology.veltenor.cat.carkeykitui.vw.ui.InfoItemKt;
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.veltenor.cat.design.system.TeaserPromoContent;
import technology.veltenor.cat.design.system.TeaserPromoKt;
import technology.veltenor.cat.alvebex.system.ProductDetailPricingOptionsKt;
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductScreenProvider;
import technology.veltenor.cat.navigation.ui.core.fakes.PoiDetailsNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings;
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl;
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsNoTripDataStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.Accessory;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripDataKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingLargeKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.AccessoryKt;

/**
 * All fields are final. Only the caller keeps the pairing between dispatchIndex and the stored
 * argument types, and a wrong pairing fails with ClassCastException when invoke runs that branch.
 */
public final class ComposableLambdaWrapper implements Function2 {
    // Selects which composable call this shared lambda class performs
    public final int dispatchIndex;
    /**
     * Passed after secondArg in every branch except case 14, where the Modifier stored here leads
     * the call.
     */
    public final Object firstArg;
    /**
     * In cases 3, 4, 16, 24, 27 and 28 this is the receiver whose method is called rather than a
     * parameter of the call.
     */
    public final Object secondArg;
    /**
     * Plays two roles. In cases 0, 5, 6, 9, 10, 13 to 15, 21 to 23, 25, 26 and the default it is
     * the changed mask. In every other branch it is passed as a plain int argument, and
     * defaultFlags becomes the mask instead.
     */
    public final int changedFlags;
    /**
     * In branches where changedFlags is the mask, this is handed on unchanged as the final
     * argument. Elsewhere it is the value that gets its low bit set and goes through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Stores the values as given. It differs from the next constructor only in whether the second
     * parameter is an int or an object, which is how overload resolution tells them apart.
     */
    public ComposableLambdaWrapper(Object secondArg, int changedFlags, Object firstArg, int defaultFlags, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaWrapper(Object secondArg, Object firstArg, int changedFlags, int defaultFlags, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes the index to 14, the one branch that casts firstArg to Modifier and secondArg to List,
     * in the order InfoItems takes them.
     */
    public ComposableLambdaWrapper(Modifier modifier, List list, int changedFlags, int defaultFlags) {
        this.dispatchIndex = 14;
        this.firstArg = modifier;
        this.secondArg = list;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ListItemComposable listItemComposable;
        LazyGridSnapshot lazyGridSnapshot;
        Composer $composer;
        switch (this.dispatchIndex) {
            case 0:
                // Example for a mask branch: with changedFlags 6 the value becomes 6 | 1 = 7
                // before updateChangedFlags, and defaultFlags goes on untouched as the last
                // argument.
                ChargingHistoryFlowScreenKt.ChargingHistoryFlowScreen((List) this.secondArg, (ChargingHistoryType) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Here the roles swap: changedFlags is an ordinary int parameter, and
                // defaultFlags, with its low bit set, becomes the mask. This call shape takes no
                // trailing defaults argument.
                LoyaltyProductDetailScreenKt.LoyaltyProductDetail((LoyaltyProductScreenProvider) this.secondArg, this.changedFlags, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 2:
                VWGarviViaDetailsKt.powerCurveChart((PowerCurveUiData) this.secondArg, this.changedFlags, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((VwThemedComposables) this.secondArg).StopoverLimitReachedWarning((EditJourneyStrings) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((VwThemedComposables) this.secondArg).WaypointPoi((Modifier) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 5:
                HeadingLargeKt.HeadingLarge((Modifier) this.secondArg, (AnnotatedString) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                VehiclePrivorioItemKt.VehiclePrivorioItem((Modifier) this.secondArg, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                VWGarviViaOverviewKt.DrawStatisticsItem((GarviViaItem.StaticsItem) this.secondArg, this.changedFlags, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ProductDetailPricingOptionsKt.PricingOptionList((List) this.secondArg, this.changedFlags, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 9:
                AccessoryKt.VwAccessory((Accessory) this.secondArg, (Modifier) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 10:
                TariffUpgradeFollowUpSelectionScreenKt.TariffUpgradeFollowUpSelectionScreen((String) this.secondArg, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 11:
                VolkswagenHorizontalPagerIndicatorKt.VolkswagenHorizontalPagerIndicator((Modifier) this.secondArg, (PagerState) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ImageTileSKt.ImageTileText((TextConfiguration) this.secondArg, (Modifier) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 13:
                VinInputBottomDrawerKt.VinInputBottomDrawerContent((Function0) this.secondArg, (Function0) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 14:
                // The only branch that reads firstArg before secondArg. It depends on the
                // dedicated constructor having put the Modifier into firstArg.
                InfoItemKt.InfoItems((Modifier) this.firstArg, (List) this.secondArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 15:
                // This Accessory type is a different class from the one cast in case 9, so an
                // object built for index 9 fails the cast here.
                ListItemWithStatusAndActionKt.VwAccessories((technology.veltenor.cat.rcc.common.ui.data.Accessory) this.secondArg, (Modifier) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 16:
                ((MapComposableImpl) this.secondArg).WaypointPoi((Modifier) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 17:
                // Unlike the other plain-int branches, changedFlags comes after the Composer, and
                // the mask built from defaultFlags is the last argument.
                PreferredTimesItemKt.PreferredTimeRangeContent((String) this.secondArg, (String) this.firstArg, (Composer) p0, this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 18:
                VolkswagenInvoicesOverviewKt.InvoiceRow((InvoiceItem.Invoice) this.secondArg, (Function1) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 19:
                TeaserPromoKt.teaserPromoTextContent((TeaserPromoContent) this.secondArg, (Modifier) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 20:
                TeaserPromoKt.norsaLiaListContent((TeaserPromoContent.Items) this.secondArg, (Modifier) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 21:
                PoiDetailsNavBlocksFakeKt.GetFakePoiDetailsWithSaveButton((Function1) this.secondArg, (Function0) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 22:
                SolarSystemSetAzimuthScreenKt.SolarSystemSetAzimuthScreen((PVInstallation.Azimuth) this.secondArg, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 23:
                VolkswagenRemoteStartKt.RemoteStartContainer((Modifier) this.secondArg, (Function3) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 24:
                ((TripEditComposablesImpl) this.secondArg).StopoverLimitReachedWarning((EditJourneyStrings) this.firstArg, this.changedFlags, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 25:
                // The cast is to the boxed Integer, so a null secondArg passes through as null
                // rather than failing an unboxing.
                SolarSystemEnterCapacityScreenKt.SolarSystemEnterCapacityScreen((Integer) this.secondArg, (Function1) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 26:
                // firstArg is itself a Function2, the content run inside KoinContext with the Koin
                // instance from secondArg.
                KoinApplicationKt.KoinContext((Koin) this.secondArg, (Function2) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 27:
                listItemComposable = (ListItemComposable) this.secondArg;
                $composer = (Composer) p0;
                // changedFlags becomes the first argument of Item and firstArg is passed uncast as
                // the second, so Item's declared parameter decides what is accepted.
                listItemComposable.Item(this.changedFlags, this.firstArg, $composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 28:
                lazyGridSnapshot = (LazyGridSnapshot) this.secondArg;
                $composer = (Composer) p0;
                // Same shape as case 27, on a LazyGridSnapshot receiver.
                lazyGridSnapshot.Item(this.changedFlags, this.firstArg, $composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for every other value without its own case.
                RtsNoTripDataKt.RtsNoTripData((RtsNoTripDataStrings) this.secondArg, (BlockDrawable) this.firstArg, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
