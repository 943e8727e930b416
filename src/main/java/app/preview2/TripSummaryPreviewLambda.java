/*
 * Draws one piece of fake trip-summary content inside a Compose composition, chosen by an integer
 * preview id. A caller creates one instance per id, and the Compose runtime later calls invoke
 * with the current Composer and a boxed change mask. The switch on previewId picks a branch, and
 * every branch runs the same steps in the same order: cast both arguments, ask the composer
 * whether the body must run, wrap the single fake content call in optional trace start and end
 * markers, or else skip the group, and finally return Unit. Ids 0 to 28 have their own branch, and
 * any other id draws the loading spinner.
 */
package app.preview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.TripSummaryNavBlocksFakeKt;

/** Composable preview content for the trip summary previews, selected by {@link #previewId}. */
public final class TripSummaryPreviewLambda implements Function2 {
    /**
     * Set once in the constructor and never changed, so a given instance always takes the same
     * branch on every call to invoke. Values 0 to 28 each have a case label, and any other int,
     * negative values included, reaches the default branch.
     */
    public final int previewId;

    /**
     * Accepts any int without a range check; an id with no matching case is not rejected here but
     * renders the loading spinner through the default branch later.
     */
    public TripSummaryPreviewLambda(int i) {
        this.previewId = i;
    }

