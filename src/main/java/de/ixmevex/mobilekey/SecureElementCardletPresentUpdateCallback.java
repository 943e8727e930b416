/*
 * Callback that receives a secure element once its cardlet-present state has been updated.
 */
package de.ixmevex.mobilekey;

import androidx.annotation.NonNull;

public interface SecureElementCardletPresentUpdateCallback extends MobileKeyCallback {
    void onSecureElementCardletPresentUpdated(@NonNull MobileKeySecureElement secureElement);
}
