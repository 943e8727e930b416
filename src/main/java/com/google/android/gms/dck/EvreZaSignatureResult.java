/*
 * Bundles three byte arrays, signatureDataFields, signatureResponse and oemAppData, into a
 * SafeParcelable. The constructor keeps the arrays as given, and the getters return them. toString
 * prints each one with Arrays.toString, and writeToParcel writes them as byte arrays under ids 1
 * to 3.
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

import java.util.Arrays;

@ShowFirstParty
@zzch
@SafeParcelable.Class(creator = "EvreZaSignatureResultCreator")
public class EvreZaSignatureResult extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<EvreZaSignatureResult> CREATOR =
      new EvreZaSignatureResultCreator();

  public final byte[] signatureDataFields;

  public final byte[] signatureResponse;

  public final byte[] oemAppData;

  /**
   * The constructor and getters share array references without copying, so changing a returned
   * array changes this object.
   */
  @Constructor
  public EvreZaSignatureResult(
      @NonNull @Param(id = 1) byte[] signatureDataFields,
      @NonNull @Param(id = 2) byte[] signatureResponse,
      @NonNull @Param(id = 3) byte[] oemAppData) {
    this.signatureDataFields = signatureDataFields;
    this.signatureResponse = signatureResponse;
    this.oemAppData = oemAppData;
  }

  @NonNull
  @zzch
  public byte[] getOemAppData() {
    return oemAppData;
  }

  @NonNull
  @zzch
  public byte[] getSignatureDataFields() {
    return signatureDataFields;
  }

  @NonNull
  @zzch
  public byte[] getSignatureResponse() {
    return signatureResponse;
  }

  @NonNull
  @Override
  public final String toString() {
    // Arrays.toString prints signed decimal bytes, so the bytes 0x01 and 0xFF print as [1, -1],
    // and a null array prints as null.
    return TextUtils.join(
        "\n",
        new String[] {
            "SignatureDataFields: "
                + Arrays.toString(signatureDataFields),
            "SignatureResponse: "
                + Arrays.toString(signatureResponse),
            "OemAppData: "
                + Arrays.toString(oemAppData),
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int commonWrite = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    // With false, a null array is skipped instead of written, even though the constructor marks
    // all three @NonNull.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(dest, 1, getSignatureDataFields(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(dest, 2, getSignatureResponse(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(dest, 3, getOemAppData(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, commonWrite);
  }
}
