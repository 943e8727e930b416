// Stand-in for the mobile-key SDK (a device's secure-element access, served by no registry):
// marks an int that is one of the SDK's command-transmission failure codes.
package de.ixmevex.mobilekey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransmitFailure {
}
