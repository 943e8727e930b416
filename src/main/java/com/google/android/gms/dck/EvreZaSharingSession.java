/*
 * Describes one key-sharing session as a SafeParcelable of fourteen values: ids, the key
 * configuration, a sharing Uri, status and mode strings, optional secrets and contact details, an
 * option list and a PIN length. The constructor fills in two defaults, and getters expose all
 * fields except sharedKeyDeviceType and nodeId. toString builds a dump with one line per field,
 * and several optional values go through zzj.zzb before printing. writeToParcel writes every field
 * under ids 1 to 14, matching the @Param ids that the named creator reads back. The status, mode
 * and device-type constants are declared here but never checked against.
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
import com.google.android.gms.internal.dck_voem.zzj;
import com.google.android.gms.internal.dck_voem.zzq;

import java.util.List;

@RequiresApi(26)
@ShowFirstParty
@SafeParcelable.Class(creator = "EvreZaSharingSessionCreator")
@zzch
public class EvreZaSharingSession extends AbstractSafeParcelable {

  /**
   * Status values are plain strings, and the status field accepts any string without comparing it
   * to these.
   */
  @NonNull
  public static final String STATUS_SHARING_SESSION_IN_PROGRESS =
      "STATUS_SHARING_SESSION_IN_PROGRESS";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CREATED =
      "STATUS_SHARING_SESSION_SHARED_KEY_CREATED";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_ACTIVE =
      "STATUS_SHARING_SESSION_SHARED_KEY_ACTIVE";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_BY_CLIENT =
      "STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_BY_CLIENT";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_SOURCE_UNKNOWN =
      "STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_SOURCE_UNKNOWN";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_REMOTE_CANCELLATION =
      "STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_REMOTE_CANCELLATION";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_SESSION_EXPIRED =
      "STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_SESSION_EXPIRED";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_FRAMEWORK_ERROR =
      "STATUS_SHARING_SESSION_SHARED_KEY_CANCELLED_FRAMEWORK_ERROR";
  @NonNull
  public static final String STATUS_SHARING_SESSION_SHARED_KEY_REMOTE_TERMINATION_REQUESTED =
      "STATUS_SHARING_SESSION_SHARED_KEY_REMOTE_TERMINATION_REQUESTED";
  /**
   * Session mode values; sessionMode is stored without being checked against them.
   */
  @NonNull
  public static final String SESSION_MODE_FRIEND = "SESSION_MODE_FRIEND";
  @NonNull
  public static final String SESSION_MODE_OWNER = "SESSION_MODE_OWNER";
  /**
   * The wearable constant's value is WATCH, not its own name, so compare against the constants
   * rather than typing the strings.
   */
  @NonNull
  public static final String SHARED_KEY_DEVICE_TYPE_PHONE = "PHONE";

  @NonNull
  public static final String SHARED_KEY_DEVICE_TYPE_WEARABLE = "WATCH";

  @NonNull
  public static final String SHARED_KEY_DEVICE_TYPE_OTHER = "OTHER";
  @NonNull
  public static final Parcelable.Creator<EvreZaSharingSession> CREATOR =
      new EvreZaSharingSessionCreator();

  public final String sessionId;

  /**
   * Must be non-null for toString, which calls toString on it without a check.
   */
  public final EvreZaConfigurationData keyConfigurationData;

  public final Uri sharingUrl;

  public final String status;

  public final String acceptedEvreZaId;

  public final String sharingPassword;

  /**
   * devicePin and devicePinLengthReceivedFromOwner are separate values, and this class keeps no
   * link between the PIN string and the length.
   */
  public final String devicePin;

  /**
   * In the constructor a null argument is replaced by zzq.zzk().
   */
  public final List<String> activationOptionsReceivedFromOwner;

  public final String sessionMode;

  public final String ownerEvreZaId;

  /**
   * A plain int always has a value: it is written with writeInt and has no null case, unlike the
   * string fields.
   */
  public final int devicePinLengthReceivedFromOwner;

  public final String friendContactPhotoUrl;

  public final String sharedKeyDeviceType;

  public final String nodeId;

  @Constructor
  public EvreZaSharingSession(
      @NonNull @Param(id = 1) String sessionId,
      @NonNull @Param(id = 2) EvreZaConfigurationData keyConfigurationData,
      @NonNull @Param(id = 3) Uri sharingUrl,
      @NonNull @Param(id = 4) String status,
      @Nullable @Param(id = 5) String acceptedEvreZaId,
      @Nullable @Param(id = 6) String sharingPassword,
      @Nullable @Param(id = 7) String devicePin,
      @NonNull @Param(id = 8) List<String> activationOptionsReceivedFromOwner,
      @NonNull @Param(id = 9) String sessionMode,
      @Nullable @Param(id = 10) String ownerEvreZaId,
      @Param(id = 11) int devicePinLengthReceivedFromOwner,
      @Nullable @Param(id = 12) String friendContactPhotoUrl,
      @Nullable @Param(id = 13) String sharedKeyDeviceType,
      @Nullable @Param(id = 14) String nodeId) {
    this.sessionId = sessionId;
    this.keyConfigurationData = keyConfigurationData;
    this.sharingUrl = sharingUrl;
    this.status = status;
    this.acceptedEvreZaId = acceptedEvreZaId;
    this.sharingPassword = sharingPassword;
    this.devicePin = devicePin;
    // Without this replacement, a null list would reach writeStringList and toString; with it, id
    // 8 gets whatever zzq.zzk() returns.
    this.activationOptionsReceivedFromOwner =
        activationOptionsReceivedFromOwner == null
            ? zzq.zzk()
            : activationOptionsReceivedFromOwner;
    this.sessionMode = sessionMode;
    this.ownerEvreZaId = ownerEvreZaId;
    this.devicePinLengthReceivedFromOwner = devicePinLengthReceivedFromOwner;
    this.friendContactPhotoUrl = friendContactPhotoUrl;
    // Defaults to PHONE when no device type is given.
    this.sharedKeyDeviceType =
        sharedKeyDeviceType == null ? SHARED_KEY_DEVICE_TYPE_PHONE : sharedKeyDeviceType;
    this.nodeId = nodeId;
  }

  @Nullable
  @zzch
  public String getAcceptedEvreZaId() {
    return acceptedEvreZaId;
  }

  @Nullable
  @zzch
  public List<String> getActivationOptionsReceivedFromOwner() {
    return activationOptionsReceivedFromOwner;
  }

  @Nullable
  @zzch
  public String getDevicePin() {
    return devicePin;
  }

  @zzch
  public int getDevicePinLengthReceivedFromOwner() {
    return devicePinLengthReceivedFromOwner;
  }

  @Nullable
  @zzch
  public String getFriendContactPhotoUrl() {
    return friendContactPhotoUrl;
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

  @NonNull
  @zzch
  public String getSessionMode() {
    return sessionMode;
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

  /**
   * Six fields each pass through zzj.zzb before joining: acceptedEvreZaId, sharingPassword,
   * devicePin, ownerEvreZaId, friendContactPhotoUrl and nodeId. Ids, the Uri, status, mode, the
   * option list and the PIN length print directly. The (?m)^ regex indents every line of the
   * configuration block by two spaces.
   */
  @Override
  @NonNull
  @RequiresApi(26)
  public final String toString() {
    return TextUtils.join(
        "\n",
        new String[] {
            "SessionId: "
                + sessionId,
            "EvreZaConfigurationData:",
            keyConfigurationData.toString().replaceAll("(?m)^", "  "),
            "SharingUrl: "
                + sharingUrl,
            "Status: "
                + status,
            "AcceptedEvreZaId: " + zzj.zzb(acceptedEvreZaId),
            "SharingPassword: " + zzj.zzb(sharingPassword),
            "DevicePin: " + zzj.zzb(devicePin),
            "ActivationOptionsReceivedFromOwner: "
                + activationOptionsReceivedFromOwner,
            "SessionMode: "
                + sessionMode,
            "OwnerEvreZaId: " + zzj.zzb(ownerEvreZaId),
            "DevicePinLengthReceivedFromOwner: " + devicePinLengthReceivedFromOwner,
            "FriendContactPhotoUrl:" + zzj.zzb(friendContactPhotoUrl),
            "SharedKeyDeviceType:" + sharedKeyDeviceType,
            "NodeId:" + zzj.zzb(nodeId),
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader marks where the object starts, and finishObjectHeader later writes back
    // the size so a reader knows where it ends.
    int commonWrite = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, getSessionId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 2, getKeyConfigurationData(), flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 3, getSharingUrl(), flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 4, getStatus(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, getAcceptedEvreZaId(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 6, getSharingPassword(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, getDevicePin(), false);
    // The option list goes out as a string list under id 8. With false as the last argument, a
    // null value at any id is skipped instead of written.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(dest, 8, getActivationOptionsReceivedFromOwner(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 9, getSessionMode(), false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 10, getOwnerEvreZaId(), false);
    // The PIN length is always written, so a zero here is a real value in the parcel rather than a
    // missing field.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 11, getDevicePinLengthReceivedFromOwner());
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 12, getFriendContactPhotoUrl(), false);
    // Ids 13 and 14 read the fields directly because they have no getters. Id 13 is never null
    // here because of the constructor's default.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 13, sharedKeyDeviceType, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 14, nodeId, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, commonWrite);
  }
}
