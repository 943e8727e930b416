package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dck.internal.zzch;
import com.google.android.gms.internal.dck_voem.zzq;

import app.di.registration.CommonUtils2;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import compose.ComposeErrors;
import strings.StringFormatter;

/**
 * Encapsulates a Digital Key data.
 */
@ShowFirstParty
@zzch
@SafeParcelable.Class(creator = "EvreZaDataCreator")
@RequiresApi(26)
public class EvreZaData extends AbstractSafeParcelable implements ReflectedParcelable {

  /** Creates instances of EvreZaData from a Parcel. */
  @NonNull
  public static final Parcelable.Creator<EvreZaData> CREATOR = new EvreZaDataCreator();
  public static final zzq EMPTY_LIST = zzq.zzl(0);
  /** Unknown type indicates that the digital key type has not been determined. */
  @NonNull
  public static final String TYPE_UNKNOWN = "TYPE_UNKNOWN";

  /** Represents an owner type. */
  @NonNull public static final String TYPE_OWNER = "TYPE_OWNER";

  /** Represents a shared friend type. */
  @NonNull public static final String TYPE_FRIEND = "TYPE_FRIEND";

  /** Key is active. */
  @NonNull public static final String STATUS_ACTIVE = "STATUS_ACTIVE";

  /** Key is terminated. */
  @NonNull public static final String STATUS_TERMINATED = "STATUS_TERMINATED";

  /** Key is inactive but still tracked. */
  @NonNull public static final String STATUS_INACTIVE_TRACKED = "STATUS_INACTIVE_TRACKED";

  /** Key is suspended. */
  @NonNull public static final String STATUS_SUSPENDED = "STATUS_SUPENDED";

  /** Remote termination of the key was requested. */
  @NonNull
  public static final String STATUS_REMOTE_TERMINATION_REQUESTED =
      "STATUS_REMOTE_TERMINATION_REQUESTED";

  /** Represents all suspension reasons unknown to the platform. */
  @NonNull
  public static final String SUSPEND_REASON_UNKNOWN = "SUSPEND_REASON_UNKNOWN";

  /** The SUSPEND_REASON to be set when device is reported lost. */
  @NonNull
  public static final String SUSPEND_REASON_DEVICE_LOST = "SUSPEND_REASON_DEVICE_LOST";

  /** The SUSPEND_REASON to be set when device is deemed insecure. */
  @NonNull
  public static final String SUSPEND_REASON_DEVICE_INSECURE = "SUSPEND_REASON_DEVICE_INSECURE";

  /** The SUSPEND_REASON to be set when the account is signed out. */
  @NonNull
  public static final String SUSPEND_REASON_ACCOUNT_SIGN_OUT = "SUSPEND_REASON_ACCOUNT_SIGN_OUT";

  /** No suspension reason. */
  @NonNull public static final String SUSPEND_REASON_NONE = "SUSPEND_REASON_NONE";

  /** Key is not tracked. */
  @NonNull public static final String STATUS_UNTRACKED = "STATUS_UNTRACKED";

  /** Key is restored. */
  @NonNull public static final String STATUS_RESTORED = "STATUS_RESTORED";

  /** The BLE device is compliant. */
  public static final int BLE_COMPLIANT = 1;

  /** The BLE device is not compliant. */
  public static final int BLE_NON_COMPLIANT = 2;

  /** The BLE device's compliance is not known. */
  public static final int BLE_COMPLIANCE_UNKNOWN = 0;

