/*
 * Holds an access profile and three strings, and writes them as a SafeParcel object that the
 * paired creator reads back. toString puts the four values on separate lines, each with a label.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;

/**
 * The configuration a shared key is made with: its access profile and the app, issuer and vehicle
 * brand ids. Field ids 1 to 4 are the ones EvreZaConfigurationDataCreator reads.
 */
@ShowFirstParty
@zzch
@SafeParcelable.Class(creator = "EvreZaConfigurationDataCreator")
public class EvreZaConfigurationData extends AbstractSafeParcelable {

  /**
   * Android finds the unparceling creator through this static field named CREATOR, so the field's
   * name and its static modifier must stay.
   */
  @NonNull
  public static final Parcelable.Creator<EvreZaConfigurationData> CREATOR =
      new EvreZaConfigurationDataCreator();

  public final EvreZaAccessProfile accessProfile;

  public final String appId;

  public final String issuerId;

  public final String vehicleBrandId;

  @Constructor
  public EvreZaConfigurationData(
      @Nullable @Param(id = 1) EvreZaAccessProfile accessProfile,
      @Nullable @Param(id = 2) String appId,
      @Nullable @Param(id = 3) String issuerId,
      @Nullable @Param(id = 4) String vehicleBrandId) {
    this.accessProfile = accessProfile;
    this.appId = appId;
    this.issuerId = issuerId;
    this.vehicleBrandId = vehicleBrandId;
  }

  @NonNull
  @Override
  public final String toString() {
    // A null field prints as the text null, for example "AppId: null", because string
    // concatenation turns null into that word.
    return TextUtils.join(
        "\n",
        new String[] {
            "AccessProfile: " + accessProfile,
            "AppId: " + appId,
            "IssuerId: " + issuerId,
            "VehicleBrandId: " + vehicleBrandId,
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader reserves a size slot and returns its position. finishObjectHeader fills in
    // the length written since then, and the reader's validateObjectHeader turns that length into
    // its end offset.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // With the last argument false, a null value writes no field at all, so the reader leaves that
    // field at its null default.
    SafeParcelWriter.writeParcelable(dest, 1, accessProfile, flags, false);
    SafeParcelWriter.writeString(dest, 2, appId, false);
    SafeParcelWriter.writeString(dest, 3, issuerId, false);
    SafeParcelWriter.writeString(dest, 4, vehicleBrandId, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
