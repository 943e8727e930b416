/*
 * Packs two composable Function2 arguments and change flags so one of seven two-slot composables
 * can be invoked later with the same values. invoke casts its first argument to Composer, ignores
 * the second, and picks the target by variant. Each target receives the two functions in the same
 * order, then the composer, then the flags with bit 0 set through updateChangedFlags.
 */
package charging.composeargs;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.core.compose.ComposeViewIntegrationKt;

public final class NavHostLambda
        implements Function2
{

    /**
     * Argument order matches the field order, with variant last.
     */
    public NavHostLambda(
                             Function2 header,
                             Function2 content,
                             int changedFlags,
                             int variant
    )
    {
        this.variant = variant;
        this.header = header;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // selects which of the shared lambda bodies runs
    public final int variant;

    /**
     * Always passed as the first argument, whichever target variant selects.
     */
    public final Function2 header;

    /**
     * Always passed as the second argument.
     */
    public final Function2 content;

    public final int changedFlags;

    @Override public final Object invoke( Object composer,  Object i)
    {
        Composer __composer = (Composer) composer;

        // Variants 0 to 3 select DetailContentLayout, PrideTiaScaffold, SingleFeatureNavHost2 and
        // SingleFeatureNavHost; 4 and 5 select SnackbarKt.b and SnackbarKt.a, and any other value
        // selects TabKt.a.
        switch (variant) {
            case 0:
                VolkswagenPublicChargingHistoryDetailKt.
                    DetailContentLayout(header,
                    content,
                    __composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenPrideTiaHeaderKt.
                    PrideTiaScaffold(header,
                    content,
                    __composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeViewIntegrationKt.SingleFeatureNavHost2(header, content, __composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ComposeViewIntegrationKt.SingleFeatureNavHost(header, content, __composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                SnackbarKt.b(header, content, __composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                SnackbarKt.a(header, content, __composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                TabKt.a(header, content, __composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
