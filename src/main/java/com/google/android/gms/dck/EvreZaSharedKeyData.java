/*
 * Holds a shared key's state as a deprecated SafeParcelable: a session id, the key's
 * EvreZaConfigurationData, a sharing Uri, a status string and three optional strings. The
 * constructor stores all seven values as public finals, and the getters expose them. toString
 * renders a multi-line dump with the nested configuration indented and the password hidden.
 * writeToParcel writes the values under ids 1 to 7 in constructor order, and those ids must stay
 * in step with the @Param ids the named creator reads.
 */
package com.google.android.gms.dck;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;

@Deprecated
@RequiresApi(26)
@ShowFirstParty
@SafeParcelable.Class(creator = "EvreZaSharedKeyDataCreator")
@zzch
public class EvreZaSharedKeyData extends AbstractSafeParcelable {

  /**
   * The two status constants are plain strings, and this class never compares the status field
   * against them.
   */
  @NonNull
  public static final String STATUS_SHARED_KEY_ACTIVE = "STATUS_SHARED_KEY_ACTIVE";

  @NonNull
  public static final String STATUS_SHARED_KEY_PENDING = "STATUS_SHARED_KEY_PENDING";

  @NonNull
  public static final Parcelable.Creator<EvreZaSharedKeyData> CREATOR =
      new EvreZaSharedKeyDataCreator();

  public final String sessionId;

  public final EvreZaConfigurationData keyConfigurationData;

  public final Uri sharingUrl;

  public final String status;

  public final String acceptedEvreZaId;

  public final String sharingPassword;

  public final String ownerEvreZaId;

  /**
   * Arguments are stored without checks. toString calls keyConfigurationData.toString(), so that
   * value must be non-null for toString to work.
   */
  @Constructor
  public EvreZaSharedKeyData(
      @NonNull @Param(id = 1) String sessionId,
      @NonNull @Param(id = 2) EvreZaConfigurationData keyConfigurationData,
      @NonNull @Param(id = 3) Uri sharingUrl,
      @NonNull @Param(id = 4) String status,
      @Nullable @Param(id = 5) String acceptedEvreZaId,
      @Nullable @Param(id = 6) String sharingPassword,
      @Nullable @Param(id = 7) String ownerEvreZaId) {
    this.sessionId = sessionId;
    this.keyConfigurationData = keyConfigurationData;
    this.sharingUrl = sharingUrl;
    this.status = status;
    this.acceptedEvreZaId = acceptedEvreZaId;
    this.sharingPassword = sharingPassword;
    this.ownerEvreZaId = ownerEvreZaId;
  }

  @Nullable
  @zzch
  public String getAcceptedEvreZaId() {
    return acceptedEvreZaId;
  }

  @NonNull
  @zzch
  public EvreZaConfigurationData getKeyConfigurationData() {
    return keyConfigurationData;
  }

  @Nullable
  @zzch
  public String getOwnerEvreZaId() {
    return ownerEvreZaId;
  }

  @NonNull
  @zzch
  public String getSessionId() {
    return sessionId;
  }

  @Nullable
  @zzch
  public String getSharingPassword() {
    return sharingPassword;
  }

  @NonNull
  @zzch
  public Uri getSharingUrl() {
    return sharingUrl;
  }

  @NonNull
  @zzch
  public String getStatus() {
    return status;
  }

  @Override
  @NonNull
  public final String toString() {
    // The regex (?m)^ matches at every line start, so each line of the nested dump gains two
    // leading spaces: A, newline, B becomes two spaces and A, newline, two spaces and B. A set
    // password prints as four asterisks and a missing one as null, so the password text itself
    // never appears in the output.
    return TextUtils.join(
        "\n",
        new String[] {
            "SessionId: " + sessionId,
            "EvreZaConfigurationData:",
            keyConfigurationData.toString().replaceAll("(?m)^", "  "),
            "SharingUrl: " + sharingUrl,
            "Status: " + status,
            "AcceptedEvreZaId: " + acceptedEvreZaId,
            "SharingPassword: " + (sharingPassword != null ? "****" : "null"),
            "OwnerEvreZaId: " + ownerEvreZaId,
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int commonWrite = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, getSessionId(), false);
    // The configuration and the Uri are nested Parcelables written with the caller's flags.
    // Because the last argument is false, a null among the optional strings at ids 5 to 7 is
    // skipped rather than written.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 2, getKeyConfigurationData(), flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 3, getSharingUrl(), flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, getStatus(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, getAcceptedEvreZaId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 6, getSharingPassword(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, getOwnerEvreZaId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, commonWrite);
  }
}
