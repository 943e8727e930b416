// Stand-in for the mobile-key SDK (a device's secure-element access, served by no registry):
// a secure element of the device as the SDK hands it out. This stand-in's manager finds none, so
// no instance ever exists; only the members the app calls are declared.
package de.ixmevex.mobilekey;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class MobileKeySecureElement {

    /** Marks an int that is one of the SDK's secure-element types. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SecureElementType {
    }

    @SecureElementType
    public abstract int getType();

    @NonNull
    public abstract String getUniqueId();

    public abstract boolean isCardletPresent();

    public abstract String getTsmProxyPayload();

    public abstract void acquireSecureElementSession(@NonNull Context context, @NonNull SessionAcquiringCallback callback);

    public abstract void releaseSecureElementSession();

    public abstract void openConnection(@NonNull OpenConnectionCallback callback);

    public abstract void closeConnection();

    public abstract void transmitCommands(@NonNull byte[][] commands, @NonNull TransmitCommandsCallback callback);
}