    /**
     * The Compose runtime calls this with a Composer as the first argument and the boxed change
     * mask as the second. Every branch returns Unit.INSTANCE, which is the value a Kotlin lambda
     * returning Unit hands back through the Function2 interface.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Branches differ only in the fake content function they call and in the trace key and
        // label. The argument casts, the skip test and the trace bracketing are the same in all
        // thirty branches, so a change to that pattern has to be repeated in each one.
        switch (this.previewId) {
            // Id 0 is the only branch that draws the car location segment without EV info.
            case 0:
                // A case label does not open a new scope, so the whole switch body is one block
                // and each branch needs differently named locals; reusing the name composer in a
                // later case would not compile. The cast throws ClassCastException if the first
                // argument is not a Composer.
                final Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException when the mask is null and
                // ClassCastException when it is not an Integer.
                final int changed = (Integer) obj2;
                // Only the two lowest bits of the mask decide the first argument, which is false
                // only when they equal exactly 2. For example, changed = 6 gives 6 & 3 = 2, so
                // false is passed and the composer may return false and skip the body. changed = 1
                // gives 1 & 3 = 1, so true is passed, and 1 & 1 = 1 goes in as the second
                // argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing is optional: the start marker is written only while a trace is
                    // running. The key and label only identify this lambda in the trace and have
                    // no effect on what is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-555444823, changed, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-555444823.<anonymous> (TripSummaryPreviews.kt:226)");
                    }
                    // Passes 0 as the change mask, so the fake content gets no change information
                    // from this caller and makes its own decision about skipping.
                    TripSummaryNavBlocksFakeKt.GetFakeCarLocationSegment_No_EV_Info(composer, 0);
                    // Repeats the check made before the start marker, so each start marker that
                    // was written gets a matching end marker. Dropping either check would leave
                    // the trace events unbalanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Taken when shouldExecute returns false. skipToGroupEnd moves the composer
                    // past the current group and keeps what that group composed last time, so
                    // nothing is redrawn; leaving it out would leave the composer positioned
                    // inside the group.
                    composer.skipToGroupEnd();
                }
                // Nothing from the drawn content is returned; the result exists only to satisfy
                // the Function2 return type.
                return Unit.INSTANCE;
            // Ids 1 and 2 both call the no-traffic travel segment, so two instances with different
            // ids can draw the same content. Only the trace key and label tell them apart.
            case 1:
                final Composer composer2 = (Composer) obj;
                final int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(194350406, changed2, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$194350406.<anonymous> (TripSummaryPreviews.kt:237)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_NoTraffic(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the no-traffic travel segment; apart from trace key and label it
            // matches id 1.
            case 2:
                final Composer composer3 = (Composer) obj;
                final int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-197444628, changed3, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-197444628.<anonymous> (TripSummaryPreviews.kt:245)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_NoTraffic(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 3 and 4 both draw the medium-traffic travel segment.
            case 3:
                final Composer composer4 = (Composer) obj;
                final int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-7962886, changed4, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-7962886.<anonymous> (TripSummaryPreviews.kt:253)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_MediumTraffic(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the medium-traffic travel segment; only the trace key and label
            // differ from id 3.
            case 4:
                final Composer composer5 = (Composer) obj;
                final int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1035254856, changed5, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1035254856.<anonymous> (TripSummaryPreviews.kt:261)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_MediumTraffic(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 5 and 6 both draw the high-traffic travel segment.
            case 5:
                final Composer composer6 = (Composer) obj;
                final int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(911497447, changed6, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$911497447.<anonymous> (TripSummaryPreviews.kt:269)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_HighTraffic(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the high-traffic travel segment; only the trace key and label
            // differ from id 5.
            case 6:
                final Composer composer7 = (Composer) obj;
                final int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-728500181, changed7, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-728500181.<anonymous> (TripSummaryPreviews.kt:277)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTravelSegment_HighTraffic(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 7 and 9 both draw the charging location segment, while id 8 between them draws
            // different content. Ids that share content are therefore not always next to each
            // other.
            case 7:
                final Composer composer8 = (Composer) obj;
                final int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1781785297, changed8, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1781785297.<anonymous> (TripSummaryPreviews.kt:288)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeChargingLocationSegment(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 8 draws the mid-traffic trip summary content, the same function that id 23 calls.
            case 8:
                final Composer composer9 = (Composer) obj;
                final int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-452369550, changed9, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-452369550.<anonymous> (TripSummaryPreviews.kt:137)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripSummaryContent_MidTraffic(composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the charging location segment; only the trace key and label differ
            // from id 7.
            case 9:
                final Composer composer10 = (Composer) obj;
                final int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-261190941, changed10, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-261190941.<anonymous> (TripSummaryPreviews.kt:296)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeChargingLocationSegment(composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 10 and 12 both draw the waypoint location segment with EV info. The locals here
            // carry their own numbering, which only needs to be distinct from every other branch
            // in the shared switch block.
            case 10:
                final Composer composer30 = (Composer) obj;
                final int changed30 = (Integer) obj2;
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-196758846, changed30, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-196758846.<anonymous> (TripSummaryPreviews.kt:307)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeWaypointLocationSegment_EV_Info(composer30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 11 is the only branch that draws the no-traffic trip summary.
            case 11:
                final Composer composer11 = (Composer) obj;
                final int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1466209268, changed11, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$1466209268.<anonymous> (TripSummaryPreviews.kt:70)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripSummary_NoTraffic(composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the waypoint location segment with EV info; only the trace key and
            // label differ from id 10.
            case 12:
                final Composer composer12 = (Composer) obj;
                final int changed12 = (Integer) obj2;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-764250384, changed12, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-764250384.<anonymous> (TripSummaryPreviews.kt:315)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeWaypointLocationSegment_EV_Info(composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 13 and 14 both draw the waypoint location segment without EV info.
            case 13:
                final Composer composer13 = (Composer) obj;
                final int changed13 = (Integer) obj2;
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1037961516, changed13, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1037961516.<anonymous> (TripSummaryPreviews.kt:323)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeWaypointLocationSegment_No_EV_Info(composer13, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the waypoint location segment without EV info; only the trace key
            // and label differ from id 13.
            case 14:
                final Composer composer14 = (Composer) obj;
                final int changed14 = (Integer) obj2;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-791385954, changed14, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-791385954.<anonymous> (TripSummaryPreviews.kt:331)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeWaypointLocationSegment_No_EV_Info(composer14, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 15 and 16 both draw the destination location segment with EV info.
            case 15:
                final Composer composer15 = (Composer) obj;
                final int changed15 = (Integer) obj2;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1415345479, changed15, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$1415345479.<anonymous> (TripSummaryPreviews.kt:342)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeDestinationLocationSegment_EV_Info(composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the destination location segment with EV info; only the trace key
            // and label differ from id 15.
            case 16:
                final Composer composer16 = (Composer) obj;
                final int changed16 = (Integer) obj2;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1088868299, changed16, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$1088868299.<anonymous> (TripSummaryPreviews.kt:350)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeDestinationLocationSegment_EV_Info(composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 17 and 18 both draw the destination location segment without EV info.
            case 17:
                final Composer composer17 = (Composer) obj;
                final int changed17 = (Integer) obj2;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1162319313, changed17, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1162319313.<anonymous> (TripSummaryPreviews.kt:358)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeDestinationLocationSegment_No_EV_Info(composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the destination location segment without EV info; only the trace
            // key and label differ from id 17.
            case 18:
                final Composer composer18 = (Composer) obj;
                final int changed18 = (Integer) obj2;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2042323485, changed18, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-2042323485.<anonymous> (TripSummaryPreviews.kt:366)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeDestinationLocationSegment_No_EV_Info(composer18, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 19 is the only branch that draws the high-traffic trip summary content. The
            // mid-traffic version is reached through ids 8 and 23.
            case 19:
                final Composer composer19 = (Composer) obj;
                final int changed19 = (Integer) obj2;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(803948032, changed19, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$803948032.<anonymous> (TripSummaryPreviews.kt:145)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripSummaryContent_HighTraffic(composer19, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 20 and 21 both draw the short trip overview.
            case 20:
                final Composer composer20 = (Composer) obj;
                final int changed20 = (Integer) obj2;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1160819495, changed20, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1160819495.<anonymous> (TripSummaryPreviews.kt:377)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTrip(composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the short trip overview; only the trace key and label differ from
            // id 20.
            case 21:
                final Composer composer21 = (Composer) obj;
                final int changed21 = (Integer) obj2;
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1210991111, changed21, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1210991111.<anonymous> (TripSummaryPreviews.kt:385)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTrip(composer21, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 22 and 24 both draw the short trip overview with charging, while id 23 between
            // them draws the mid-traffic trip summary content.
            case 22:
                final Composer composer22 = (Composer) obj;
                final int changed22 = (Integer) obj2;
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1832095234, changed22, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$1832095234.<anonymous> (TripSummaryPreviews.kt:393)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTripWithCharging(composer22, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 23 calls the same mid-traffic trip summary content as id 8, so these two ids give
            // the same output.
            case 23:
                final Composer composer23 = (Composer) obj;
                final int changed23 = (Integer) obj2;
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1257946943, changed23, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1257946943.<anonymous> (TripSummaryPreviews.kt:78)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripSummaryContent_MidTraffic(composer23, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the short trip overview with charging; only the trace key and
            // label differ from id 22.
            case 24:
                final Composer composer24 = (Composer) obj;
                final int changed24 = (Integer) obj2;
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1656501168, changed24, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$1656501168.<anonymous> (TripSummaryPreviews.kt:401)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTripWithCharging(composer24, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 25 and 26 both draw the short trip overview with a waypoint.
            case 25:
                final Composer composer25 = (Composer) obj;
                final int changed25 = (Integer) obj2;
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2118665842, changed25, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$2118665842.<anonymous> (TripSummaryPreviews.kt:409)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTripWithWaypoint(composer25, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the short trip overview with a waypoint; only the trace key and
            // label differ from id 25.
            case 26:
                final Composer composer26 = (Composer) obj;
                final int changed26 = (Integer) obj2;
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(418819392, changed26, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$418819392.<anonymous> (TripSummaryPreviews.kt:417)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewShortTripWithWaypoint(composer26, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 27 and 28 both draw the long trip overview.
            case 27:
                final Composer composer27 = (Composer) obj;
                final int changed27 = (Integer) obj2;
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-654557035, changed27, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-654557035.<anonymous> (TripSummaryPreviews.kt:425)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewLongTrip(composer27, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second branch for the long trip overview; only the trace key and label differ from
            // id 27.
            case 28:
                final Composer composer28 = (Composer) obj;
                final int changed28 = (Integer) obj2;
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-224828739, changed28, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-224828739.<anonymous> (TripSummaryPreviews.kt:433)");
                    }
                    TripSummaryNavBlocksFakeKt.GetFakeTripOverviewLongTrip(composer28, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every id without a case label, for example 29, 100 or -1, so all of them
            // draw the loading spinner. A new preview needs its own case label, because without
            // one its id quietly lands here and no error is raised.
            default:
                final Composer composer29 = (Composer) obj;
                final int changed29 = (Integer) obj2;
                // Uses the same skip test as the numbered branches, so with a mask of 6 (6 & 3 =
                // 2) the spinner can be skipped, and with a mask of 1 it runs.
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1279276489, changed29, -1, "technology.veltenor.cat.navigation.ui.vw.tripsummary.ComposableSingletons$TripSummaryPreviewsKt.lambda$-1279276489.<anonymous> (TripSummaryPreviews.kt:441)");
                    }
                    // Receives 0 as its change mask like every other fake content call, so it gets
                    // no change information from this caller.
                    TripSummaryNavBlocksFakeKt.GetFakeLoadingSpinner(composer29, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // As in the other branches, skipping keeps the spinner group's previous
                    // content rather than drawing it again.
                    composer29.skipToGroupEnd();
                }
                // The last return in the switch; every path through invoke ends at one of these
                // Unit returns, so the method never falls through.
                return Unit.INSTANCE;
        }
    }
}
