package com.calnelio.tsm.secureElementLayer.protocol;

/**
 * A failure of the secure-element layer (opening, selecting, transmitting); the mobile key wraps
 * it in SEExceptionOccurredException.
 */
public class SEException extends Exception {
}
