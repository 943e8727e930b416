/*
 * Holds one composable call's arguments so that the call can be repeated: the constructor captures
 * an integer kind, a target object, a boolean and a changed-flags mask. invoke, given a Composer,
 * uses kind to choose among twenty-one calls. Kinds 0 to 19 each pick a fixed function or method,
 * and any other kind falls through to the final call. Every call gets the target (as first
 * argument or as receiver), the flag, the supplied Composer and the captured mask with its lowest
 * bit set. invoke then returns Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.domain.models.vehiclehealth.VehicleHealth;
import com.daldazo.ui.bar.AppBarTopKt;
import com.daldazo.ui.bar.LeadingMenuItem;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.decorationbox.InputDecorationBoxKt;
import com.daldazo.ui.cyretro.details.ServiceBookingItemKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsViewKt;
import com.daldazo.ui.vehicle.main.RefreshHeaderState;
import com.daldazo.ui.vehicle.main.composable.VehicleTabPullToRefreshHeaderKt;
import com.daldazo.vehiclehealth.screensection.WarningLightsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.poi.VwThemedComposables;
import volkswagen.ui.VolkswagenCommonRenbeLio;

import technology.veltenor.appointmentbooking.base.ui.common.KeyboardAwareScrollHandlerKt;
import technology.veltenor.cat.loyalty.products.vw.component.TelmeRenKt;
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation;
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.components.SearchItemKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreenKt;

// Recomposition callback: re-invokes the composable selected by kind with the captured target and flag.
public final class ComposableInvoker2 implements Function2 {
    /**
     * Chooses the branch in invoke. It must match the runtime type of target, because each branch
     * casts target and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * Passed unchanged to whichever composable kind selects. In static calls it follows target; it
     * is the first argument when target is the receiver (kinds 3, 4, 19 and the fallback).
     */
    public final boolean flag;
    /**
     * Changed-flags mask captured from the original call. invoke never passes it on raw: it ORs in
     * 1 and runs the result through updateChangedFlags first.
     */
    public final int changedBits;
    /**
     * Either the first argument of a static composable or, for kinds 3, 4, 19 and any unmatched
     * kind, the object whose method is called.
     */
    public final Object target;

    /**
     * Parameter order (changedBits, kind, target, flag) differs from field order, so callers must
     * pass the mask first. The body only stores the values and checks none of them.
     */
    public ComposableInvoker2(int changedBits, int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * The second parameter, changed, is ignored; the flags come from the captured changedBits
     * instead. Example: changedBits 4 with kind 9 gives 4 | 1 = 5, which goes through
     * updateChangedFlags, and the result is handed to the ScrollState overload.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case ends with its own return, so no case falls through into the next one or into
        // the fallback call after the switch.
        switch (kind) {
            case 0:
                // Setting bit 0 with | 1 marks the call as forced in Compose's changed-flags
                // scheme, so the composable runs rather than skipping. The same expression repeats
                // in every branch.
                CoreTextFieldKt.b((TextFieldSelectionManager) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 1:
                WarningLightsKt.WarningLights((VehicleHealth) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 2:
                DepartureProfileDetailsLocationsViewKt.LocationsListItemIcons((IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 3:
                ((VwThemedComposables) target).Gradient(flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 4:
                ((BrideVioComposablesImpl) target).Gradient(flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 5:
                SearchItemKt.RatingAnnotation((POIAnnotation.Rating) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 6:
                SearchItemKt.AvailableChargingAnnotation((POIAnnotation.AvailableChargingSlots) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 7:
                SearchItemKt.ChargingPowerAnnotation((POIAnnotation.ChargingPower) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 8:
                // Kinds 8 and 9 call the same name. The cast to LazyListState or ScrollState is
                // what selects the overload, so each kind must stay paired with its state type.
                KeyboardAwareScrollHandlerKt.HandleKeyboardScrollEffect((LazyListState) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 9:
                KeyboardAwareScrollHandlerKt.HandleKeyboardScrollEffect((ScrollState) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 10:
                InputDecorationBoxKt.InputTrailingProgressSpinner((InputTrailingItem.ProgressSpinner) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 11:
                TelmeRenKt.vwSUP20Gradient((Brush) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 12:
                AppBarTopKt.TrailingIcon((TrailingMenuItem.TrailingIcon) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 13:
                AppBarTopKt.TrailingText((TrailingMenuItem.TrailingText) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 14:
                AppBarTopKt.LeadingIcon((LeadingMenuItem.LeadingIcon) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 15:
                AppBarTopKt.LeadingText((LeadingMenuItem.LeadingText) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 16:
                RtsAllStatisticsScreenKt.StatisticsTab((TripContent) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 17:
                // Here target is a Function0 passed as a value; this class never invokes it
                // itself.
                ServiceBookingItemKt.ServiceBookingItem((Function0) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 18:
                VehicleTabPullToRefreshHeaderKt.VehicleTabPullToRefreshHeader((RefreshHeaderState) target, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 19:
                ((VolkswagenCommonRenbeLio) target).WebViewUi(flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }

        ((VolkswagenUi) target).WebViewUi(flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        // This line is reached after the fallback call for any kind outside 0 to 19, negatives
        // included. Every path returns Unit.INSTANCE, so callers get nothing back beyond the
        // call's side effects.
        return Unit.INSTANCE;
    }
}
