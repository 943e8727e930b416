/*
 * Turns a click on a home charging history filter into a UI event, as a no-argument function.
 * invoke wraps the stored filter item in one of two OnFilterClicked event types, chosen by the
 * stored index, and hands it to the stored event callback.
 */
package app.charging.history;

import androidx.compose.runtime.ProvidableCompositionLocal;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invoke builds a fresh event object and calls onEvent once; the callback's return value is
 * discarded and Unit.INSTANCE is returned.
 */
public final class FilterClickAction implements Function0 {
    public final int caseIndex;
    public final Function1 onEvent;
    public final HomeChargingHistoryFilterItem filterItem;

    /**
     * The index is the last constructor argument even though it is the first field.
     */
    public FilterClickAction(Function1 onEvent, HomeChargingHistoryFilterItem filterItem, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onEvent = onEvent;
        this.filterItem = filterItem;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        HomeChargingHistoryFilterItem filterItem = this.filterItem;
        Function1 onEvent = this.onEvent;
        // Index 0 targets the export-PDF event type; any other index, including negative ones,
        // targets the overview event type.
        switch (caseIndex) {
            case 0:
                InternalTestTagTypeHomeChargingHistoryExportPDF testTagType = VolkswagenHomeChargingHistoryExportPDFKt.testTagType;
                onEvent.invoke(new HomeChargingHistoryExportPDFUiEvent.OnFilterClicked(filterItem));
                return Unit.INSTANCE;
            default:
                ProvidableCompositionLocal compositionLocal = VolkswagenHomeChargingHistoryKt.compositionLocal;
                onEvent.invoke(new HomeChargingHistoryUiEvent.OnFilterClicked(filterItem));
                return Unit.INSTANCE;
        }
    }
}
