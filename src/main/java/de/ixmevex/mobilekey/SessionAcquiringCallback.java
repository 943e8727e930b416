/*
 * Callback with separate success and failure signals for acquiring a session.
 */
package de.ixmevex.mobilekey;

public interface SessionAcquiringCallback extends MobileKeyCallback {
    void onSessionAcquiringSuccessful();

    void onSessionAcquiringFailed();
}
