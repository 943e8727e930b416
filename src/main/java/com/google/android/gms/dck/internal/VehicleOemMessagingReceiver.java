/*
 * Safe-parcel holder of a client version, a PendingIntent and a messaging callback. The
 * constructor turns a raw binder into a callback interface, and writeToParcel turns that callback
 * back into its binder, so only the binder is written to the parcel.
 */
package com.google.android.gms.dck.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "VehicleOemMessagingReceiverCreator")
public class VehicleOemMessagingReceiver extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * @see com.google.android.gms.dck.internal.VehicleOemMessagingReceiverCreator
     */
    @NonNull
    public static final Parcelable.Creator<VehicleOemMessagingReceiver> CREATOR = new VehicleOemMessagingReceiverCreator();
    public final int clientVersion;
    public final PendingIntent pendingIntent;
    /**
     * Null when the constructor got a null binder. writeToParcel then writes a null binder for
     * field 3.
     */
    public final VehicleOemMessagingCallback callback;

    public VehicleOemMessagingReceiver(int clientVersion, PendingIntent pendingIntent, IBinder iBinder) {
        this.clientVersion = clientVersion;
        this.pendingIntent = pendingIntent;
        if (iBinder != null) {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dck.internal.IVehicleOemMessagingCallback");
            // In the same process, queryLocalInterface returns the callback object itself.
            // Otherwise the binder is wrapped in a VehicleOemMessagingCallbackProxy that uses the
            // same descriptor.
            this.callback = (localInterface instanceof VehicleOemMessagingCallback) ? ((VehicleOemMessagingCallback) localInterface) : new VehicleOemMessagingCallbackProxy(iBinder, "com.google.android.gms.dck.internal.IVehicleOemMessagingCallback");
        } else {
            this.callback = null;
        }
    }

    /**
     * @see com.google.android.gms.dck.internal.VehicleOemMessagingReceiverCreator
     */
    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in later, so
        // every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1, 2 and 3 tag each value in the parcel. Changing or reusing an id changes
        // what a reader of the parcel finds.
        SafeParcelWriter.writeInt(parcel, 1, this.clientVersion);
        SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.callback == null ? null : this.callback.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
