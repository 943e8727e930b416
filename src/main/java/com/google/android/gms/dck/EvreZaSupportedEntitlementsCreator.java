/*
 * Rebuilds the supported entitlements from a SafeParcel object whose only known field, id 1, is a
 * typed list. Each element of that list is read with EvreZaEntitlement.CREATOR.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaSupportedEntitlements from the typed list its writeToParcel writes (id 1).
 */
public final class EvreZaSupportedEntitlementsCreator implements Parcelable.Creator<EvreZaSupportedEntitlements> {
  @Override
  public final EvreZaSupportedEntitlements createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // The list stays null, not empty, when the parcel has no id 1 field, and that null goes to the
    // constructor as it is.
    List<EvreZaEntitlement> entitlements = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          entitlements = SafeParcelReader.createTypedList(parcel, header, EvreZaEntitlement.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new EvreZaSupportedEntitlements(entitlements);
  }

  @Override
  public final EvreZaSupportedEntitlements[] newArray(int size) {
    return new EvreZaSupportedEntitlements[size];
  }
}
