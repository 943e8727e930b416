/*
 * Captures up to three arguments and an int changed mask for one of many screen and component
 * composables, and calls the chosen one again when invoked with a Composer. index picks the target
 * in invoke's switch: each value from 0 to 28 maps to one call, and every other value goes to the
 * default remote-stop scaffold, including the 29 set by the remote-stop constructor. The three
 * Object slots are untyped, so what sits in first, second and third depends on which constructor
 * was used and is read back by casts in the matching case. A wrong type only shows up as a
 * ClassCastException when invoke runs. Every case passes invoke's Composer and changed with its
 * low bit set through updateChangedFlags, then returns Unit.
 */
package app.compose.nested;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavHostController;

import veltenor.charging.evrovex.barcode.camera.view.CameraPreviewKt;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage;
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm;
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionScreenKt;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow;
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewScreenKt;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePaymentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContractKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopKt;

import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingFragment;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingScreenKt;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewState;
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoFragment;
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel;
import com.daldazo.domain.vehicle.clima.StartMode;
import com.daldazo.mobiledevicekey.MobileDeviceKeyFragment;
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel;
import com.daldazo.ui.vehicle.clima.common.ModeSelectionKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.garage.AddVehicleScreenKt;
import com.daldazo.ui.vehicle.garage.AddVehicleViewState;
import com.daldazo.ui.vehicle.garage.GarageFragment;
import com.daldazo.ui.vehicle.garage.GarageViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import technology.veltenor.cat.couponsui.presentation.CouponFrequenciesState;
import technology.cariad.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.cariad.cat.design.system.ImageCarouselKt;
import technology.cariad.cat.design.system.VwdTeaserSKt;
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen;
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState;
import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt;
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings;
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl;
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel;
import technology.cariad.cat.tabteaserui.system.VideoPreviewScreenKt;

/**
 * All fields are final and set only by the constructors, so one instance always calls the same
 * target with the same arguments.
 */
public final class ScreenContentLambda implements Function2 {
    public final int index;

    /**
     * The slots have no fixed meaning: second is a Modifier in case 5, a Function1 in case 11 and
     * a view model in case 8.
     */
    public final Object second;

    public final Object first;

    public final Object third;

    /**
     * This is the caller's raw mask. Bit 0 is ORed in on every invoke, so a stored 0x4 reaches
     * updateChangedFlags as 0x5.
     */
    public final int changed;

    /**
     * Stores the arguments in positional order: first, second, third, then changed and index.
     */
    public ScreenContentLambda(final Object first, final Object second, final Object third, final int changed, final int index) {
        this.index  = index;
        this.second = second;
        this.first = first;
        this.third  = third;
        this.changed = changed;
    }