  /**
   * Every field is stored as given except three kinds. The two timestamps are parsed, the key ID
   * is uppercased, and the three lists are rebuilt through zzq. The String constants above name
   * the expected status, key type and suspend reason values, but nothing here checks them.
   */
  public final String status;
  public final String evreZaId;
  public final String[] sharedEvreZaIds;
  public final EvreZaAccessProfile accessProfile;
  public final String friendlyName;
  public final LocalDateTime notBeforeTime;
  public final LocalDateTime notAfterTime;
  public final String vehicleId;
  public final String userAuthenticationPolicy;
  public final String vehicleOemId;
  public final String vehicleOemValue;
  public final String vehicleBrand;
  public final String vehicleModel;
  public final String keyCardArtUrl;
  public final String suspendReason;
  public final String keyType;
  public final zzq wirelessCapabilities;
  public final boolean isDefaultKey;
  public final long androidId;
  public final zzq activationOptions;
  public final zzq approvedSharingMethods;
  public final EvreZaSupportedEntitlements supportedEntitlements;
  public final boolean isPassiveEntryDisabled;
  public final Boolean isPassiveEntryInitialized;
  public final String collapsedCardArtUrl;
  public final int maxShareableKeys;
  /**
   * Expected to hold BLE_COMPLIANCE_UNKNOWN (0), BLE_COMPLIANT (1) or BLE_NON_COMPLIANT (2). Any
   * other int is stored and written to the parcel unchanged.
   */
  public final int bleComplianceStatus;
  public final String uiIdentifier;

  @Constructor
  public EvreZaData(
      @NonNull @Param(id = 1) String status,
      @NonNull @Param(id = 2) String evreZaId,
      @NonNull @Param(id = 3) String[] sharedEvreZaIds,
      @NonNull @Param(id = 4) EvreZaAccessProfile accessProfile,
      @NonNull @Param(id = 5) String friendlyName,
      @NonNull @Param(id = 6) String notBeforeTime,
      @NonNull @Param(id = 7) String notAfterTime,
      @NonNull @Param(id = 8) String vehicleId,
      @NonNull @Param(id = 9) String userAuthenticationPolicy,
      @NonNull @Param(id = 10) String vehicleBrand,
      @NonNull @Param(id = 11) String vehicleModel,
      @NonNull @Param(id = 12) String keyCardArtUrl,
      @NonNull @Param(id = 13) String vehicleOemId,
      @NonNull @Param(id = 14) String vehicleOemValue,
      @NonNull @Param(id = 15) String suspendReason,
      @NonNull @Param(id = 16) String keyType,
      @NonNull @Param(id = 17) List wirelessCapabilities,
      @Param(id = 18) boolean isDefaultKey,
      @Param(id = 19) long androidId,
      @NonNull @Param(id = 20) List activationOptions,
      @NonNull @Param(id = 21) List approvedSharingMethods,
      @NonNull @Param(id = 22) EvreZaSupportedEntitlements supportedEntitlements,
      @Param(id = 23) boolean isPassiveEntryDisabled,
      @NonNull @Param(id = 24) Boolean isPassiveEntryInitialized,
      @NonNull @Param(id = 25) String collapsedCardArtUrl,
      @Param(id = 26) int maxShareableKeys,
      @Param(id = 27) int bleComplianceStatus,
      @NonNull @Param(id = 28) String uiIdentifier) {
    // Both timestamps must be ISO local date-time text without an offset, such as the output of
    // LocalDateTime.toString. Malformed text throws DateTimeParseException and null throws
    // NullPointerException, so no instance is created.
    this.notBeforeTime = LocalDateTime.parse(notBeforeTime);
    this.notAfterTime = LocalDateTime.parse(notAfterTime);
    this.status = status;
    // Locale.US keeps the result independent of the device locale; under a Turkish default, for
    // example, 'i' would become a dotted capital. Uppercasing an ID read back from a parcel
    // changes nothing, since it was already uppercased here.
    this.evreZaId = evreZaId.toUpperCase(Locale.US);
    // The caller's array is kept by reference and returned by getSharedEvreZaIds, so later
    // changes to it show up in this object.
    this.sharedEvreZaIds = sharedEvreZaIds;
    this.accessProfile = accessProfile;
    this.friendlyName = friendlyName;
    this.vehicleId = vehicleId;
    this.userAuthenticationPolicy = userAuthenticationPolicy;
    this.vehicleOemId = vehicleOemId;
    this.vehicleOemValue = vehicleOemValue;
    this.vehicleBrand = vehicleBrand;
    this.vehicleModel = vehicleModel;
    this.keyCardArtUrl = keyCardArtUrl;
    this.suspendReason = suspendReason;
    this.keyType = keyType;
    this.wirelessCapabilities = zzq.zzj(wirelessCapabilities);
    this.isDefaultKey = isDefaultKey;
    this.androidId = androidId;
    // A null list becomes zzq.zzk() instead of being passed to zzq.zzj.
    this.activationOptions =
        activationOptions != null
            ? zzq.zzj(activationOptions)
            : zzq.zzk();
    // A null list becomes zzq.zzk() instead of being passed to zzq.zzj.
    this.approvedSharingMethods =
        approvedSharingMethods != null
            ? zzq.zzj(approvedSharingMethods)
            : zzq.zzk();
    this.supportedEntitlements = supportedEntitlements;
    this.isPassiveEntryDisabled = isPassiveEntryDisabled;
    this.isPassiveEntryInitialized = isPassiveEntryInitialized;
    this.collapsedCardArtUrl = collapsedCardArtUrl;
    this.maxShareableKeys = maxShareableKeys;
    this.bleComplianceStatus = bleComplianceStatus;
    this.uiIdentifier = uiIdentifier;
  }

