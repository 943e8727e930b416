/*
 * Turns a SafeParcel-encoded object back into an EvreZaData with 28 fields. Each field header
 * selects a reader that matches the field's type: string, string array, string list, integer list,
 * boolean, Boolean, int, long, or a nested parcelable. Every value starts as a local default and
 * is replaced only when its id is present, and then all 28 values are passed to the constructor.
 * For example, a parcel holding only fields 1 and 26 yields keyId and availableOfflineShareCount
 * set, hubStateList equal to EvreZaData.EMPTY_LIST, both booleans false, createdOnEpochSeconds 0,
 * and every other object null.
 */
package com.google.android.gms.dck;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds a EvreZaData from fields 1 to 28. Any id that is absent keeps the default set
 * below.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class EvreZaDataCreator implements Parcelable.Creator {
  @Override
  @SuppressWarnings("AndroidApiChecker")
  public final Object createFromParcel(Parcel parcel) {
    int dataStart = SafeParcelReader.validateObjectHeader(parcel);
    String keyId = null;
    String keyState = null;
    String[] allowedCapabilities = null;
    EvreZaAccessProfile evreZaAccessProfile = null;
    String issuerId = null;
    String appId = null;
    String vehicleBrandId = null;
    String fsPublicKey = null;
    String fsPrivateKey = null;
    String fsTag = null;
    String certificate = null;
    String restrictions = null;
    String vehicleModelId = null;
    String vehicleManufacturerId = null;
    String seKeyId = null;
    String vehicleId = null;
    // If field 17 is absent, this defaults to EvreZaData.F, not null.
    List<Integer> hubStateList = EvreZaData.EMPTY_LIST;
    // Primitive fields have no null state, so an absent field 18, 19, 23, 26 or 27 cannot be told
    // apart from a sent false or 0.
    boolean isKeyNotificationAvailable = false;
    long createdOnEpochSeconds = 0;
    ArrayList<String> featureIds = null;
    ArrayList<String> unknownTagIds = null;
    EvreZaSupportedEntitlements entitlements = null;
    boolean isKeyExportable = false;
    // This is a boxed Boolean, unlike isKeyExportable, so it keeps null when field 24 is absent.
    // That separates "not sent" from an explicit false.
    Boolean keyExportType = null;
    String sharingTypes = null;
    int availableOfflineShareCount = 0;
    int totalOfflineShareCount = 0;
    String keySharability = null;
    // The loop runs while the position is below dataStart, the end of this object. If an id
    // appears twice, the later value wins.
    while (parcel.dataPosition() < dataStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int paramId = SafeParcelReader.getFieldId(header);
      switch (paramId) {
        case 1:
          keyId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          keyState = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          // Field 3 arrives as a String array. EvreZaSharingSession carries a field of the same
          // name as a list instead.
          allowedCapabilities = SafeParcelReader.createStringArray(
              parcel, header);
          break;
        case 4:
          evreZaAccessProfile = SafeParcelReader.createParcelable(
              parcel, header, EvreZaAccessProfile.CREATOR);
          break;
        case 5:
          issuerId = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          appId = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          vehicleBrandId = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          fsPublicKey = SafeParcelReader.createString(parcel, header);
          break;
        case 9:
          fsPrivateKey = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          fsTag = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          certificate = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          restrictions = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          vehicleModelId = SafeParcelReader.createString(parcel, header);
          break;
        case 14:
          vehicleManufacturerId = SafeParcelReader.createString(
              parcel, header);
          break;
        case 15:
          seKeyId = SafeParcelReader.createString(parcel, header);
          break;
        case 16:
          vehicleId = SafeParcelReader.createString(parcel, header);
          break;
        case 17:
          // When field 17 is present, the list read here replaces the EMPTY_LIST default.
          hubStateList = SafeParcelReader.createIntegerList(parcel, header);
          break;
        case 18:
          isKeyNotificationAvailable = SafeParcelReader.readBoolean(
              parcel, header);
          break;
        case 19:
          // Read as a 64-bit long, so field 19 must be written as a long and not as an int.
          createdOnEpochSeconds = SafeParcelReader.readLong(parcel, header);
          break;
        case 20:
          // Fields 20 and 21 come back as ArrayList, which matches the declared local types.
          featureIds = SafeParcelReader.createStringList(parcel, header);
          break;
        case 21:
          unknownTagIds = SafeParcelReader.createStringList(parcel, header);
          break;
        case 22:
          entitlements = SafeParcelReader.createParcelable(
              parcel, header, EvreZaSupportedEntitlements.CREATOR);
          break;
        case 23:
          isKeyExportable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 24:
          // Reads a Boolean object, so the writer can send a null for field 24 as well as true or
          // false.
          keyExportType = SafeParcelReader.readBooleanObject(parcel, header);
          break;
        case 25:
          sharingTypes = SafeParcelReader.createString(parcel, header);
          break;
        case 26:
          // Fields 26 and 27 are separate counts. Nothing here checks the available count against
          // the total.
          availableOfflineShareCount = SafeParcelReader.readInt(
              parcel, header);
          break;
        case 27:
          totalOfflineShareCount = SafeParcelReader.readInt(parcel, header);
          break;
        case 28:
          keySharability = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Ids outside 1 to 28 are skipped by their header size rather than failing the read.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Confirms that reading ended exactly at dataStart before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, dataStart);
    // The argument order must match the EvreZaData constructor. Many neighbouring parameters
    // are Strings, so swapping two of them would still compile.
    return new EvreZaData(
        keyId,
        keyState,
        allowedCapabilities,
        evreZaAccessProfile,
        issuerId,
        appId,
        vehicleBrandId,
        fsPublicKey,
        fsPrivateKey,
        fsTag,
        certificate,
        restrictions,
        vehicleModelId,
        vehicleManufacturerId,
        seKeyId,
        vehicleId,
        hubStateList,
        isKeyNotificationAvailable,
        createdOnEpochSeconds,
        featureIds,
        unknownTagIds,
        entitlements,
        isKeyExportable,
        keyExportType,
        sharingTypes,
        availableOfflineShareCount,
        totalOfflineShareCount,
        keySharability);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls typed as EvreZaData, as the Parcelable.Creator contract requires.
    Object[] array = new EvreZaData[size];
    return array;
  }
}