    /**
     * Takes the same values as the constructor above but swaps the middle two: the second argument
     * goes to third and the third to second, and the boolean is not kept. For example, (a, b, c,
     * true, 0, 5) leaves first=a, second=c, third=b.
     */
    public ScreenContentLambda(final Object first, final Object third, final Object second, final boolean overloadMarker, final int changed, final int index) {
        this.index = index;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes index to 19 for the camera-view case. scaleType goes to first and modifier to second,
     * and case 19 reads them back in that arrangement.
     */
    public ScreenContentLambda(final Modifier modifier, final PreviewView.ScaleType scaleType, final Function1 callback, final int changed) {
        this.index = 19;
        this.second = modifier;
        this.first = scaleType;
        this.third = callback;
        this.changed = changed;
    }

    /**
     * Fixes index to 29, which has no case of its own and so reaches the default branch. action is
     * stored in first, state in second and content in third.
     */
    public ScreenContentLambda(final Function3 content, final Function0 action, final RemoteStopUiState state, final int changed) {
        this.index = 29;
        this.third = content;
        this.first = action;
        this.second = state;
        this.changed = changed;
    }

    /**
     * The first argument must be the Composer and the second is ignored. Each branch makes exactly
     * one call and returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // index selects which composable this restart lambda re-invokes
        switch (this.index) {
            case 0: {
                // Most cases pass the slots in the order first, second, third. The cases noted
                // below reorder them.
                SnackbarHostKt.a((SnackbarData)this.first, (Modifier)this.second, (Function3)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ModeSelectionKt.ModeSelection((StartMode)this.first, (List)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 to 4 all take an AddOrReplaceUsage in first and a Function1 in third,
                // and differ only in what second holds.
                VolkswagenAddOrReplacePaymentKt.ContentPaymentForm((AddOrReplaceUsage)this.first, (PaymentForm)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                VolkswagenAddOrReplacePaymentKt.VolkswagenAddOrReplacePayment((AddOrReplaceUsage)this.first, (UiState)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                VolkswagenAddOrReplacePaymentKt.Content((AddOrReplaceUsage)this.first, (AddOrReplacePaymentUiState)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Here the Painter is read from third and the Modifier from second, so the call
                // order is first, third, second.
                ImageCarouselKt.CarouselItem((String)this.first, (Painter)this.third, (Modifier)this.second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The BoxScope in first is passed as an ordinary first argument, the way a Kotlin
                // extension receiver is passed from Java.
                VwdTeaserSKt.TeaserSContent((BoxScope)this.first, (String)this.second, (String)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                LoyaltyProductScreenKt.LoyaltyProductContent((LoyaltyProductViewState)this.first, (LoyaltyScreen)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // setupView is called on first, so first must be a non-null MobileDeviceKeyFragment,
            // or a NullPointerException is thrown here.
            case 8: {
                ((MobileDeviceKeyFragment)this.first).setupView((MobileDeviceKeyViewModel)this.second, (LifecycleOwner)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                LifecycleEffectKt.a((LifecycleOwner)this.first, (LifecycleResumePauseEffectScope)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                LifecycleEffectKt.b((LifecycleOwner)this.first, (LifecycleStartStopEffectScope)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                // second is the Function1 and third the List, the reverse of how case 1 uses those
                // slots.
                HybridAuxiliaryHeatingKt.centerStatus((HybridAuxiliaryHeatingViewState)this.first, (Function1)this.second, (List)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                LanveZoOfflineOverviewScreenKt.LanveZoOfflineOverviewScreen((String)this.first, (Function1)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                VolkswagenLanveZoInstallUninstallContractKt.VolkswagenLanveZoInstallUninstallContract((ScreenToShow)this.first, (UiState)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // As in case 8, first is the receiver of setupView and must be non-null.
            case 14: {
                ((AppointmentBookingFragment)this.first).setupView((AppointmentBookingViewModel)this.second, (LifecycleOwner)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Unlike case 14, this is a static call, and third must be a NavHostController.
            case 15: {
                AppointmentBookingScreenKt.appTopBar((AppointmentBookingViewState)this.first, (Function1)this.second, (NavHostController)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // first is again the setupView receiver and must be non-null.
            case 16: {
                ((CatRemoteIxvaZoFragment)this.first).setupView((CatRemoteIxvaZoViewModel)this.second, (LifecycleOwner)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // This is an instance call on first that takes only second and third as arguments, so
            // first must not be null.
            case 17: {
                ((SearchComposablesImpl)this.first).FavoritesOverview((ImmutableList)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 18: {
                // second and third are both Function0, so a swap at construction would not fail a
                // cast but would change which callback is which.
                VideoPreviewScreenKt.textContent((VideoPreviewViewModel.State)this.first, (Function0)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Reads second before first, matching how the index-19 constructor stored modifier
                // and scaleType.
                CameraPreviewKt.CameraView((Modifier)this.second, (PreviewView.ScaleType)this.first, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 20: {
                // All three slots are Function0 here, so the casts cannot catch a mixed-up order.
                CouponOverviewScreenKt.CouponOverviewScreen((Function0)this.first, (Function0)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 21: {
                KolaWizardDaysSelectionScreenKt.KolaWizardDaysSelectionScreen((Season)this.first, (Function0)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 22: {
                // third is passed before second. Both are cast to Function3, so a swapped pair
                // would not fail a cast.
                VolkswagenRemoteStartKt.remoteStartScaffold((RemoteStartUiState)this.first, (Function3)this.third, (Function3)this.second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 23: {
                // The ColumnScope in first is passed as a plain leading argument, like the
                // BoxScope in case 6.
                VolkswagenRemoteStartKt.RemoteStartDataContent((ColumnScope)this.first, (RemoteStartData)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 24: {
                CouponPreferencesScreenKt.FrequenciesContent((CouponFrequenciesState)this.first, (Modifier)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // first must be a non-null TripEditComposablesImpl. Cases 25 and 26 differ only in the
            // method called and in second's type: EditJourneyStrings versus String.
            case 25: {
                ((TripEditComposablesImpl)this.first).AddStopover((EditJourneyStrings)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 26: {
                ((TripEditComposablesImpl)this.first).SetArriveDepartTime((String)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 27: {
                AddVehicleScreenKt.AddVehicleContent((AddVehicleViewState)this.first, (Function0)this.second, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // first is the setupView receiver, as in case 8, and must be non-null.
            case 28: {
                ((GarageFragment)this.first).setupView((GarageViewModel)this.second, (LifecycleOwner)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Reached by index 29 and by any index outside 0 to 28, even negative ones. The slot
            // order third, first, second matches the index-29 constructor.
            default: {
                VolkswagenRemoteStopKt.volkswagenRemoteStopScaffold((Function3)this.third, (Function0)this.first, (RemoteStopUiState)this.second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