  /**
   * Returns the digital key's access profile.
   */
  @NonNull
  @zzch
  public EvreZaAccessProfile getAccessProfile() {
    return this.accessProfile;
  }

  /**
   * Returns activation options for the digital key.
   */
  @NonNull
  @zzch
  public List<String> getActivationOptions() {
    return this.activationOptions;
  }

  /**
   * Returns approved sharing methods for the digital key.
   */
  @NonNull
  @zzch
  public List<String> getApprovedSharingMethods() {
    return this.approvedSharingMethods;
  }

  /**
   * Returns the BLE compliance status.
   */
  @zzch
  public int getBleComplianceStatus() {
    return this.bleComplianceStatus;
  }

  /**
   * Returns the digital key unique identifier.
   */
  @NonNull
  @zzch
  public String getEvreZaId() {
    return this.evreZaId;
  }

  /**
   * Returns the digital key friendly name.
   */
  @NonNull
  @zzch
  public String getFriendlyName() {
    return this.friendlyName;
  }

  /**
   * If the instance represents the default key.
   */
  @zzch
  public boolean getIsDefaultKey() {
    return this.isDefaultKey;
  }

  /**
   * Returns whether passive entry was disabled.
   */
  @zzch
  public boolean getIsPassiveEntryDisabled() {
    return this.isPassiveEntryDisabled;
  }

  /**
   * Returns whether Passive Entry was initialized.
   */
  @Nullable
  @zzch
  public Boolean getIsPassiveEntryInitialized() {
    return this.isPassiveEntryInitialized;
  }

  /**
   * Gets the url to the key card art.
   */
  @NonNull
  @zzch
  public String getKeyCardArtUrl() {
    return this.keyCardArtUrl;
  }

  /**
   * Returns the digital key type.
   */
  @NonNull
  @zzch
  public String getKeyType() {
    return this.keyType;
  }

  /**
   * Returns the maximum number of keys the given key can share.
   */
  @zzch
  public int getMaxShareableKeys() {
    return this.maxShareableKeys;
  }

  /**
   * Returns the {@link LocalDateTime} representation of not valid after time.
   */
  @NonNull
  @zzch
  public LocalDateTime getNotAfterTime() {
    return this.notAfterTime;
  }

  /**
   * Returns the ISO-8601 timestamp when the key no longer valid.
   */
  @NonNull
  @zzch
  public String getNotAfterTimeString() {
    // Seconds are left out when they and the nanoseconds are zero, so 08:30:00 prints as 08:30.
    // LocalDateTime.parse accepts that form, so the value survives the parcel round trip.
    return this.notAfterTime.toString();
  }

