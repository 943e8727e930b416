// Stand-in for the mobile-key SDK (a device's secure-element access, served by no registry):
// told whether a connection to a secure element's cardlet opened, or the failure code.
package de.ixmevex.mobilekey;

public interface OpenConnectionCallback extends MobileKeyCallback {
    void onConnectionOpenedSuccess();

    void onConnectionOpeningFailed(int code);
}
