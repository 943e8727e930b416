/*
 * Turns a SafeParcel-encoded object back into an EvreZaSharedKeyData. It reads field 1 and fields
 * 4 to 7 as strings, field 2 as a nested EvreZaConfigurationData, and field 3 as a Uri, then
 * passes all seven values to the constructor in id order. The field layout for ids 2 to 7 is the
 * one EvreZaSharingSessionCreator reads too.
 */
package com.google.android.gms.dck;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a EvreZaSharedKeyData from fields 1 to 7. Any field that is absent stays null.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class EvreZaSharedKeyDataCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("AndroidApiChecker")
  public final Object createFromParcel(Parcel parcel) {
    int dataStart = SafeParcelReader.validateObjectHeader(parcel);
    String keyId = null;
    EvreZaConfigurationData evreZaConfigurationData = null;
    Uri keyInfoBlob = null;
    String evreZaManagementInfoBlob = null;
    String serviceSignedData = null;
    String nonceSig = null;
    String nonce = null;
    // The loop runs while the position is below dataStart, the end of this object. If an id
    // repeats, the later value is kept.
    while (parcel.dataPosition() < dataStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int paramId = SafeParcelReader.getFieldId(header);
      switch (paramId) {
        case 1:
          keyId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          // The nested configuration is read with EvreZaConfigurationData.CREATOR inside this
          // object's bounds.
          evreZaConfigurationData = SafeParcelReader.createParcelable(
              parcel, header, EvreZaConfigurationData.CREATOR);
          break;
        case 3:
          // Despite its name, keyInfoBlob is read as a Uri through Uri.CREATOR, not as a string
          // like the management blob in field 4.
          keyInfoBlob = SafeParcelReader.createParcelable(
              parcel, header, Uri.CREATOR);
          break;
        case 4:
          evreZaManagementInfoBlob =
              SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          serviceSignedData = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          nonceSig = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          nonce = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // An unknown id is skipped by the size in its header, so the nested objects and the
          // following fields stay aligned.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Confirms that reading ended exactly at dataStart before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, dataStart);
    return new EvreZaSharedKeyData(
        keyId,
        evreZaConfigurationData,
        keyInfoBlob,
        evreZaManagementInfoBlob,
        serviceSignedData,
        nonceSig,
        nonce);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls typed as EvreZaSharedKeyData.
    Object[] array = new EvreZaSharedKeyData[size];
    return array;
  }
}
