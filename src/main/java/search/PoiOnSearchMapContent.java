/*
 * Replays a point-of-interest marker call on a search-composables instance, using a stored detail
 * level, availability status, name and selection flag. The variant chooses which marker method of
 * that instance is called. Both methods take the same argument list, so only the method differs
 * between branches.
 */
package search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl;

public final class PoiOnSearchMapContent implements Function2 {
    /**
     * These change flags were captured at the first call. Each replay ORs in bit 0 so that the
     * marker is forced to recompose.
     */
    public final int $changed;
    public final PoiDetailLevel $detailLevel;
    public final String $name;
    public final PoiAvailabilityStatus $status;
    /**
     * The receiver whose member composables draw the markers. Calls go through this instance
     * rather than a static function.
     */
    public final SearchComposablesImpl searchComposables;
    public final boolean selected;
    public final int variant;

    public PoiOnSearchMapContent(SearchComposablesImpl searchComposablesImpl, PoiDetailLevel poiDetailLevel, PoiAvailabilityStatus poiAvailabilityStatus, String name, boolean selected, int changed, int variant) {
        this.variant = variant;
        this.searchComposables = searchComposablesImpl;
        this.$detailLevel = poiDetailLevel;
        this.$status = poiAvailabilityStatus;
        this.$name = name;
        this.selected = selected;
        this.$changed = changed;
    }

    // Variant 0 renders a fuel station POI, any other variant a parking POI.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, not just 1, reaches the parking branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                this.searchComposables.FuelStationPoiOnSearchMap(this.$detailLevel, this.$status, this.$name, this.selected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                this.searchComposables.ParkingPoiOnSearchMap(this.$detailLevel, this.$status, this.$name, this.selected, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
