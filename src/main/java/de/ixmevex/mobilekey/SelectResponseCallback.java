/*
 * Callback that receives the raw bytes of a successful select response.
 */
package de.ixmevex.mobilekey;

import androidx.annotation.NonNull;

public interface SelectResponseCallback extends MobileKeyCallback {
    void onSelectResponseReceiveSucceeded(@NonNull byte[] selectResponse);
}
