/*
 * Holds one digital key entitlement as an unchanging int value plus a short and a long
 * description, sent between processes as a SafeParcelable. The constructor's @Param ids 1 to 3
 * match the field ids that writeToParcel uses, so the parcel read side can rebuild the same
 * object. toString prints the three fields, one per line.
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

/**
 * An entitlement of a digital key, made of a value and its descriptions.
 */
@ShowFirstParty
@SafeParcelable.Class(creator = "EvreZaEntitlementCreator")
@zzch
public class EvreZaEntitlement extends AbstractSafeParcelable {

  /** Creates instances of EvreZaEntitlement from a Parcel. */
  @NonNull
  public static final Parcelable.Creator<EvreZaEntitlement> CREATOR =
      new EvreZaEntitlementCreator();

  public final int value;

  public final String description;

  public final String longDescription;

  /**
   * Stores the arguments as given, with no checks on the value's range or on null descriptions.
   */
  @Constructor
  public EvreZaEntitlement(
      @Param(id = 1) int value,
      @NonNull @Param(id = 2) String description,
      @NonNull @Param(id = 3) String longDescription) {
    this.value = value;
    this.description = description;
    this.longDescription = longDescription;
  }

  /** Returns the description associated with this entitlement value. */
  @NonNull
  @zzch
  public String getDescription() {
    return this.description;
  }

  /** Returns the long description associated with this entitlement value. */
  @NonNull
  @zzch
  public String getLongDescription() {
    return this.longDescription;
  }

  /** Returns entitlement value. */
  @zzch
  public int getValue() {
    return this.value;
  }

  @Override
  @NonNull
  public final String toString() {
    // For value 3 the output starts "Value: 3" on its own line, followed by the description and
    // long description lines.
    return TextUtils.join(
        "\n",
        new String[] {
          "Value: " + this.value,
          "Description: " + this.description,
          "LongDescription: " + this.longDescription
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int i) {
    // The header opened here must be closed by finishObjectHeader after the last field, which
    // records the written length for readers.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Each id here must equal the matching constructor @Param id, or a field is read back into the
    // wrong parameter.
    SafeParcelWriter.writeInt(parcel, 1, getValue());
    SafeParcelWriter.writeString(parcel, 2, getDescription(), false);
    SafeParcelWriter.writeString(parcel, 3, getLongDescription(), false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
