/*
 * Renders one of twenty-two composables as a Compose content lambda that takes a Composer and an
 * Integer of changed flags, with the stored variant number choosing which one. Each instance
 * carries one callback and one int, and that int means different things in different branches.
 * Most branches forward the callback to a single composable and pass the int, with bit 0 set and
 * run through updateChangedFlags, as that composable's changed flags. Variant 8 instead reads the
 * int as the selected tab and draws two icon tabs itself. The variant is final, so an instance
 * renders the same branch on every call, and each call returns Unit.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryScreenKt;
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.R;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallationKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirementsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptionsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.PairingOptionsUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabKt;

import coil3.compose.SingletonImageLoadersKt;

import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt__StringsKt;

/**
 * Compose calls this through the Function2 interface with the pair (Composer, Integer). Both
 * arguments arrive as Object and are cast inside invoke, so an argument of any other type throws
 * ClassCastException.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * In every branch except 8, this value is OR-ed with 1 before updateChangedFlags normalises
     * it. For example, 6 becomes 6 | 1 = 7, and 7 stays 7.
     */
    public final int flags;
    public final int variant;
    /**
     * The one function that every branch passes on. Variant 8 never calls it directly; it wraps it
     * in remembered UiEventDispatcher objects that serve as the two tab click handlers.
     */
    public final Function1 callback;

    /**
     * This general constructor sets all three fields, so the caller's variant decides which branch
     * invoke takes.
     */
    public ComposableContentLambda(Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * This shorthand fixes the variant at 8, the power and battery SOC tab row. A flags value of 0
     * selects the power tab and 1 selects the SOC tab. Any other value, such as 2, leaves both
     * tabs unselected with outline icons.
     */
    public ComposableContentLambda(int flags, Function1 callback) {
        this.variant = 8;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Integer. Only variant 8
     * reads the Integer's bits; the other branches take their forwarded flags from the stored
     * field.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Function1 callback = this.callback;
        int flags = this.flags;
        // variant selects the composable to render; for variant 8, flags holds the selected tab index
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                // The caller's changed value is only unboxed here. The date picker receives the
                // stored flags with bit 0 set instead.
                VolkswagenHomeChargingHistoryKt.DatePickerContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                // This is the content shown when a filter leaves no history entries. It gets the
                // same callback and flag handling as variant 0.
                VolkswagenHomeChargingHistoryKt.EmptyFilteredContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Uses the PrivorioSelectionScreen from the onboarding.selection package, which is
                // a different function from the one in variant 14.
                PrivorioSelectionScreenKt.PrivorioSelectionScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenPrideTiaHeaderKt.LocalPrideTiaHeaderState;
                // Draws the header toolbar and hands the callback on unchanged.
                VolkswagenPrideTiaHeaderKt.Toolbar(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenPrivorioPairingOptionsKt.stable;
                // Variants 4, 5 and 6 draw the whole pairing options view and then its two buttons
                // separately. Each one gets the same callback.
                VolkswagenPrivorioPairingOptionsKt.VolkswagenPrivorioPairingOptions(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenPrivorioPairingOptionsKt.stable;
                VolkswagenPrivorioPairingOptionsKt.enterCodeManuallyButton(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenPrivorioPairingOptionsKt.stable;
                VolkswagenPrivorioPairingOptionsKt.qrCodeScannerButton(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Draws the public charging history screen and passes the callback straight
                // through.
                PublicChargingHistoryScreenKt.PublicChargingHistoryScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                int initTrigger = VWGarviViaDetailsKt.initTrigger;
                // Runs the body when the low two bits of the changed value are not 2, or when the
                // composer decides it cannot skip; otherwise it jumps to the group end. For
                // example, a changed value of 2 gives false as the first argument, and a value of
                // 1 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing starts only while a trace is active, and traceEventEnd below
                        // closes it. Any new exit path between the two must also end the trace.
                        ComposerKt.traceEventStart(-583802132, intValue, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.PowerCurveTabs.<anonymous> (VWGarviViaDetails.kt:574)");
                    }
                    // When flags is 0 the power tab uses the filled electricity icon; any other
                    // value, such as 1, uses the outline icon.
                    Painter painterResource = PainterResources_androidKt.painterResource(flags == 0 ? R.drawable.multi_vw_ic_electricity_filled : R.drawable.multi_vw_ic_electricity, composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.multi_volkswagen_chargingStatistic_powerKW_label, composer, 0);
                    // A blank string resource is turned into null so that the literal fallback
                    // applies. For example, a resource of "  " shows as "Power (kW)".
                    if (StringsKt__StringsKt.isBlank(stringResource)) {
                        stringResource = null;
                    }
                    String powerLabel = stringResource == null ? "Power (kW)" : stringResource;
                    boolean powerSelected = flags == 0;
                    // A new dispatcher is built only when the callback's identity has changed or
                    // the slot is still empty on first composition. Otherwise the stored one is
                    // reused, so VWTabWithIcon gets the same click handler object on each
                    // recomposition.
                    boolean changed = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiEventDispatcher(callback, 20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    VWTabKt.VWTabWithIcon(painterResource, powerLabel, powerSelected, (Function0) rememberedValue, "charging_statistics_power_curve", composer, 24576);
                    // The SOC tab mirrors the power tab but is selected when flags is 1.
                    // Remembered slots are read in call order, so the power slot must stay before
                    // the SOC slot, or each tab would get the other's dispatcher.
                    Painter socPainterResource = PainterResources_androidKt.painterResource(flags == 1 ? R.drawable.multi_vw_ic_battery_filled : R.drawable.multi_vw_ic_battery_energy, composer, 0);
                    String socStringResource = StringResources_androidKt.stringResource(R.string.multi_volkswagen_chargingStatistic_batterySOC_label, composer, 0);
                    if (StringsKt__StringsKt.isBlank(socStringResource)) {
                        socStringResource = null;
                    }
                    // The same blank-to-fallback rule applies here, giving "Battery SOC %" when
                    // the resource is blank.
                    String socLabel = socStringResource == null ? "Battery SOC %" : socStringResource;
                    boolean socSelected = flags == 1;
                    boolean socChanged = composer.changed(callback);
                    Object socRememberedValue = composer.rememberedValue();
                    // This check is separate from the power tab's, so each tab keeps its own
                    // remembered dispatcher built with its own second argument.
                    if (socChanged || socRememberedValue == Composer.Companion.getEmpty()) {
                        socRememberedValue = new UiEventDispatcher(callback, 21);
                        composer.updateRememberedValue(socRememberedValue);
                    }
                    VWTabKt.VWTabWithIcon(socPainterResource, socLabel, socSelected, (Function0) socRememberedValue, "charging_statistics_soc_curve", composer, 24576);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the previous output of this group is kept as it is, and no
                    // resources or dispatchers are touched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = PairingOptionsUiKt.stable;
                // Variants 9, 10 and 11 draw the pairing options screen and then each of its two
                // options on its own. All three receive the callback.
                PairingOptionsUiKt.PairingOptionsUi(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = PairingOptionsUiKt.stable;
                PairingOptionsUiKt.QrCodeScannerOption(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = PairingOptionsUiKt.stable;
                PairingOptionsUiKt.EnterCodeManuallyOption(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int initTrigger = VWGarviViaOverviewKt.initTrigger;
                // Draws the statistics overview content and forwards the callback.
                VWGarviViaOverviewKt.StatisticsOverviewContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                List detailEntries = VolkswagenCpoiDetailsKt.detailEntries;
                // Draws the CPOI details section and forwards the callback with the normalised
                // flags.
                VolkswagenCpoiDetailsKt.CpoiDetailsSection(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Uses the onboarding2.selection version of PrivorioSelectionScreen, which is a
                // separate function with the same name as the one in variant 2.
                veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionScreenKt.PrivorioSelectionScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int initTrigger = VolkswagenPaymentOverviewKt.initTrigger;
                // Draws the empty state of the payment overview.
                VolkswagenPaymentOverviewKt.PaymentEmptyContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int initTrigger = VolkswagenLanveZoConfirmUninstallationKt.initTrigger;
                // Variants 16 and 17 draw the lanvezo uninstall confirmation and the requirements
                // content, and each gets the callback.
                VolkswagenLanveZoConfirmUninstallationKt.content(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenLanveZoRequirementsKt.stable;
                VolkswagenLanveZoRequirementsKt.Content(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Draws the damage report inside the service and maintenance screen.
                ServiceAndMaintenanceScreenKt.renderDamageReport(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Draws the invoices screen and passes the callback through.
                InvoicesScreenKt.InvoicesScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Here the callback is not a UI event handler. It is given to coil as the factory
                // for the singleton image loader.
                SingletonImageLoadersKt.setSingletonImageLoaderFactory(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 20, including negative ones, falls through to the privorio
            // settings call-to-action.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenPrivoRioDetailKt.stable;
                // Draws the call-to-action and forwards the callback with the normalised flags,
                // like the numbered branches do.
                VolkswagenPrivoRioDetailKt.telveRioCta(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
