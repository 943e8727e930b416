/*
 * Rebuilds an entitlement from a SafeParcel object: one int and two strings under ids 1 to 3. The
 * header walk stops at the end offset taken from the object header, and ids it does not know are
 * skipped.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaEntitlement from the fields its writeToParcel writes (ids 1 to 3).
 */
public final class EvreZaEntitlementCreator implements Parcelable.Creator<EvreZaEntitlement> {
  @Override
  public final EvreZaEntitlement createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int value = 0;
    String description = null;
    String longDescription = null;
    // Missing fields stay at their defaults, value 0 and null strings, and a repeated id
    // overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          value = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          description = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          longDescription = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new EvreZaEntitlement(value, description, longDescription);
  }

  @Override
  public final EvreZaEntitlement[] newArray(int size) {
    return new EvreZaEntitlement[size];
  }
}
