/*
 * Carries a pair of strings, evreZaId and sessionId, across process boundaries as a
 * SafeParcelable. The constructor stores both as public final fields and the getters return them.
 * writeToParcel writes them under ids 1 and 2 inside an object header, matching the @Param ids
 * that the creator named in the class annotation uses to rebuild an instance.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;

@RequiresApi(26)
@ShowFirstParty
@zzch
@SafeParcelable.Class(creator = "EvreZaNewAuthSessionDataCreator")
public class EvreZaNewAuthSessionData extends AbstractSafeParcelable {

  /**
   * Android finds this creator by the CREATOR field name when it reads this type back from a
   * Parcel.
   */
  @NonNull
  public static final Parcelable.Creator<EvreZaNewAuthSessionData> CREATOR =
      new EvreZaNewAuthSessionDataCreator();

  public final String evreZaId;

  public final String sessionId;

  @Constructor
  public EvreZaNewAuthSessionData(
      @NonNull @Param(id = 1) String evreZaId, @NonNull @Param(id = 2) String sessionId) {
    this.evreZaId = evreZaId;
    this.sessionId = sessionId;
  }

  /**
   * Returns the evreZaId.
   *
   * @return The evreZaId.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  public String getEvreZaId() {
    return evreZaId;
  }

  /**
   * Returns the sessionId.
   *
   * @return The sessionId.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader returns the header position, and finishObjectHeader uses it at the end to
    // fill in the payload size.
    int commonWrite = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, getEvreZaId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, getSessionId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, commonWrite);
  }
}
