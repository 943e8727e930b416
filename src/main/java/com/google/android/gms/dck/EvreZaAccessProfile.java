/*
 * Carries the three values that describe a Digital Key's access to a vehicle and moves them across
 * a Parcel. The values are a profile type, a standard access level and vendor-defined bytes. The
 * constructor's parameter ids 1 to 3 match the ids that writeToParcel uses, so the fields written
 * to the Parcel line up with the constructor that rebuilds the object. toString renders the two
 * ints as their constant names.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;

import java.util.Arrays;

/**
 * Access profile that defines the access a Digital Key has to a vehicle. Can either use the
 * standard method or a proprietary one.
 */

@zzch
@SafeParcelable.Class(creator = "EvreZaAccessProfileCreator")
@ShowFirstParty
public class EvreZaAccessProfile extends AbstractSafeParcelable {

  /**
   * These are the values for d: TYPE_STANDARD means e applies, and TYPE_PROPRIETARY means f
   * applies, as the getter docs state.
   */
  public static final int TYPE_STANDARD = 0;
  public static final int TYPE_PROPRIETARY = 1;
  /**
   * These are the levels for e: -1 marks an unknown level, while 0 to 5 name concrete ones.
   */
  public static final int STD_UNKNOWN = -1;
  public static final int STD_FULL = 0;
  public static final int STD_ACCESSONLY = 1;
  public static final int STD_RESTRICTEDACCESS = 2;
  public static final int STD_CARDELIVERY = 3;
  public static final int STD_VALET = 4;
  public static final int STD_SERVICE = 5;

  public final int d;

  public final int e;

  public final byte[] f;

  /**
   * No value is range-checked, so an int outside the constants is kept as given and later shows as
   * Unknown in toString.
   */
  @SafeParcelable.Constructor
  public EvreZaAccessProfile(
      @SafeParcelable.Param(id = 1) int profileType,
      @SafeParcelable.Param(id = 2) int standardAccessProfile,
      @SafeParcelable.Param(id = 3) @NonNull byte[] proprietaryAccessProfile) {
    this.d = profileType;
    this.e = standardAccessProfile;
    this.f = proprietaryAccessProfile;
  }

  @zzch
  public int getProfileType() {
    return d;
  }

  /**
   * The proprietary access profile, defined by the vendor. Applicable when
   * {@link #getProfileType} is {@link #TYPE_PROPRIETARY}.
   */
  @zzch
  @NonNull
  public byte[] getProprietaryAccessProfile() {
    return f;
  }

  /**
   * The standard profile that defines the level of access the Digital Key has to the vehicle.
   * Applicable when {@link #getProfileType} is {@link #TYPE_STANDARD}.
   */
  @zzch
  public int getStandardAccessProfile() {
    return e;
  }

  @NonNull
  @Override
  public final String toString() {
    // Builds three lines joined by newlines. For example, d=0, e=4 and f={1,2} give "ProfileType:
    // TYPE_STANDARD", "StandardAccessProfile: STD_VALET" and "ProprietaryAccessProfile: [1, 2]".
    return TextUtils.join(
        "\n",
        new String[] {
          "ProfileType: " + ((d == TYPE_STANDARD)
              ? "TYPE_STANDARD"
              : ((d == TYPE_PROPRIETARY)
                      ? "TYPE_PROPRIETARY"
                      : "Unknown")),
          "StandardAccessProfile: " + ((e == STD_FULL)
              ? "STD_FULL"
              : ((e == STD_RESTRICTEDACCESS)
                      ? "STD_RESTRICTEDACCESS"
                      : ((e == STD_ACCESSONLY)
                          ? "STD_ACCESSONLY"
                          : ((e == STD_CARDELIVERY)
                              ? "STD_CARDELIVERY"
                              : ((e == STD_VALET)
                                  ? "STD_VALET"
                                  : ((e == STD_SERVICE)
                                      ? "STD_SERVICE"
                                      : ((e == STD_UNKNOWN)
                                          ? "STD_UNKNOWN"
                                          : "Unknown"))))))),
          "ProprietaryAccessProfile: " + Arrays.toString(f)
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader returns the header position so that finishObjectHeader can record the
    // object's size once the fields are written. All field writes must sit between these two
    // calls.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.getProfileType());
    SafeParcelWriter.writeInt(dest, 2, this.getStandardAccessProfile());
    // With false, a null array writes nothing for id 3 instead of an explicit null entry.
    SafeParcelWriter.writeByteArray(dest, 3, this.getProprietaryAccessProfile(), false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * Parcelable needs this static CREATOR to rebuild instances from the fields written above.
   */
  @NonNull
  public static final Parcelable.Creator<EvreZaAccessProfile> CREATOR =
      new EvreZaAccessProfileCreator();
}
