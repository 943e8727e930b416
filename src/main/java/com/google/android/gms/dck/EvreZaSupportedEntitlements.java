/*
 * Wraps a list of EvreZaEntitlement values as a SafeParcelable. The constructor converts the
 * incoming list with zzq.zzj, and the getter returns that zzq as a List. toString prints it after
 * a label, and writeToParcel sends it as a typed list under id 1.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;
import com.google.android.gms.internal.dck_voem.zzq;

import java.util.List;

@ShowFirstParty
@zzch
@SafeParcelable.Class(creator = "EvreZaSupportedEntitlementsCreator")
public class EvreZaSupportedEntitlements extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<EvreZaSupportedEntitlements> CREATOR =
      new EvreZaSupportedEntitlementsCreator();

  /**
   * Declared as zzq but returned as List<EvreZaEntitlement>, so zzq must remain assignable to that
   * list type.
   */
  public final zzq entitlements;

  @Constructor
  public EvreZaSupportedEntitlements(
      @NonNull @Param(id = 1) List<EvreZaEntitlement> entitlements) {
    this.entitlements = zzq.zzj(entitlements);
  }

  @NonNull
  @zzch
  public List<EvreZaEntitlement> getEntitlements() {
    return entitlements;
  }

  @Override
  @NonNull
  public final String toString() {
    // String.valueOf gives null as text for a null reference, so the label always has text after
    // it, and the later valueOf on s returns the same string.
    String s = String.valueOf(entitlements);
    // The capacity of 23 plus the text length is only a sizing hint. "EvreZaEntitlements: " is
    // 24 characters, so the builder may grow once. A join over one element returns that element
    // unchanged.
    return TextUtils.join("\n", new String[]{(new StringBuilder(23 + String.valueOf(s).length())).append("EvreZaEntitlements: ").append(s).toString()});
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int commonWrite = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    // Each entitlement is written as an element of a typed list, and a null list is skipped
    // because the last argument is false.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(dest, 1, getEntitlements(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, commonWrite);
  }
}
