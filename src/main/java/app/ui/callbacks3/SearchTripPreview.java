/*
 * Draws one fake search, trip-edit or trip-summary preview block each time the Function2 is
 * invoked. The block is chosen by an index stored at construction, and the Composer comes from the
 * first invoke argument. The second argument is never read, and every branch returns
 * Unit.INSTANCE. The stored changed mask is ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags before a block sees it, so no block receives the raw
 * field.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.SearchNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.TripEditNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.TripSummaryNavBlocksFakeKt;

/**
 * Both fields are final, so one instance draws the same block with the same flags at every call.
 */
public final class SearchTripPreview implements Function2 {
    /**
     * Only ever read as $$changed | 1; for example 2 becomes 3 and 3 stays 3 before
     * updateChangedFlags runs.
     */
    public final int $$changed;
    /**
     * Indices 0 to 28 pick named blocks; 29 and any value outside that range, negatives included,
     * fall to the default and render GetFakeTripSummary_MidTraffic.
     */
    public final int variant;

    /**
     * The first is the changed mask and the second the selector, in the order the fields are declared.
     * Mixing them up renders the wrong block.
     */
    public SearchTripPreview(int changed, int variant) {
        this.variant = variant;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Indices 0 to 13 all come from SearchNavBlocksFakeKt; their order is neither
            // alphabetical nor grouped by kind, so find the case rather than inferring the number.
            case 0:
                SearchNavBlocksFakeKt.GetFakeShow_On_Map_Block((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                SearchNavBlocksFakeKt.GetFakeFilterChipWithFiltersButton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                SearchNavBlocksFakeKt.GetFakeSearchInput_Query((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                SearchNavBlocksFakeKt.GetFakeParkingnPoiOnSearchMap((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                SearchNavBlocksFakeKt.GetFakeFuelStationPoiOnSearchMap((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                SearchNavBlocksFakeKt.GetFakeFavoriteDestinationDelete((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                // GetFakeFilterChipICE (6) and GetFakeFilterChipEV (11) sit at separate indices;
                // swapping the numbers swaps the chips and still compiles.
                SearchNavBlocksFakeKt.GetFakeFilterChipICE((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                SearchNavBlocksFakeKt.GetFakeFavoriteDestination((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                SearchNavBlocksFakeKt.GetFakeFavoriteDestinationAdd((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                SearchNavBlocksFakeKt.GetFakeSearchResult_List_EmptyResponse((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                SearchNavBlocksFakeKt.GetFakeSearchScreen_Initial((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                SearchNavBlocksFakeKt.GetFakeFilterChipEV((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                SearchNavBlocksFakeKt.GetFakeSearchScreen_EmptyResults((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                SearchNavBlocksFakeKt.GetFakeFilterChipWithFiltersButtonWithIndicator((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Indices 14 to 22 switch to TripEditNavBlocksFakeKt, with the same cast and mask
            // handling.
            case 14:
                TripEditNavBlocksFakeKt.GetFakeTripEditScreen_WithStopovers((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                TripEditNavBlocksFakeKt.GetFakeAddStopover((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                TripEditNavBlocksFakeKt.GetFakeSetArriveDepartTime((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 17:
                TripEditNavBlocksFakeKt.GetFakeTripEditScreen_NoStopover((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 18:
                TripEditNavBlocksFakeKt.GetFakeTripStopovers_WithWaypoint((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 19:
                TripEditNavBlocksFakeKt.GetFakeStopoverLimitReachedWarning((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 20:
                TripEditNavBlocksFakeKt.GetFakeTripStopovers_NoWaypoint((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 21:
                TripEditNavBlocksFakeKt.GetFakeEditTripSummary((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 22:
                // Index 22 (WithWaypoints) and index 18 (WithWaypoint) differ by one letter in the
                // block name; callers choose between them only by the index.
                TripEditNavBlocksFakeKt.GetFakeTripStopovers_WithWaypoints((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Indices 23 to 28 and the default come from TripSummaryNavBlocksFakeKt.
            case 23:
                TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_NoTraffic((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 24:
                TripSummaryNavBlocksFakeKt.GetFakeLoadingSpinner((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 25:
                TripSummaryNavBlocksFakeKt.GetFakeWaypointLocationSegment_EV_Info((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 26:
                TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTripWithCharging((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 27:
                TripSummaryNavBlocksFakeKt.GetFakeChargingLocationSegment((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // 28 is the last explicit case; a block added as a new default would take over every
            // index above 28 and below 0, so new blocks belong in new cases.
            case 28:
                TripSummaryNavBlocksFakeKt.GetFakeTripSummaryContent_MidTraffic((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Fallback for 29 and for any unexpected index, for example -5, so no index raises an
            // error here.
            default:
                TripSummaryNavBlocksFakeKt.GetFakeTripSummary_MidTraffic((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
