/*
 * Reports the outcome of transmitting commands as one of three results: a byte array per command,
 * an integer failure code, or an exception together with a results array.
 */
package de.ixmevex.mobilekey;

import androidx.annotation.NonNull;

import de.ixmevex.mobilekey.exceptions.MobileKeyException;

/**
 * Unlike the sibling callbacks, it does not extend MobileKeyCallback.
 */
public interface TransmitCommandsCallback {
    void onCommandsTransmissionResult(@NonNull byte[][] results);

    void onCommandsTransmissionFailed(@TransmitFailure int failure);

    void onError(@NonNull MobileKeyException e, @NonNull byte[][] results);
}
