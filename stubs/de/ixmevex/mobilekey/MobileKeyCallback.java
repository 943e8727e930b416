// Stand-in for the mobile-key SDK (a device's secure-element access, served by no registry):
// the base of the SDK's callbacks, told of an SDK error.
package de.ixmevex.mobilekey;

import androidx.annotation.NonNull;

import de.ixmevex.mobilekey.exceptions.MobileKeyException;

public interface MobileKeyCallback {
    void onError(@NonNull MobileKeyException e);
}
