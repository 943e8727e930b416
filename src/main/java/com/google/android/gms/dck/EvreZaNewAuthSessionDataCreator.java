/*
 * Turns a SafeParcel-encoded object back into an EvreZaNewAuthSessionData. It reads string fields
 * 1 and 2 into keyId and authMsgPayload, skips any other id, and builds the object from the two
 * values.
 */
package com.google.android.gms.dck;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaNewAuthSessionData from fields 1 and 2. Either one stays null if absent.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class EvreZaNewAuthSessionDataCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("AndroidApiChecker")
  public final Object createFromParcel(Parcel parcel) {
    int dataStart = SafeParcelReader.validateObjectHeader(parcel);
    String keyId = null;
    String authMsgPayload = null;
    // The loop stops at dataStart, the end of this object. A repeated id replaces the earlier
    // string.
    while (parcel.dataPosition() < dataStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int paramId = SafeParcelReader.getFieldId(header);
      switch (paramId) {
        case 1:
          keyId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          authMsgPayload = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Extra ids from a newer writer are skipped by size, so only keyId and authMsgPayload
          // are kept.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Confirms that reading ended exactly at dataStart.
    SafeParcelReader.ensureAtEnd(parcel, dataStart);
    return new EvreZaNewAuthSessionData(keyId, authMsgPayload);
  }

  @Override
  public final Object[] newArray(int size) {
    Object[] array = new EvreZaNewAuthSessionData[size];
    return array;
  }
}
