/*
 * Draws one fake preview block from the POI details, route options or search collections each time
 * the Function2 is invoked with a Composer. Which block is drawn depends only on the stored index.
 * Every block gets the stored changed mask the same way: the lowest bit is set, then
 * RecomposeScopeImplKt.updateChangedFlags normalises it. Both fields are final, so repeated
 * invocations of one instance pass identical arguments.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.PoiDetailsNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.RouteOptionsNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.SearchNavBlocksFakeKt;

/**
 * Function2 callback that renders exactly one preview block, fixed at construction by
 * variant. The second invoke argument is never read, and every branch returns
 * Unit.INSTANCE, so the result carries no information.
 */
public final class PoiRouteSearchPreview implements Function2 {
    /**
     * Values 0 to 28 map to named blocks; anything else, including negative numbers, renders
     * GetFakeWelteTroEntry through the default branch.
     */
    public final int variant;
    /**
     * Read at every invoke but never modified; the raw value never reaches a block, only
     * updateChangedFlags($changed | 1).
     */
    public final int $changed;

    /**
     * The argument order differs from the field order: the first is the changed mask and the second
     * the selector. Swapping them still compiles, but it renders a different block with the wrong
     * flags.
     */
    public PoiRouteSearchPreview(int changed, int variant) {
        this.variant = variant;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // variant selects which fake preview block is rendered
        switch (this.variant) {
            // Indices 0 to 15 all call PoiDetailsNavBlocksFakeKt; their order mixes summaries,
            // button rows and full detail screens, so the case number alone decides what appears.
            case 0:
                // The mask is ORed with 1 before normalisation: a stored $changed of 0 reaches the
                // block as updateChangedFlags(1), and 6 as updateChangedFlags(7).
                PoiDetailsNavBlocksFakeKt.GetFakePoiSummary_Open((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                PoiDetailsNavBlocksFakeKt.GetFakeButtonRowWithReserveButton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                PoiDetailsNavBlocksFakeKt.GetFakePoiSummary_Close_Soon((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                PoiDetailsNavBlocksFakeKt.GetFakePoiDetails_NoOpeningInfo((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                PoiDetailsNavBlocksFakeKt.GetFakePoiSummary_NoDetails((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                PoiDetailsNavBlocksFakeKt.GetFakeButtonRowWithSaveToFavorite((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                PoiDetailsNavBlocksFakeKt.GetFakePoiDetailsWithFavoritePOIButton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 7:
                PoiDetailsNavBlocksFakeKt.GetFakeButtonRowWithFavoritePoiButton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 8:
                // Every branch repeats the same two steps, the Composer cast and the mask update,
                // so a new case only has to change which block is called.
                PoiDetailsNavBlocksFakeKt.GetFakeFuelStationPoi((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 9:
                PoiDetailsNavBlocksFakeKt.GetFakePublicPoiWithMedia((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 10:
                PoiDetailsNavBlocksFakeKt.GetFakePoiSummary_Closed((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 11:
                PoiDetailsNavBlocksFakeKt.GetFakeParkingPoi((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 12:
                PoiDetailsNavBlocksFakeKt.GetFakeChargingStationPoi((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 13:
                PoiDetailsNavBlocksFakeKt.GetFakeDistanceToPoi((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 14:
                PoiDetailsNavBlocksFakeKt.GetFakePoiDetails_Vehicle((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 15:
                PoiDetailsNavBlocksFakeKt.GetFakeCPOIDetailsViewProtocol((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Indices 16 to 21 switch to RouteOptionsNavBlocksFakeKt; the call shape is unchanged,
            // only the class that hosts the block differs.
            case 16:
                RouteOptionsNavBlocksFakeKt.GetFakeRouteOptionsScreenForICECar((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 17:
                RouteOptionsNavBlocksFakeKt.GetFakeTextToggleRow((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 18:
                RouteOptionsNavBlocksFakeKt.GetFakeRouteOptionsScreenForEvCar((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 19:
                RouteOptionsNavBlocksFakeKt.GetFakeIconValueRow((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 20:
                RouteOptionsNavBlocksFakeKt.GetFakeSliderRowWithText((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 21:
                RouteOptionsNavBlocksFakeKt.GetFakeAlternativeRoutesNotification((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Indices 22 to 28 and the default come from SearchNavBlocksFakeKt.
            case 22:
                SearchNavBlocksFakeKt.GetFakeSearchScreen_IsSearching((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 23:
                SearchNavBlocksFakeKt.GetFakeFavoritesOverview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 24:
                SearchNavBlocksFakeKt.GetFakeWelteTroSectionHeader((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 25:
                SearchNavBlocksFakeKt.GetFakeSearchInput_Placeholder((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 26:
                SearchNavBlocksFakeKt.GetFakeChargingPoiOnSearchMap((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 27:
                SearchNavBlocksFakeKt.GetFakeSearchScreen_Destination((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // 28 is the last explicit index; putting a new block in the default branch would
            // replace GetFakeWelteTroEntry for every value above 28 and below 0, so new blocks
            // need their own case.
            case 28:
                SearchNavBlocksFakeKt.GetFakeSearchScreen_Destination_With_Charging_Filters_Button((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Also the fallback, so index 29 and values such as -1 or 100 all render this block
            // without error.
            default:
                SearchNavBlocksFakeKt.GetFakeWelteTroEntry((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
