/*
 * Turns a SafeParcel-encoded object back into an EvreZaConfigurationData. It reads one field
 * header at a time, reads field 1 with EvreZaAccessProfile.CREATOR or fields 2 to 4 as strings,
 * and passes the collected values to the constructor in that order.
 */
package com.google.android.gms.dck;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaConfigurationData from a SafeParcel. Field ids 1 to 4 must match the ids
 * the writer uses, and any field that is absent stays null.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class EvreZaConfigurationDataCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("AndroidApiChecker")
  public final Object createFromParcel(Parcel parcel) {
    int dataStart = SafeParcelReader.validateObjectHeader(parcel);
    EvreZaAccessProfile evreZaAccessProfile = null;
    String appId = null;
    String issuerId = null;
    String vehicleBrandId = null;
    // The loop runs while the position is below dataStart, which marks the end of this object. If
    // an id appears twice, the later value overwrites the earlier one.
    while (parcel.dataPosition() < dataStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int paramId = SafeParcelReader.getFieldId(header);
      switch (paramId) {
        case 1:
          evreZaAccessProfile =
              SafeParcelReader.createParcelable(
                  parcel, header, EvreZaAccessProfile.CREATOR);
          break;
        case 2:
          appId = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          issuerId = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          vehicleBrandId = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // An id outside 1 to 4 is skipped using the size in its header, so a writer that sends
          // extra fields can still be read.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Confirms that reading stopped exactly at dataStart before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, dataStart);
    return new EvreZaConfigurationData(
        evreZaAccessProfile, appId, issuerId, vehicleBrandId);
  }

  @Override
  public final Object[] newArray(int size) {
    Object[] array = new EvreZaConfigurationData[size];
    return array;
  }
}