  /**
   * Returns the {@link LocalDateTime} representation of not valid before time.
   */
  @NonNull
  @zzch
  public LocalDateTime getNotBeforeTime() {
    return this.notBeforeTime;
  }

  /**
   * Returns the ISO-8601 timestamp when the key is valid.
   */
  @NonNull
  @zzch
  public String getNotBeforeTimeString() {
    return this.notBeforeTime.toString();
  }

  /**
   * Returns the list of identifiers of shared keys.
   */
  @NonNull
  @zzch
  public String[] getSharedEvreZaIds() {
    return this.sharedEvreZaIds;
  }

  /**
   * Returns the digital key status.
   */
  @NonNull
  @zzch
  public String getStatus() {
    return this.status;
  }

  /**
   * Returns the digital key's supported entitlements.
   */
  @NonNull
  @zzch
  public EvreZaSupportedEntitlements getSupportedEntitlements() {
    return this.supportedEntitlements;
  }

  /**
   * Returns the suspension reason.
   */
  @NonNull
  @zzch
  public String getSuspendReason() {
    return this.suspendReason;
  }

  /**
   * Returns the value passed to the constructor; no default is substituted.
   */
  @Nullable
  @zzch
  public String getUiIdentifier() {
    return this.uiIdentifier;
  }

  /**
   * Returns the user authentication policy of the digital key.
   */
  @NonNull
  @zzch
  public String getUserAuthenticationPolicy() {
    return this.userAuthenticationPolicy;
  }

  /** Returns the brand of the vehicle. */
  @NonNull
  @zzch
  public String getVehicleBrand() {
    return this.vehicleBrand;
  }

  /**
   * Returns the vehicle ID.
   */
  @NonNull
  @zzch
  public String getVehicleId() {
    return this.vehicleId;
  }

  /** Returns the model of the vehicle. */
  @NonNull
  @zzch
  public String getVehicleModel() {
    return this.vehicleModel;
  }

  /** Returns the vehicle OEM ID. */
  @NonNull
  @zzch
  public String getVehicleOemId() {
    return this.vehicleOemId;
  }

  /** Returns the vehicle OEM string. */
  @NonNull
  @zzch
  public String getVehicleOemValue() {
    return this.vehicleOemValue;
  }

  /**
   * Gets the list of wireless capabilities of the digital key.
   */
  @NonNull
  @zzch
  public List<Integer> getWirelessCapabilities() {
    return this.wirelessCapabilities;
  }

