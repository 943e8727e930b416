/*
 * Formats one of three pairing-status log lines around the stored EvreZaPairingStatus, chosen by
 * kind; invoke reads the status field on each call.
 */
package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus;

// Log messages about the digital key pairing status; kind selects the message.
public final class PairingStatusLog implements Function0 {

    public final int kind;
    public final EvreZaPairingStatus status;

    public PairingStatusLog(EvreZaPairingStatus status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 have their own text; any other value, 2 or -1 alike, yields the failure
        // message.
        switch (kind) {
            case 0:
                return "Leaving evreZaPairingStatus as " + status;
            case 1:
                return "Entered startPairing(...) with previousPairingStatus=" + status;
            default:
                return "Pairing failed! Resetting state to " + status;
        }
    }
}
