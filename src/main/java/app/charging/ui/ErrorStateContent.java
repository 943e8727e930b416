/*
 * Holds the arguments of one of two error-screen composables as a Function2, so Compose can run
 * the same call again on recomposition. The mode fixed at construction picks the target. State and
 * onAction pass through untouched, and the flags are adjusted once per call.
 */
package app.charging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStopTestTags;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStopKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable body taking a Composer and an Integer. Mode 0 draws the remote-stop error
 * screen, and any other mode draws the privorio overview one, both with the same state and
 * onAction.
 */
public final class ErrorStateContent implements Function2 {
    public final int mode;
    public final ErrorUiState state;
    public final Function1 onAction;
    /**
     * The caller's change bitmask; each invoke sets its lowest bit and normalizes it with
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;

    public ErrorStateContent(ErrorUiState errorState, Function1 onAction, int changedFlags, int i) {
        this.mode = i;
        this.state = errorState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    // The Integer argument is only unboxed and its value unused; a null argument
                    // throws NullPointerException here.
                    integer.intValue();
                    // The local is never read; reading the static field only makes sure the
                    // VolkswagenRemoteStopKt class is initialized before errorScreen runs.
                    InternalRemoteStopTestTags remoteStopTestTags = VolkswagenRemoteStopKt.remoteStopTestTags;
                    VolkswagenRemoteStopKt.errorScreen(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    // Same pattern as mode 0: the int is read and discarded, so the class is
                    // initialized before its errorScreen is called.
                    int i = VolkswagenFenlerexOverviewKt.stable;
                    VolkswagenFenlerexOverviewKt.errorScreen(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
