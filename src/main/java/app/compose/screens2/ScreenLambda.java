/*
 * Stores the arguments of one composable call and replays that call when Compose invokes it as a
 * two-argument function with a Composer. This lets a restartable composable run again on
 * recomposition. Each constructor fixes kind and spreads its arguments over four untyped object
 * slots, one boolean and the caller's changed-flags, in an order of its own. invoke switches on
 * kind, casts the slots back to the types the chosen composable takes, derives fresh
 * changed-flags, calls the composable and returns Unit. Only the slot order chosen at construction
 * and the casts in the matching case tie the two together, so they must be kept in step.
 */
package app.compose.screens2;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.media3.exoplayer.ExoPlayer;

import app.compose.content2.ChipStyle;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenCountrySelectorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabKt;

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs;
import com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheetContentKt;
import com.daldazo.ui.bar.LeadingMenuItem;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.layer.ActionBarKt;
import com.daldazo.ui.profile.settings.GoogleMapsToggleScreenKt;
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState;
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt;
import com.daldazo.ui.vehicle.delete.DeleteVehicleScreenKt;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItemKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsViewKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.veltenor.cat.design.system.VwdChipLShopKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDateSelectionViewStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatesSelectionViewKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoKt;
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel;
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt;

/**
 * Recomposition lambda that re-invokes one of several composables; {@code kind} selects which one.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own case, and every other value,
     * including negatives, falls to the default branch. Constructors with fixed parameter types
     * set kind themselves, while the two constructors taking a kind argument leave the choice to
     * the caller.
     */
    public final int kind;
    /**
     * Untyped argument slot; what it and the other three slots hold depends on kind. For example,
     * it holds the listener function for kind 5 but the position provider for kind 8. invoke casts
     * it without a check, so a value of the wrong type fails with ClassCastException only when the
     * lambda runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The one boolean argument that each target composable takes, passed through unchanged. Its
     * meaning differs per kind: checked state, badge, orientation, visibility and so on.
     */
    public final boolean flag;
    /**
     * The caller's changed bits, kept so that invoke can derive the value handed to the target.
     * invoke never passes this field as is but always ORs in the low bit first.
     */
    public final int changedFlags;

    /**
     * Kind 3 keeps the column scope in first and the three call-to-action entries in the order
     * given, so case 3 can pass them back as primary, secondary and tertiary.
     */
    public ScreenLambda(ColumnScope scope,
                        BottomSheetConfigs.Cta primary,
                        BottomSheetConfigs.Cta secondary,
                        BottomSheetConfigs.Cta tertiary,
                        boolean vertical,
                        int $changed) {
        this.kind = 3;
        this.first = scope;
        this.second = primary;
        this.third = secondary;
        this.fourth = tertiary;
        this.flag = vertical;
        this.changedFlags = $changed;
    }

    /**
     * Kind 2 puts the click callback in second and the modifier in fourth, reversing their
     * parameter order; case 2 reads them back from those same slots.
     */
    public ScreenLambda(RowScope $scope,
                        Modifier $modifier,
                        String $timeText,
                        boolean $showArrow,
                        Function0 $onClick,
                        int $changed) {
        this.kind = 2;
        this.first = $scope;
        this.fourth = $modifier;
        this.third = $timeText;
        this.flag = $showArrow;
        this.second = $onClick;
        this.changedFlags = $changed;
    }

    /**
     * Generic form whose kind comes from the caller. The parameter order first, flag, third,
     * second, fourth mirrors the argument order of cases 9 and 10, which pass flag in second
     * position and cast the slots to a leading icon, title, trailing item and modifier, or to a
     * modifier, style, click callback and content.
     */
    public ScreenLambda(Object $first,
                        boolean $flag,
                        Object $third,
                        Object $second,
                        Object $fourth,
                        int $changed,
                        int $kind) {
        this.kind = $kind;
        this.first = $first;
        this.flag = $flag;
        this.third = $third;
        this.second = $second;
        this.fourth = $fourth;
        this.changedFlags = $changed;
    }

    /**
     * Generic form for one object plus three callbacks. Its order first, flag, second, third,
     * fourth matches the argument order of case 13 and of the default branch, which both cast the
     * three trailing slots to Function0.
     */
    public ScreenLambda(Object $first,
                        boolean $flag,
                        Function0 $firstAction,
                        Function0 $secondAction,
                        Function0 $thirdAction,
                        int $changed,
                        int $kind) {
        this.kind = $kind;
        this.first = $first;
        this.flag = $flag;
        this.second = $firstAction;
        this.third = $secondAction;
        this.fourth = $thirdAction;
        this.changedFlags = $changed;
    }

    /**
     * Kind 5 stores the interaction listener in first and the modifier in second, so the slots do
     * not follow parameter order; case 5 undoes this when it calls playerSurface.
     */
    public ScreenLambda(Modifier $modifier,
                        ExoPlayer $simpleExoPlayer,
                        VideoPlayerViewModel.State.PlayerVisualState $videoPlayerState,
                        boolean $isLandScape,
                        Function1 $interactionEventListener,
                        int $changed) {
        this.kind = 5;
        this.second = $modifier;
        this.third = $simpleExoPlayer;
        this.fourth = $videoPlayerState;
        this.flag = $isLandScape;
        this.first = $interactionEventListener;
        this.changedFlags = $changed;
    }

    /**
     * Kind 6 puts the selected value and the country list in third and fourth and the two
     * callbacks in first and second. Case 6 reads the enabled flag straight from the field.
     */
    public ScreenLambda(String $selected,
                        boolean $enabled,
                        List $countries,
                        Function1 $onSelect,
                        Function0 $onDismiss,
                        int $changed) {
        this.kind = 6;
        this.third = $selected;
        this.flag = $enabled;
        this.fourth = $countries;
        this.first = $onSelect;
        this.second = $onDismiss;
        this.changedFlags = $changed;
    }

    /**
     * Kind 1 keeps the colour string in first and the click callback in second, with text and icon
     * in third and fourth.
     */
    public ScreenLambda(String $text,
                        String $icon,
                        boolean $showBadge,
                        String $colorRGB,
                        Function0 $onClick,
                        int $changed) {
        this.kind = 1;
        this.third = $text;
        this.fourth = $icon;
        this.flag = $showBadge;
        this.first = $colorRGB;
        this.second = $onClick;
        this.changedFlags = $changed;
    }

    /**
     * Kind 8 keeps the tooltip arguments in parameter order, with the popup content function in
     * fourth.
     */
    public ScreenLambda(PopupPositionProvider $positionProvider,
                        BasicTooltipState $tooltipState,
                        CoroutineScope $scope,
                        boolean $focusable,
                        Function2 $content,
                        int $changed) {
        this.kind = 8;
        this.first = $positionProvider;
        this.second = $tooltipState;
        this.third = $scope;
        this.flag = $focusable;
        this.fourth = $content;
        this.changedFlags = $changed;
    }

    /**
     * Kind 0 stores the two callbacks in first and second and the title and subtitle strings in
     * third and fourth.
     */
    public ScreenLambda(boolean $checked,
                        Function1 $onCheckedChange,
                        Function0 $onBackTap,
                        String $title,
                        String $subtitle,
                        int $changed) {
        this.kind = 0;
        this.flag = $checked;
        this.first = $onCheckedChange;
        this.second = $onBackTap;
        this.third = $title;
        this.fourth = $subtitle;
        this.changedFlags = $changed;
    }

    /**
     * Kind 7 keeps the icon painter in first and the click callback in second, with the label and
     * content description in third and fourth.
     */
    public ScreenLambda(Painter $flagIcon,
                        String $text,
                        boolean $showRedDot,
                        Function0 $onClick,
                        String $contentDescription,
                        int $changed) {
        this.kind = 7;
        this.first = $flagIcon;
        this.third = $text;
        this.flag = $showRedDot;
        this.second = $onClick;
        this.fourth = $contentDescription;
        this.changedFlags = $changed;
    }

    /**
     * Kind 4 puts the date list and the boxed selected index in third and fourth and the two
     * callbacks in first and second.
     */
    public ScreenLambda(List $dates,
                        Integer $selectedRadioButtonIndex,
                        Function1 $onDateSelected,
                        Function0 $onServiceInfoTap,
                        boolean $showServiceInfoButton,
                        int $changed) {
        this.kind = 4;
        this.third = $dates;
        this.fourth = $selectedRadioButtonIndex;
        this.first = $onDateSelected;
        this.second = $onServiceInfoTap;
        this.flag = $showServiceInfoButton;
        this.changedFlags = $changed;
    }

    /**
     * Kind 11 puts the selection callback in first, the strings and drawable in second and third,
     * and the date-range pair in fourth.
     */
    public ScreenLambda(RtsDateSelectionViewStrings $strings,
                        BlockDrawable $drawable,
                        Pair $dateRange,
                        Function1 $onSelected,
                        boolean $enabled,
                        int $changed) {
        this.kind = 11;
        this.second = $strings;
        this.third = $drawable;
        this.fourth = $dateRange;
        this.first = $onSelected;
        this.flag = $enabled;
        this.changedFlags = $changed;
    }

    /**
     * Kind 12 puts the event callback in first and the strings, images and items in second to
     * fourth, in parameter order.
     */
    public ScreenLambda(boolean $visible,
                        RtsInfoDialogStrings $strings,
                        RtsImages $images,
                        List $items,
                        Function1 $onEvent,
                        int $changed) {
        this.kind = 12;
        this.flag = $visible;
        this.second = $strings;
        this.third = $images;
        this.fourth = $items;
        this.first = $onEvent;
        this.changedFlags = $changed;
    }

    /**
     * Compose calls this with the Composer as p1. The second argument, p2, is never read, so every
     * branch depends only on the stored fields and the Composer. Each branch rebuilds the argument
     * list of one composable from the slots, passes derived changed-flags and returns
     * Unit.INSTANCE after the call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // An unknown kind is not rejected. It reaches the default branch, which casts first to a
        // maintenance view state.
        switch (this.kind) {
            case 0: {
                boolean $checked = this.flag;
                Function1 $onCheckedChange = (Function1) this.first;
                Function0 $onBackTap = (Function0) this.second;
                String $title = (String) this.third;
                String $subtitle = (String) this.fourth;
                Composer composer = (Composer) p1;
                // ORs in the low bit, then lets Compose's updateChangedFlags rewrite the stored
                // flags for this restarted call. With changedFlags 6 the input becomes 7, and with
                // 7 it stays 7, so the OR never clears a bit the caller set. Every branch below
                // follows the same pattern.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GoogleMapsToggleScreenKt.GoogleMapsToggleScreen($checked, $onCheckedChange, $onBackTap, $title, $subtitle, composer, c);
                return Unit.INSTANCE;
            }
            case 1: {
                String $text = (String) this.third;
                String $icon = (String) this.fourth;
                boolean $showBadge = this.flag;
                String $colorRGB = (String) this.first;
                Function0 $onClick = (Function0) this.second;
                Composer composer = (Composer) p1;
                InternalTestTagTypeHomeChargingHistoryExportPDF testTagType = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VolkswagenHomeChargingHistoryExportPDFKt.VolkswagenHomeChargingHistoryExportPDF($text, $icon, $showBadge, $colorRGB, $onClick, composer, c);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $this$TimeView = (RowScope) this.first;
                Modifier $modifier = (Modifier) this.fourth;
                String $timeText = (String) this.third;
                boolean $showArrow = this.flag;
                Function0 $onClick = (Function0) this.second;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The stored row scope is passed as the leading receiver argument, ahead of the
                // modifier taken from fourth.
                PreferredChargingTimesItemKt.TimeView($this$TimeView, $modifier, $timeText, $showArrow, $onClick, composer, c);
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope $this$BottomSheetButtons = (ColumnScope) this.first;
                BottomSheetConfigs.Cta p1cta = (BottomSheetConfigs.Cta) this.second;
                BottomSheetConfigs.Cta p2cta = (BottomSheetConfigs.Cta) this.third;
                BottomSheetConfigs.Cta p3cta = (BottomSheetConfigs.Cta) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // flag is passed last, after the three calls to action, matching the position of
                // the constructor's vertical parameter.
                VwBottomSheetContentKt.BottomSheetButtons($this$BottomSheetButtons, p1cta, p2cta, p3cta, this.flag, composer, c);
                return Unit.INSTANCE;
            }
            case 4: {
                List $dates = (List) this.third;
                Integer $selectedRadioButtonIndex = (Integer) this.fourth;
                Function1 $onDateSelected = (Function1) this.first;
                Function0 $onServiceInfoTap = (Function0) this.second;
                boolean $showServiceInfoButton = this.flag;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The boxed index is passed on as stored. A cast of null to Integer succeeds, so a
                // null selection reaches the composable unchanged.
                DepartureProfileDetailsLocationsViewKt.DepartureProfileDetailsLocationsView($dates, $selectedRadioButtonIndex, $onDateSelected, $onServiceInfoTap, $showServiceInfoButton, composer, c);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier $modifier = (Modifier) this.second;
                ExoPlayer $simpleExoPlayer = (ExoPlayer) this.third;
                VideoPlayerViewModel.State.PlayerVisualState $videoPlayerState = (VideoPlayerViewModel.State.PlayerVisualState) this.fourth;
                boolean $isLandScape = this.flag;
                Function1 $interactionEventListener = (Function1) this.first;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order here is modifier, player, visual state, orientation,
                // listener. The modifier and listener are taken from second and first, reversing
                // how the constructor spread them.
                StandaloneVideoPlayerKt.playerSurface($modifier, $simpleExoPlayer, $videoPlayerState, $isLandScape, $interactionEventListener, composer, c);
                return Unit.INSTANCE;
            }
            case 6: {
                String $selected = (String) this.third;
                List $countries = (List) this.fourth;
                Function1 $onSelect = (Function1) this.first;
                Function0 $onDismiss = (Function0) this.second;
                Composer composer = (Composer) p1;
                int c = VolkswagenCountrySelectorKt.defaultIndex;
                c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // flag goes in as the second argument, between the selected value and the country
                // list.
                VolkswagenCountrySelectorKt.VolkswagenCountrySelector(
                    $selected,
                    this.flag,
                    $countries,
                    $onSelect,
                    $onDismiss,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 7: {
                Painter $flagIcon = (Painter) this.first;
                String $text = (String) this.third;
                boolean $showRedDot = this.flag;
                Function0 $onClick = (Function0) this.second;
                String $contentDescription = (String) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VWTabKt.VWTabWithIcon($flagIcon, $text, $showRedDot, $onClick, $contentDescription, composer, c);
                return Unit.INSTANCE;
            }
            case 8: {
                PopupPositionProvider $positionProvider = (PopupPositionProvider) this.first;
                BasicTooltipState $tooltipState = (BasicTooltipState) this.second;
                CoroutineScope $scope = (CoroutineScope) this.third;
                boolean $focusable = this.flag;
                Function2 $content = (Function2) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The CoroutineScope captured at construction is reused on every replay; this
                // branch creates no new scope.
                BasicTooltipKt.TooltipPopup(
                    $positionProvider,
                    $tooltipState,
                    $scope,
                    $focusable,
                    $content,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 9: {
                LeadingMenuItem.LeadingIcon $leadingIcon = (LeadingMenuItem.LeadingIcon) this.first;
                String $title = (String) this.third;
                TrailingMenuItem $trailingItem = (TrailingMenuItem) this.second;
                Modifier $modifier = (Modifier) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // flag is the second argument, between the leading icon and the title. This is why
                // the generic constructor takes flag right after first.
                ActionBarKt.ActionBarTop(
                    $leadingIcon,
                    this.flag,
                    $title,
                    $trailingItem,
                    $modifier,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier $modifier = (Modifier) this.first;
                ChipStyle $style = (ChipStyle) this.third;
                boolean $isSelected = this.flag;
                Function0 $onClick = (Function0) this.second;
                Function3 $content = (Function3) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The selected state goes second and the style third, while the callback comes
                // from the second slot. The argument order follows this call, not the slot
                // numbering.
                VwdChipLShopKt.Container(
                    $modifier,
                    $isSelected,
                    $style,
                    $onClick,
                    $content,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 11: {
                RtsDateSelectionViewStrings $strings = (RtsDateSelectionViewStrings) this.second;
                BlockDrawable $drawable = (BlockDrawable) this.third;
                Pair $dateRange = (Pair) this.fourth;
                Function1 $onSelected = (Function1) this.first;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike most branches, flag is passed fifth, after the selection callback.
                RtsDatesSelectionViewKt.RtsDatesSelectionView(
                    $strings,
                    $drawable,
                    $dateRange,
                    $onSelected,
                    this.flag,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 12: {
                boolean $visible = this.flag;
                RtsInfoDialogStrings $strings = (RtsInfoDialogStrings) this.second;
                RtsImages $images = (RtsImages) this.third;
                List $items = (List) this.fourth;
                Function1 $onEvent = (Function1) this.first;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // flag leads the argument list here as the visibility value.
                RtsInfoKt.RtsInfo(
                    $visible,
                    $strings,
                    $images,
                    $items,
                    $onEvent,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            case 13: {
                List $vehicles = (List) this.first;
                boolean $isExpanded = this.flag;
                Function0 $onOptionsPressed = (Function0) this.second;
                Function0 $onItemPressed = (Function0) this.third;
                Function0 $openWebView = (Function0) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The vehicle list comes from first and the three callbacks from second to fourth
                // in slot order, matching the Function0 constructor.
                DeleteVehicleScreenKt.DeleteVehicleScreen(
                    $vehicles,
                    $isExpanded,
                    $onOptionsPressed,
                    $onItemPressed,
                    $openWebView,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
            // Handles every kind outside 0 to 13. first must then hold a maintenance view state
            // and the other three slots callbacks, as the Function0 constructor lays them out.
            default: {
                MaintenanceViewState $viewState = (MaintenanceViewState) this.first;
                boolean $showMap = this.flag;
                Function0 $onCarIconClicked = (Function0) this.second;
                Function0 $onMapClosed = (Function0) this.third;
                Function0 $onMakeAppointmentClicked = (Function0) this.fourth;
                Composer composer = (Composer) p1;
                int c = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes flag second as the map visibility, then the three callbacks in slot
                // order.
                ServiceAndMaintenanceScreenKt.renderPartnerSelected(
                    $viewState,
                    $showMap,
                    $onCarIconClicked,
                    $onMapClosed,
                    $onMakeAppointmentClicked,
                    composer,
                    c
                );
                return Unit.INSTANCE;
            }
        }
    }
}
