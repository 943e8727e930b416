/*
 * Rebuilds an access profile from a SafeParcel object. It reads the object's end offset from the
 * header, then walks field headers up to that offset, keeping the last value seen for each known
 * id and stepping over unknown ids by their length. The three values then go to the constructor.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaAccessProfile from the fields its writeToParcel writes (ids 1 to 3).
 */
public final class EvreZaAccessProfileCreator implements Parcelable.Creator<EvreZaAccessProfile> {
  @Override
  public final EvreZaAccessProfile createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int profileType = 0;
    int standardAccessProfile = 0;
    byte[] proprietaryAccessProfile = null;
    // A field missing from the parcel keeps its default: zero for both ints and null for the byte
    // array.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          profileType = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          standardAccessProfile = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          proprietaryAccessProfile = SafeParcelReader.createByteArray(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new EvreZaAccessProfile(profileType, standardAccessProfile, proprietaryAccessProfile);
  }

  @Override
  public final EvreZaAccessProfile[] newArray(int size) {
    return new EvreZaAccessProfile[size];
  }
}
