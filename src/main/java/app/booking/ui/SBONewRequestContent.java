/*
 * Wraps a new-request screen composable so that Compose can call it again as a two-argument
 * function that takes a Composer and an Integer of changed flags. invoke ignores that Integer. It
 * passes the stored strings, view state and event callback to either the content composable or the
 * content-data composable, depending on variant.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO;
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestScreenKt;

public final class SBONewRequestContent implements Function2 {
    public final int variant;
    public final AppointmentBookingNewRequestStringsSBO strings;
    public final SBONewRequestViewState viewState;
    public final Function1 onEvent;
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 selects SBONewRequestContent; every other value, such as 1, falls through to
        // SBONewRequestContentData.
        switch (this.variant) {
            case 0:
                // The stored flags get their lowest bit set before updateChangedFlags sees them,
                // so 0 becomes 1 and 6 becomes 7.
                VolkswagenSBONewRequestScreenKt.SBONewRequestContent(this.strings, this.viewState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenSBONewRequestScreenKt.SBONewRequestContentData(this.strings, this.viewState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public SBONewRequestContent(AppointmentBookingNewRequestStringsSBO strings, SBONewRequestViewState viewState, Function1 onEvent, int changedFlags, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.viewState = viewState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }
}
