/*
 * Rebuilds the messaging receiver from a SafeParcel object under ids 1 to 3: a client version int,
 * a PendingIntent read through the platform's own creator, and a binder callback. Unknown ids are
 * skipped up to the end offset given by the object header.
 */
package com.google.android.gms.dck.internal;

import android.os.Parcel;
import android.os.Parcelable;

import android.app.PendingIntent;
import android.os.IBinder;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a VehicleOemMessagingReceiver from the fields its writeToParcel writes (ids 1 to 3).
 */
public final class VehicleOemMessagingReceiverCreator implements Parcelable.Creator<VehicleOemMessagingReceiver> {
  @Override
  public final VehicleOemMessagingReceiver createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int clientVersion = 0;
    PendingIntent pendingIntent = null;
    IBinder callback = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          clientVersion = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          // createParcelable reads the nested object from this field's bytes using the creator
          // passed in.
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 3:
          // The binder is read as a reference, not as copied data, and stays null when id 3 is
          // absent.
          callback = SafeParcelReader.readIBinder(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new VehicleOemMessagingReceiver(clientVersion, pendingIntent, callback);
  }

  @Override
  public final VehicleOemMessagingReceiver[] newArray(int size) {
    return new VehicleOemMessagingReceiver[size];
  }
}
