/*
 * Wraps one pending composable call as a Function2 taking a composer and a change value, so the
 * call can be stored and run later. The three constructors fill the same five fields and differ
 * only in parameter order. In invoke, caseIndex picks one of 21 branches. Each branch casts
 * primary and secondary to the types its target composable expects, passes isEnabled in that
 * target's boolean position, and forwards changedFlags with bit 0 set. The pairing of caseIndex
 * and argument types is checked only by those casts, so a mismatch fails with ClassCastException
 * when invoke runs.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope;
import veltenor.charging.evrovex.common.presentation.addressforms.Country;
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenCountrySelectorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenHowChargingWorksBottomSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsFormKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioSheetKt;

import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.card.recommendation.RecommendationCardsKt;
import com.daldazo.ui.layer.ActionBarKt;
import com.daldazo.ui.list.AccordionKt;
import com.daldazo.ui.login.LoginFragmentScreenKt;
import com.daldazo.ui.map.viewtype.MapViewTypeScreenKt;
import com.daldazo.ui.vehicle.main.composable.range.ElectricRangeViewState;
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTileKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.alvebex.presentation.DetailState;
import technology.veltenor.cat.alvebex.system.ProductDetailPricingOptionsKt;
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel;
import technology.veltenor.cat.lifestyleui.system.MarketingPanelKt;
import technology.veltenor.cat.tabteaserui.system.VideoPreviewScreenKt;

import theme.CommonBrandUi;

/**
 * A composable lambda (Function2&lt;Composer, Int, Unit&gt;) that forwards its captured
 * arguments to one of several composable functions, chosen by the case index.
 */
public final class DelegatingComposeLambda implements Function2 {
    /**
     * First captured argument. Its type depends on caseIndex. In cases 16 and 17 it is the object
     * whose ApplyTheme method is called.
     */
    public final Object primary;
    /**
     * Second captured argument. It is usually a callback, content lambda, modifier or value, and
     * it is cast per case.
     */
    public final Object secondary;
    /**
     * The change bits given at construction. invoke sets bit 0 on them before forwarding.
     */
    public final int changedFlags;
    /**
     * Selects the target composable. Values 0–19 have their own branches, and any other value
     * falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The boolean argument forwarded to every target. Its position in the argument list varies
     * from case to case.
     */
    public final boolean isEnabled;

