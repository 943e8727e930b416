/*
 * Restart lambda for consent document content. With variant 0 it replays ConsentDocumentScreen,
 * and with any other variant a preview composable, each with the captured UI state and changed
 * flags. The variant is the last constructor argument, and the int passed to invoke is ignored in
 * favour of the stored flags.
 */
package consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.InternalTestTagTypeConsents;
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentScreenKt;
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentDocumentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentDocumentLambda implements Function2 {
    public final int $$changed;
    public final ConsentDocumentUiState $state;
    // Selects which composable this lambda recomposes
    public final int variant;

    /**
     * The middle int is the caller's changed flags and the last one picks the target. Both are
     * ints, so swapping them compiles but changes both the flags and the branch.
     */
    public ConsentDocumentLambda(ConsentDocumentUiState consentDocumentUiState, int i, int i2) {
        this.variant = i2;
        this.$state = consentDocumentUiState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ConsentDocumentUiState state = this.$state;
                // OR-ing 1 into the stored flags forces the screen to run instead of skipping; for
                // example, 2 becomes 3 before updateChangedFlags.
                ConsentDocumentScreenKt.ConsentDocumentScreen(state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ConsentDocumentUiState state2 = this.$state;
                InternalTestTagTypeConsents internalTestTagType = VolkswagenConsentDocumentKt.consentsTestTag;
                // The preview branch replays with the same state and the same forced flags as the
                // screen branch.
                VolkswagenConsentDocumentKt.PreviewVolkswagenConsents(state2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
