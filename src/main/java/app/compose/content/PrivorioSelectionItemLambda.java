/*
 * Content lambda for a selection entry whose two variants follow the same Compose skipping steps.
 * Each reads the changed mask from the Integer argument and asks the composer whether to execute.
 * It wraps the call in trace events when tracing is active and otherwise skips to the end of the
 * group. The image or name is fetched only on the executing path, so a skipped pass reads neither.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionPresentation;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body for one privorio entry. classId 0 draws the image, and any other value draws the name. Both
 * are read from the captured presentation each time the body runs.
 */
public final class PrivorioSelectionItemLambda implements Function2 {
    public final int classId;
    public final PrivorioSelectionPresentation privorio;

    public PrivorioSelectionItemLambda(PrivorioSelectionPresentation privorioSelectionPresentation, int classId) {
        this.classId = classId;
        this.privorio = privorioSelectionPresentation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Unlike the restart callbacks, this body uses the mask: its low two bits decide
                // whether the content may be skipped.
                int intValue = ((Number) obj2).intValue();
                // (intValue & 3) != 2 is false only when the low two bits are exactly binary 10. A
                // mask of 2 lets the composer skip, while 0, 1 or 3 report a change; intValue & 1
                // is passed as the second flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart is matched by a traceEventEnd under the same guard
                        // after the call, and the first number is the key for this body.
                        ComposerKt.traceEventStart(-257047387, intValue, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.privorioTypes.<anonymous>.<anonymous> (VolkswagenPrivorioSelection.kt:105)");
                    }
                    // The changed mask passed to PrivorioImage is NetworkImageRequest's $stable
                    // value rather than a computed mask.
                    VolkswagenPrivorioSelectionKt.PrivorioImage(this.privorio.getImage(), composer, NetworkImageRequest.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the image emitted on an earlier pass in place instead of
                    // drawing it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2095810854, intValue2, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.privorioTypes.<anonymous>.<anonymous> (VolkswagenPrivorioSelection.kt:106)");
                    }
                    // PrivorioName receives a changed mask of 0.
                    VolkswagenPrivorioSelectionKt.PrivorioName(this.privorio.getName(), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
