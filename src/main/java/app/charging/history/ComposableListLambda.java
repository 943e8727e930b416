/*
 * Renders one of eleven list-based composables as a Compose content lambda that takes a Composer
 * and an Integer of changed flags, with a fixed variant choosing which one. Each instance stores a
 * list, an int and a selection callback. Most branches hand the list and callback to one
 * composable and pass the int, OR-ed with 1 and run through updateChangedFlags, as that
 * composable's changed flags. Variant 4 instead draws a row of tabs itself, one per list entry. It
 * treats the int as the selected position and gives each tab a remembered IndexedCallback bound to
 * that tab's index.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.screens3.IndexedCallback;

import veltenor.charging.evrovex.kitten.lanvezo.presentation.InternalTestTagTypeLanveZoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabKt;

import com.daldazo.ui.legals.composable.LegalTextLinksKt;
import com.daldazo.ui.vehicle.maxchargingcurrent.MaxChargingCurrentContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.components.AppointmentTimePickerKt;

/**
 * Compose calls this as Function2 with (Composer, Integer). Both arguments are cast inside invoke,
 * so arguments of any other type throw ClassCastException.
 */
public final class ComposableListLambda implements Function2 {
    /**
     * Only variant 4 casts each element, and there every element must be a String. The other
     * branches pass the list on as it is.
     */
    public final List items;
    public final Function1 onSelectionChanged;
    public final int variant;
    /**
     * In variant 4, a value outside 0 to items.size() - 1 leaves every tab unselected.
     */
    public final int selectedIndex;

    /**
     * The general constructor, where the caller picks the variant and therefore the composable
     * that gets drawn.
     */
    public ComposableListLambda(List items, int selectedIndex, int variant, Function1 onSelectionChanged) {
        this.variant = variant;
        this.items = items;
        this.onSelectionChanged = onSelectionChanged;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        Function1 onSelectionChanged = this.onSelectionChanged;
        // variant selects the composable to render; outside variant 4, selectedIndex carries the changed flags
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                // The caller's changed value is only unboxed here. DrawFilterRow gets
                // selectedIndex | 1 after normalisation, so for example 4 is passed on as 5 before
                // updateChangedFlags.
                VolkswagenHomeChargingHistoryKt.DrawFilterRow(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal providableCompositionLocal = VolkswagenHomeChargingHistoryKt.localIsPDFExportEnabled;
                VolkswagenHomeChargingHistoryKt.DrawContentColumn(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenPrivorioSelectionKt.stable;
                // Draws the selection list, which receives the list and the callback unchanged.
                VolkswagenPrivorioSelectionKt.PrivorioSelectionList(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Draws the maximum charging current options from the list.
                MaxChargingCurrentContentKt.maxChargingContentList(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                int initTrigger = VolkswagenCouponsOverviewKt.initTrigger;
                // Runs the tab row unless the low two changed bits equal 2 and the composer allows
                // skipping. In that case skipToGroupEnd keeps the earlier tabs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(233811353, intValue, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.DrawTabs.<anonymous> (VolkswagenCouponsOverview.kt:300)");
                    }
                    // The index is counted by hand beside the for-each loop. A negative value can
                    // only come from int overflow past Integer.MAX_VALUE items, and that case is
                    // reported through throwIndexOverflow.
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                        }
                        String title = (String) item;
                        // For example, with items ["A", "B"] and selectedIndex 1, tab "A" is
                        // unselected and tab "B" is selected. An empty list draws no tabs.
                        boolean selected = selectedIndex == index;
                        // The non-short-circuit | makes sure both changed checks always run. Each
                        // check reads its own slot, so skipping one would shift the slots read
                        // after it.
                        boolean changed = composer.changed(onSelectionChanged) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A fresh IndexedCallback is remembered when the callback or the index
                            // changes. Each tab therefore keeps a handler bound to its own
                            // position.
                            rememberedValue = new IndexedCallback(onSelectionChanged, index, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Every tab gets the same test tag prefix.
                        VWTabKt.VWTab(title, selected, (Function0) rememberedValue, "coupons_couponsTab_tab_", composer, 3072);
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenInvoicesOverviewKt.stable;
                // Draws the invoices list from the items, with the callback for selection.
                VolkswagenInvoicesOverviewKt.InvoicesList(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                LegalTextLinksKt.LegalTextLinks(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                InternalTestTagTypeLanveZoOverview overviewTestTags = VolkswagenLanveZoOverviewKt.overviewTestTags;
                // Draws the contracts list for the lanvezo overview.
                VolkswagenLanveZoOverviewKt.DrawContracts(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Variants 8 and 9 make the same call to the appointment chip grid.
                AppointmentTimePickerKt.AppointmentChipGrid(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                AppointmentTimePickerKt.AppointmentChipGrid(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 9, including negative ones, renders the fenlerex list.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int stable = VolkswagenFenlerexOverviewKt.stable;
                // Draws the fenlerex list with the normalised flags, like the numbered branches.
                VolkswagenFenlerexOverviewKt.FenlerexList(items, onSelectionChanged, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This shorthand fixes the variant at 4, so the instance always draws the coupon tab row, and
     * selectedIndex marks the highlighted tab.
     */
    public ComposableListLambda(List items, int selectedIndex, Function1 onSelectionChanged) {
        this.variant = 4;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelectionChanged = onSelectionChanged;
    }
}