  @Override
  @NonNull
  public final String toString() {
    // Output is one field per line. Nested profile and entitlement text is indented two spaces on
    // every line: with (?m), ^ matches after each newline, so "A\nB" becomes "  A\n  B". A null
    // access profile or supported entitlements throws NullPointerException here.
    return TextUtils.join(
        "\n",
        new String[] {
          "Status: " + this.status,
          "EvreZaId: " + this.evreZaId,
          "SharedEvreZaIds: " + Arrays.toString(this.sharedEvreZaIds),
          "EvreZaAccessProfile:",
          this.accessProfile.toString().replaceAll("(?m)^", "  "),
          "FriendlyName: " + this.friendlyName,
          "NotBeforeTime: " + this.notBeforeTime,
          "NotAfterTime: " + this.notAfterTime,
          "VehicleId: " + this.vehicleId,
          "UserAuthenticationPolicy: " + this.userAuthenticationPolicy,
          "VehicleOemId: " + this.vehicleOemId,
          "VehicleOemValue: " + this.vehicleOemValue,
          "VehicleBrand: " + this.vehicleBrand,
          "VehicleModel: " + this.vehicleModel,
          "KeyCardArtUtl: " + this.keyCardArtUrl,
          "SuspendReason: " + this.suspendReason,
          "KeyType: " + this.keyType,
          "WirelessCapabilities: " + this.wirelessCapabilities,
          CommonUtils2.concatBoolean("IsDefaultKey: ", this.isDefaultKey),
          ComposeErrors.concatLong(this.androidId, "AndroidId: "),
          "ActivationOptions: " + this.activationOptions,
          "ApprovedSharingMethods: " + this.approvedSharingMethods,
          "SupportedEntitlements: "
              + this.supportedEntitlements.toString().replaceAll("(?m)^", "  "),
          CommonUtils2.concatBoolean("IsPassiveEntryDisabled: ", this.isPassiveEntryDisabled),
          "isPassiveEntryInitialized: " + this.isPassiveEntryInitialized,
          "CollapsedCardArtUrl: " + this.collapsedCardArtUrl,
          StringFormatter.concatInt(this.maxShareableKeys, "MaxShareableKeys: "),
          StringFormatter.concatInt(this.bleComplianceStatus, "BleComplianceStatus: "),
          "UiIdentifier: " + this.uiIdentifier
        });
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int i) {
    // beginObjectHeader returns the header position, and finishObjectHeader later records the
    // total size there. Every field write must therefore come between these two calls.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // The false flag means a null value is left out of the parcel rather than written as an
    // explicit null. Field numbers must stay equal to the constructor's @Param ids.
    SafeParcelWriter.writeString(parcel, 1, getStatus(), false);
    SafeParcelWriter.writeString(parcel, 2, getEvreZaId(), false);
    SafeParcelWriter.writeStringArray(parcel, 3, getSharedEvreZaIds(), false);
    // The flags in i are passed on to the nested parcelables written at fields 4 and 22.
    SafeParcelWriter.writeParcelable(
        parcel, 4, getAccessProfile(), i, false);
    SafeParcelWriter.writeString(parcel, 5, getFriendlyName(), false);
    // Timestamps travel as LocalDateTime.toString text and are parsed again by the constructor
    // when read.
    SafeParcelWriter.writeString(parcel, 6, getNotBeforeTimeString(), false);
    SafeParcelWriter.writeString(parcel, 7, getNotAfterTimeString(), false);
    SafeParcelWriter.writeString(parcel, 8, getVehicleId(), false);
    SafeParcelWriter.writeString(parcel, 9, getUserAuthenticationPolicy(), false);
    SafeParcelWriter.writeString(parcel, 10, getVehicleBrand(), false);
    SafeParcelWriter.writeString(parcel, 11, getVehicleModel(), false);
    SafeParcelWriter.writeString(parcel, 12, getKeyCardArtUrl(), false);
    SafeParcelWriter.writeString(parcel, 13, getVehicleOemId(), false);
    SafeParcelWriter.writeString(parcel, 14, getVehicleOemValue(), false);
    SafeParcelWriter.writeString(parcel, 15, getSuspendReason(), false);
    SafeParcelWriter.writeString(parcel, 16, getKeyType(), false);
    SafeParcelWriter.writeIntegerList(parcel, 17, getWirelessCapabilities(), false);
    SafeParcelWriter.writeBoolean(parcel, 18, getIsDefaultKey());
    SafeParcelWriter.writeLong(parcel, 19, this.androidId);
    SafeParcelWriter.writeStringList(parcel, 20, getActivationOptions(), false);
    SafeParcelWriter.writeStringList(parcel, 21, getApprovedSharingMethods(), false);
    SafeParcelWriter.writeParcelable(
        parcel, 22, getSupportedEntitlements(), i, false);
    SafeParcelWriter.writeBoolean(parcel, 23, getIsPassiveEntryDisabled());
    // The boxed Boolean is written with writeBooleanObject so that a null value can be
    // represented, unlike the primitive at field 23.
    SafeParcelWriter.writeBooleanObject(parcel, 24, getIsPassiveEntryInitialized(), false);
    SafeParcelWriter.writeString(parcel, 25, this.collapsedCardArtUrl, false);
    SafeParcelWriter.writeInt(parcel, 26, getMaxShareableKeys());
    SafeParcelWriter.writeInt(parcel, 27, getBleComplianceStatus());
    SafeParcelWriter.writeString(parcel, 28, getUiIdentifier(), false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
