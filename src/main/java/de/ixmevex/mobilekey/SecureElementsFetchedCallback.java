/*
 * Callback that receives the non-null collection of secure elements once they have been fetched.
 */
package de.ixmevex.mobilekey;

import androidx.annotation.NonNull;

import java.util.Collection;

public interface SecureElementsFetchedCallback extends MobileKeyCallback {
    void onSecureElementsFetched(@NonNull Collection<MobileKeySecureElement> secureElements);
}
