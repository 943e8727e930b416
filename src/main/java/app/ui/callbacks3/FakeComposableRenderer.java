/*
 * Renders one of thirty fake Compose UI pieces as a Kotlin Function2 taking a Composer and an Int.
 * The variant set at construction picks which fake function runs. Every branch passes the same
 * Composer and the same adjusted changed-flags value, derived from the stored flags rather than
 * from the incoming Int. The incoming Int is unboxed and then ignored, and each call returns Unit.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.TorvoRioOperatorsNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.DateAndTimeEditNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.DestinationsFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.FullScreenSearchFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.MapNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.PoiDetailsNavBlocksFakeKt;

public final class FakeComposableRenderer implements Function2 {
    /**
     * Indices 0 through 28 select a specific fake; any other value falls to the POI summary fake,
     * so an out-of-range index still renders something.
     */
    public final int variant;
    /**
     * Compose changed bitmask fixed at construction; because it is final, every invoke starts from
     * the same flags.
     */
    public final int changedFlags;

    /**
     * Flags come first and variant second, and both are ints, so swapped arguments still compile
     * but select a different fake with different flags.
     */
    public FakeComposableRenderer(int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
    }

    // Renders the fake composable selected by variant.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Throws ClassCastException if the first argument is not a Composer. The second argument
        // must be an Integer, or its cast or unboxing throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before RecomposeScopeImplKt.updateChangedFlags adjusts
        // the mask. For example, stored flags 0 become 1, and 6 become 7, before the call; flags
        // that already have bit 0 set are unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Cases 0 and 1 call the TorvoRio operators fakes, 2 and 3 the date-and-time fakes, 4 and
        // 5 the destinations fakes, 6 and 7 the full-screen search fakes, 8 through 28 the map
        // fakes, and the default the POI details fake.
        switch (this.variant) {
            case 0:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeAppBar_WithAction(composer, updateChangedFlags);
                break;
            case 1:
                TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorItem_IsAvoided(composer, updateChangedFlags);
                break;
            case 2:
                DateAndTimeEditNavBlocksFakeKt.GetFakeDateAndTimeEditScreen(composer, updateChangedFlags);
                break;
            case 3:
                DateAndTimeEditNavBlocksFakeKt.GetFakeDateAndTimePicker(composer, updateChangedFlags);
                break;
            case 4:
                DestinationsFakeKt.GetFakeLoadingDestinationsScreen(composer, updateChangedFlags);
                break;
            case 5:
                DestinationsFakeKt.GetFakeErrorDestinationsScreen(composer, updateChangedFlags);
                break;
            case 6:
                FullScreenSearchFakeKt.GetFakeFullScreenSearch(composer, updateChangedFlags);
                break;
            case 7:
                FullScreenSearchFakeKt.GetFakeFullScreenSearchWithWelteTro(composer, updateChangedFlags);
                break;
            case 8:
                MapNavBlocksFakeKt.GetFakeSearchPoi_Cluster9Plus(composer, updateChangedFlags);
                break;
            case 9:
                MapNavBlocksFakeKt.GetFakeNavMapWithRoute(composer, updateChangedFlags);
                break;
            case 10:
                MapNavBlocksFakeKt.GetFakeStartPoi_EV(composer, updateChangedFlags);
                break;
            case 11:
                MapNavBlocksFakeKt.GetFakeSearchPoi_Restaurant_selected(composer, updateChangedFlags);
                break;
            case 12:
                MapNavBlocksFakeKt.GetFakeChargingPoi_Secondary(composer, updateChangedFlags);
                break;
            case 13:
                MapNavBlocksFakeKt.GetFakeSearchPoi_ParkingLot(composer, updateChangedFlags);
                break;
            case 14:
                MapNavBlocksFakeKt.GetFakeSearchPoi_ParkingGarage(composer, updateChangedFlags);
                break;
            case 15:
                MapNavBlocksFakeKt.GetFakeDestinationPoi_NONE_EV(composer, updateChangedFlags);
                break;
            case 16:
                MapNavBlocksFakeKt.GetFakeStartPoi_NONE_EV(composer, updateChangedFlags);
                break;
            case 17:
                MapNavBlocksFakeKt.GetFakeTrafficPoiMid(composer, updateChangedFlags);
                break;
            case 18:
                MapNavBlocksFakeKt.GetFakeSearchPoi_dealer(composer, updateChangedFlags);
                break;
            case 19:
                MapNavBlocksFakeKt.GetFakeTrafficPoiHigh(composer, updateChangedFlags);
                break;
            case 20:
                MapNavBlocksFakeKt.GetFakeWaypointPoi(composer, updateChangedFlags);
                break;
            case 21:
                MapNavBlocksFakeKt.GetFakeDestinationPoi_EV(composer, updateChangedFlags);
                break;
            case 22:
                MapNavBlocksFakeKt.GetFakeSearchPoi_carWash(composer, updateChangedFlags);
                break;
            case 23:
                MapNavBlocksFakeKt.GetFakeSearchPoiSelected(composer, updateChangedFlags);
                break;
            case 24:
                MapNavBlocksFakeKt.GetFakeMapSettings(composer, updateChangedFlags);
                break;
            case 25:
                MapNavBlocksFakeKt.GetFakeSearchPoi_petrolStation(composer, updateChangedFlags);
                break;
            case 26:
                MapNavBlocksFakeKt.GetFakeSearchPoi(composer, updateChangedFlags);
                break;
            case 27:
                MapNavBlocksFakeKt.GetFakeSearchPoi_Cluster(composer, updateChangedFlags);
                break;
            case 28:
                MapNavBlocksFakeKt.GetFakeChargingPoi_Primary(composer, updateChangedFlags);
                break;
            default:
                PoiDetailsNavBlocksFakeKt.GetFakePoiSummary_WithRating_NoReviews(composer, updateChangedFlags);
                break;
        }
        // Unit is returned after every branch, because each fake is called only for its effect on
        // the Composer.
        return unit;
    }
}
