/*
 * Turns a SafeParcel-encoded object back into an EvreZaSharingSession. It reads one header at a
 * time, dispatches on ids 1 to 14 to string, list, int, Uri or nested-configuration readers, and
 * then builds the object from all fourteen values in id order. Any field that is absent keeps its
 * default: null for objects and 0 for keysLeft. Ids 2 to 7 are decoded exactly as
 * EvreZaSharedKeyDataCreator decodes them, so the two creators must change together if that layout
 * changes.
 */
package com.google.android.gms.dck;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a EvreZaSharingSession from fields 1 to 14. Fields 2 to 7 use the same ids and
 * types as EvreZaSharedKeyDataCreator. Here field 1 is the session id, and the key id is field
 * 9.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class EvreZaSharingSessionCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("AndroidApiChecker")
  public final Object createFromParcel(Parcel parcel) {
    int dataStart = SafeParcelReader.validateObjectHeader(parcel);
    String sessionId = null;
    EvreZaConfigurationData evreZaConfigurationData = null;
    Uri keyInfoBlob = null;
    String evreZaManagementInfoBlob = null;
    String serviceSignedData = null;
    String nonceSig = null;
    String nonce = null;
    ArrayList<String> allowedCapabilities = null;
    String keyId = null;
    String state = null;
    // keysLeft is an int, so an absent field 11 reads as 0, the same as a sent count of zero.
    int keysLeft = 0;
    String expiryTimeMillis = null;
    String errorAppId = null;
    String errorMessage = null;
    // The loop stops at dataStart, the end of this object. A repeated id overwrites the earlier
    // value.
    while (parcel.dataPosition() < dataStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int paramId = SafeParcelReader.getFieldId(header);
      switch (paramId) {
        case 1:
          // Field 1 holds the session id. Swapping ids 1 and 9 would still decode, but it would
          // put the key id into sessionId.
          sessionId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          evreZaConfigurationData = SafeParcelReader.createParcelable(
              parcel, header, EvreZaConfigurationData.CREATOR);
          break;
        case 3:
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
        case 8:
          // allowedCapabilities is a list here, while EvreZaData reads its field of that name
          // as a String array.
          allowedCapabilities = SafeParcelReader.createStringList(parcel, header);
          break;
        case 9:
          keyId = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          state = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          // Read as a 32-bit int, so the writer must send field 11 as an int.
          keysLeft = SafeParcelReader.readInt(parcel, header);
          break;
        case 12:
          // Despite its name, expiryTimeMillis is read and kept as a String, not a number.
          expiryTimeMillis = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          errorAppId = SafeParcelReader.createString(parcel, header);
          break;
        case 14:
          errorMessage = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Ids outside 1 to 14 are skipped by their header size, so an unknown field does not
          // stop the read.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Confirms that reading ended exactly at dataStart before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, dataStart);
    // Most of these parameters are Strings, so the compiler would not catch a reordering. The
    // order must match the EvreZaSharingSession constructor.
    return new EvreZaSharingSession(
        sessionId,
        evreZaConfigurationData,
        keyInfoBlob,
        evreZaManagementInfoBlob,
        serviceSignedData,
        nonceSig,
        nonce,
        allowedCapabilities,
        keyId,
        state,
        keysLeft,
        expiryTimeMillis,
        errorAppId,
        errorMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls typed as EvreZaSharingSession.
    Object[] array = new EvreZaSharingSession[size];
    return array;
  }
}
