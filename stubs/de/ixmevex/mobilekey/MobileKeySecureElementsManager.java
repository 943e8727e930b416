// Stand-in for the mobile-key SDK (a device's secure-element access, served by no registry):
// the manager that loads the device's secure elements. Without the SDK no secure element is
// available: loading finds none, and a cardlet-state update can't be made.
package de.ixmevex.mobilekey;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;

import de.ixmevex.mobilekey.exceptions.UnableToLoadSecureElementsException;

public class MobileKeySecureElementsManager {

    public void loadSecureElements(@NonNull Context context, @NonNull SecureElementsFetchedCallback callback) {
        callback.onSecureElementsFetched(Collections.<MobileKeySecureElement>emptyList());
    }

    public void updateCardletPresentState(@NonNull Context context, @NonNull MobileKeySecureElement secureElement,
                                          @NonNull SecureElementCardletPresentUpdateCallback callback) {
        callback.onError(new UnableToLoadSecureElementsException("No secure element available"));
    }
}
