/*
 * Captures an error state and a message and, when invoked with a Composer, draws one of four error
 * composables: 0 the message, 1 a card, 2 the error code, and every other value the headline. Each
 * callee takes its arguments in the order mask, composer, state, message. The mask is the stored
 * flags with bit 0 set, passed through updateChangedFlags. The two constructors differ only in
 * whether the message or the state comes first.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    public final ErrorUiState state;
    public final String message;
    public final int flags;
    // picks which error composable is rendered
    public final int selector;

    public ErrorStateLambda(ErrorUiState state, String message, int flags, int selector) {
        this.selector = selector;
        this.state = state;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit;
        ErrorUiState errorUiState = this.state;
        String str = this.message;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int stable = VolkswagenErrorKt.stable;
        int flags = this.flags;
        switch (this.selector) {
            case 0:
                // The mask goes first here, not last as in the other lambdas of this package; with
                // flags 4, this passes updateChangedFlags(5) ahead of the composer.
                VolkswagenErrorKt.drawMessage(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, errorUiState, str);
                unit = Unit.INSTANCE;
                break;
            case 1:
                VolkswagenErrorKt.drawCard(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, errorUiState, str);
                unit = Unit.INSTANCE;
                break;
            case 2:
                VolkswagenErrorKt.drawErrorCode(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, errorUiState, str);
                unit = Unit.INSTANCE;
                break;
            default:
                VolkswagenErrorKt.drawHeadline(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, errorUiState, str);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Overload taking the message before the state; the resulting fields are identical to those
     * set by the other constructor.
     */
    public ErrorStateLambda(String message, ErrorUiState state, int flags, int selector) {
        this.selector = selector;
        this.message = message;
        this.state = state;
        this.flags = flags;
    }
}
