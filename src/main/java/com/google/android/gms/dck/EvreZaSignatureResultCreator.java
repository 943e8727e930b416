/*
 * Rebuilds a signature result from a SafeParcel object as three byte arrays under ids 1 to 3. The
 * end offset from validateObjectHeader bounds the header walk, and unrecognised ids are stepped
 * over by their length instead of stopping the read.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaSignatureResult from the fields its writeToParcel writes (ids 1 to 3).
 */
public final class EvreZaSignatureResultCreator implements Parcelable.Creator<EvreZaSignatureResult> {
  @Override
  public final EvreZaSignatureResult createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    byte[] signatureDataFields = null;
    byte[] signatureResponse = null;
    byte[] oemAppData = null;
    // Each array stays null when its id is absent, and the constructor receives what was found in
    // id order.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          signatureDataFields = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 2:
          signatureResponse = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 3:
          oemAppData = SafeParcelReader.createByteArray(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails unless the last field ended exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new EvreZaSignatureResult(signatureDataFields, signatureResponse, oemAppData);
  }

  @Override
  public final EvreZaSignatureResult[] newArray(int size) {
    return new EvreZaSignatureResult[size];
  }
}