    /**
     * Takes the arguments in the order object, object, boolean. The fields end up the same as with
     * the other constructors.
     */
    public DelegatingComposeLambda(Object primary, Object secondary, boolean isEnabled, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the arguments in the order object, boolean, object. Only the parameter order differs
     * from the constructor above.
     */
    public DelegatingComposeLambda(Object primary, boolean isEnabled, Object secondary, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.isEnabled = isEnabled;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the boolean first. The fields filled are the same as in the other two constructors.
     */
    public DelegatingComposeLambda(boolean isEnabled, Object primary, Object secondary, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object symbol) {
        // Setting bit 0 forces the target to recompose instead of skipping. For example,
        // changedFlags 6 becomes 7, and updateChangedFlags then adjusts that value for the callee.
        // Each branch unboxes the symbol argument as an Integer and discards it, so a non-Integer
        // value throws.
        int orForward = this.changedFlags | 1;
        switch (this.caseIndex) {
            // primary is a TextFieldSelectionState, and secondary is the content lambda shown
            // inside ContextMenuArea. The boolean is the second argument.
            case 0:
                Function2 content = (Function2) this.secondary;
                ((Integer) symbol).intValue();
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionState) this.primary, this.isEnabled, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a charging-history Session and secondary is a click callback taking one
            // argument. The boolean comes third, after the callback.
            case 1:
                Function1 onSessionClick = (Function1) this.secondary;
                ((Integer) symbol).intValue();
                HomeChargingHistoryItem.Session session = (HomeChargingHistoryItem.Session) this.primary;
                // reading the field initializes its class
                ProvidableCompositionLocal pdfExportEnabledLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                VolkswagenHomeChargingHistoryKt.DrawSessionItem(session, onSessionClick, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is the row title and secondary the displayed value, both Strings, followed
            // by the boolean.
            case 2:
                String value = (String) this.secondary;
                ((Integer) symbol).intValue();
                String title = (String) this.primary;
                // reading the field initializes its class
                int detailsInitMarker = ChargingSessionDetailsKt.initMarker;
                ChargingSessionDetailsKt.SessionDetailRow(title, value, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a PricingOption and secondary a no-argument click callback. The boolean
            // sits between them.
            case 3:
                Function0 onOptionClick = (Function0) this.secondary;
                ((Integer) symbol).intValue();
                DetailState.PricingOption pricingOption = (DetailState.PricingOption) this.primary;
                ProductDetailPricingOptionsKt.PricingOptionChip(pricingOption, this.isEnabled, onOptionClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is the RowScope receiver and secondary the Country to draw with its flag.
            // The boolean comes last.
            case 4:
                Country country = (Country) this.secondary;
                ((Integer) symbol).intValue();
                RowScope rowScope = (RowScope) this.primary;
                // reading the field initializes its class
                int defaultIndex = VolkswagenCountrySelectorKt.defaultIndex;
                VolkswagenCountrySelectorKt.DrawCountryItemWithFlag(rowScope, country, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // The boolean comes first, then primary as a String title, then secondary as a
            // no-argument dismiss callback.
            case 5:
                Function0 onDismiss = (Function0) this.secondary;
                ((Integer) symbol).intValue();
                String sheetTitle = (String) this.primary;
                VolkswagenHowChargingWorksBottomSheetKt.DrawHowChargingWorksBottomSheet(this.isEnabled, sheetTitle, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is the BottomSheetScope receiver and secondary a one-argument result
            // callback. The boolean comes last.
            case 6:
                Function1 onResult = (Function1) this.secondary;
                ((Integer) symbol).intValue();
                BottomSheetScope bottomSheetScope = (BottomSheetScope) this.primary;
                // reading the field initializes its class
                int sheetInitMarker = RestartPrivorioSheetKt.initMarker;
                RestartPrivorioSheetKt.RestartPrivorioBottomSheetContent(bottomSheetScope, onResult, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a ColumnScope receiver and secondary a no-argument confirm callback. The
            // boolean sits between them.
            case 7:
                Function0 onConfirm = (Function0) this.secondary;
                ((Integer) symbol).intValue();
                ColumnScope columnScope = (ColumnScope) this.primary;
                // reading the field initializes its class
                int actionsInitMarker = RestartPrivorioSheetKt.initMarker;
                RestartPrivorioSheetKt.RestartPrivorioActions(columnScope, this.isEnabled, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // The boolean comes first, then primary as a MutableState and secondary as a
            // one-argument toggle callback.
            case 8:
                Function1 onToggle = (Function1) this.secondary;
                ((Integer) symbol).intValue();
                MutableState mutableState = (MutableState) this.primary;
                MapViewTypeScreenKt.TrafficToggleItem(this.isEnabled, mutableState, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a CountrySelection state and secondary a one-argument selection callback.
            // The boolean comes last.
            case 9:
                Function1 onCountrySelected = (Function1) this.secondary;
                ((Integer) symbol).intValue();
                ConsentsFormUiState.CountrySelection countrySelection = (ConsentsFormUiState.CountrySelection) this.primary;
                // reading the field initializes its class
                int defaultValue = VolkswagenConsentsFormKt.defaultValue;
                VolkswagenConsentsFormKt.drawDropdown(countrySelection, onCountrySelected, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // The boolean comes first, then primary as the ResolvedTextDirection and secondary as
            // the TextFieldSelectionManager. This is the reverse of field order.
            case 10:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.secondary;
                ((Integer) symbol).intValue();
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.primary;
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.isEnabled, resolvedTextDirection, textFieldSelectionManager, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a Modifier and secondary a TrailingIcon. The boolean comes last.
            case 11:
                TrailingMenuItem.TrailingIcon trailingIcon = (TrailingMenuItem.TrailingIcon) this.secondary;
                ((Integer) symbol).intValue();
                Modifier modifier = (Modifier) this.primary;
                ActionBarKt.TrailingSubtitleIcon(modifier, trailingIcon, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a List of items and secondary a four-argument item composable. The
            // boolean sits between them.
            case 12:
                Function4 itemContent = (Function4) this.secondary;
                ((Integer) symbol).intValue();
                List list = (List) this.primary;
                RecommendationCardsKt.CarouselPreview(list, this.isEnabled, itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // The boolean comes first, then primary as the String source and secondary as the
            // thumbnail's Modifier.
            case 13:
                Modifier thumbnailModifier = (Modifier) this.secondary;
                ((Integer) symbol).intValue();
                String source = (String) this.primary;
                VideoPreviewScreenKt.videoThumbnail(this.isEnabled, source, thumbnailModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // The boolean comes first, then primary as a Modifier and secondary as PaddingValues.
            case 14:
                PaddingValues paddingValues = (PaddingValues) this.secondary;
                ((Integer) symbol).intValue();
                Modifier dividerModifier = (Modifier) this.primary;
                AccordionKt.Divider(this.isEnabled, dividerModifier, paddingValues, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a BoxScope receiver and secondary a no-argument click callback. The
            // boolean sits between them.
            case 15:
                Function0 onClick = (Function0) this.secondary;
                ((Integer) symbol).intValue();
                BoxScope boxScope = (BoxScope) this.primary;
                LoginFragmentScreenKt.EnvironmentButton(boxScope, this.isEnabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // ApplyTheme is called as an instance method on primary, with the boolean and the
            // content lambda from secondary.
            case 16:
                Function2 themedContent = (Function2) this.secondary;
                ((Integer) symbol).intValue();
                CommonBrandUi renbeLio = (CommonBrandUi) this.primary;
                renbeLio.ApplyTheme(this.isEnabled, themedContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // Same shape as case 16, but the receiver is a VolkswagenUi instead of a
            // CommonBrandUi.
            case 17:
                Function2 appContent = (Function2) this.secondary;
                ((Integer) symbol).intValue();
                VolkswagenUi volkswagenUi = (VolkswagenUi) this.primary;
                volkswagenUi.ApplyTheme(this.isEnabled, appContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is the ColumnScope receiver and secondary an ElectricRangeViewState. The
            // boolean comes last.
            case 18:
                ElectricRangeViewState electricRangeViewState = (ElectricRangeViewState) this.secondary;
                ((Integer) symbol).intValue();
                ColumnScope tileScope = (ColumnScope) this.primary;
                HybridVehicleTileKt.ElectricEngineStatus(tileScope, electricRangeViewState, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // primary is a MarketingItem and secondary a Modifier. The boolean sits between them.
            case 19:
                Modifier panelModifier = (Modifier) this.secondary;
                ((Integer) symbol).intValue();
                ElliOverviewViewModel.State.MarketingItem marketingItem = (ElliOverviewViewModel.State.MarketingItem) this.primary;
                MarketingPanelKt.MarketingItem(marketingItem, this.isEnabled, panelModifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
            // Any caseIndex other than 0–19 lands here. primary must be a ViewFlipperScope and
            // secondary a no-argument dismiss callback, or the casts throw.
            default:
                Function0 onDismissSheet = (Function0) this.secondary;
                ((Integer) symbol).intValue();
                ViewFlipperScope viewFlipperScope = (ViewFlipperScope) this.primary;
                // reading the field initializes its class
                InternalTestTagTypeZendaVoOverview overviewTestTag = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.ActiveCardSettingsSheet(viewFlipperScope, onDismissSheet, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(orForward));
                return Unit.INSTANCE;
        }
    }
}
