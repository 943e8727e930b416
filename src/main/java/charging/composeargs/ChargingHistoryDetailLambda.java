/*
 * Holds a charging history detail UI state and, per variant, runs one of two composable bodies:
 * variant 0 renders the full detail with a remembered callback, and any other value renders a
 * toolbar titled with the state's date and time. Each body first asks the composer whether to run
 * and wraps its work in a trace event only while tracing is on. Otherwise it skips to its group
 * end so the earlier output stays.
 */
package charging.composeargs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.callbacks.SwitchDispatcher;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargingHistoryDetailLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    public final PublicChargingHistoryDetailUiState state;

    @Override public final Object invoke(Object composer, Object integer)
    {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) integer;

        switch (variant) {
            case 0:
            {
                // Low two bits equal to 2 mean no change was reported and no run is forced: with
                // $changed 2 the composer may skip, while 0 or 3 makes it run.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1))
                {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.
                            traceEventStart(1862160900,
                                $changed,
                                -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.PreviewVolkswagenPublicChargingHistoryDetail.<anonymous> (VolkswagenPublicChargingHistoryDetail.kt:65)");
                    }

                    // The dispatcher is created only on the first run, when the slot holds the
                    // empty marker, and is reused afterwards, so the detail gets the same callback
                    // instance on every recomposition.
                    Object object = $composer.rememberedValue();

                    if (object == Composer.Companion.getEmpty()) {
                        object = new SwitchDispatcher(10);
                        $composer.updateRememberedValue(object);
                    }

                    // The state class's $stable value is combined with 0x30, the change bits for
                    // the second argument, which is the remembered callback.
                    VolkswagenPublicChargingHistoryDetailKt.
                        VolkswagenPublicChargingHistoryDetail(state,
                        (Function1) object,
                        $composer,
                        PublicChargingHistoryDetailUiState.$stable | 0x30);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1))
                {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.
                            traceEventStart(-803105729,
                                $changed,
                                -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetail.<anonymous> (VolkswagenPublicChargingHistoryDetail.kt:74)");
                    }

                    // Only the title is given; the nulls with default mask 14, binary 1110, leave
                    // the second to fourth parameters at the toolbar's defaults.
                    VolkswagenToolbarKt.VolkswagenToolbar(state.getDateTime(), null, null, null, $composer, 0, 14);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public ChargingHistoryDetailLambda(
                                       PublicChargingHistoryDetailUiState state,
                                       int variant
    )
    {
        this.variant = variant;
        this.state = state;
    }
}
