/*
 * Recomposition callback that redraws one of six composables, each taking two content lambdas. The
 * same captured lambdas and changed mask are passed to whichever composable classId selects. The
 * composer arrives as the first argument and the Integer second argument is only cast, never used.
 * Because every field is final, a given instance always redraws the same target with the same
 * inputs.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.FullScreenModalKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptionsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.PairingOptionsUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PairingScreensLambda implements Function2 {
    /**
     * Changed mask recorded when the wrapped composable ran; each branch ORs in bit 1 and passes
     * the result through updateChangedFlags.
     */
    public final int changedFlags;
    public final Function3 contentOne;
    public final Function3 contentTwo;
    /**
     * Values 0 to 4 select explicit cases. Any other value, including a negative one, falls to the
     * change-name scaffold in the default branch.
     */
    public final int classId;

    public PairingScreensLambda(Function3 contentOne, Function3 contentTwo, int changedFlags, int classId) {
        this.classId = classId;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 1 is set before updateChangedFlags runs, e.g. a captured mask of 6 becomes
                // 7.
                VolkswagenPrivorioPairingOptionsKt.pairingOptionScaffold(this.contentOne, this.contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                Function3 contentOne = this.contentOne;
                Function3 contentTwo = this.contentTwo;
                VolkswagenPrivorioSuccessKt.VolkswagenPrivorioSuccessScaffold(contentOne, contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                PairingOptionsUiKt.PairingOptionsContent(this.contentOne, this.contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                VolkswagenPrivorioPairingKt.pairingScaffold(this.contentOne, this.contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                FullScreenModalKt.FullScreenModal(this.contentOne, this.contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                VolkswagenPrivorioChangeNameKt.scaffold(this.contentOne, this.contentTwo, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
