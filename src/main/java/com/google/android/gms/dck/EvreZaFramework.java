/*
 * Declares the abstract entry point of a digital car key API. It holds many public constants:
 * access profile names with long labels and int values, key statuses, creation and error codes,
 * broadcast action strings, intent extra keys, permission names, transaction types and
 * control-flow byte values. It also holds a family of nested exception types and abstract
 * asynchronous operations. Callers get an instance only through the static getInstance or
 * getClient factories, each of which constructs a zzcg from a Context or an Activity. Most
 * operations come in pairs, where a concrete overload without an Executor forwards to an abstract
 * form that takes one, and results come back through EvreZaCallback objects rather than return
 * values.
 */
package com.google.android.gms.dck;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.RetainForClient;
import com.google.android.gms.dck.internal.zzcg;
import com.google.android.gms.dck.internal.zzch;
import com.google.android.gms.internal.dck_voem.zzs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

@KeepForSdk
@ShowFirstParty
@RequiresApi(26)
@zzch
public abstract class EvreZaFramework {

  /**
   * Short identifiers for the six access profiles. Each one has a matching _LONG label and an int
   * _VALUE further down. The three sets line up by name only; no code in this class maps one form
   * to another.
   */
  @NonNull
  public static final String ACCESS_PROFILE_FULL = "full";

  @NonNull
  public static final String ACCESS_PROFILE_ACCESS_ONLY = "accessOnly";

  @NonNull
  public static final String ACCESS_PROFILE_ACCESS_AND_DRIVE_RESTRICTED =
      "accessAndDriveRestricted";

  @NonNull
  public static final String ACCESS_PROFILE_CAR_DELIVERY = "carDelivery";

  @NonNull
  public static final String ACCESS_PROFILE_VALET = "valet";

  @NonNull
  public static final String ACCESS_PROFILE_VEHICLE_SERVICE = "vehicleService";

  /**
   * Longer labels for the same six profiles. They are ordinary string constants, so comparing with
   * equals is exact: "valet parking key" does not equal "Valet Parking Key".
   */
  @NonNull
  public static final String ACCESS_PROFILE_FULL_LONG = "full access and drive capabilities";

  @NonNull
  public static final String ACCESS_PROFILE_ACCESS_ONLY_LONG = "only car access, no drive capabilities";

  @NonNull
  public static final String ACCESS_PROFILE_ACCESS_AND_DRIVE_RESTRICTED_LONG = "access and drive with restrictions";

  @NonNull
  public static final String ACCESS_PROFILE_CAR_DELIVERY_LONG = "car delivery profile";

  @NonNull
  public static final String ACCESS_PROFILE_VALET_LONG = "valet parking key";

  @NonNull
  public static final String ACCESS_PROFILE_VEHICLE_SERVICE_LONG = "service key";

  /**
   * Integer codes for the profiles, numbered 0 to 5 without gaps in the same order as the short
   * strings above. A value v can therefore index a six-element array built in that order, but
   * nothing here checks that v stays in range.
   */
  public static final int ACCESS_PROFILE_FULL_VALUE = 0;
  public static final int ACCESS_PROFILE_ACCESS_ONLY_VALUE = 1;
  public static final int ACCESS_PROFILE_ACCESS_AND_DRIVE_RESTRICTED_VALUE = 2;
  public static final int ACCESS_PROFILE_CAR_DELIVERY_VALUE = 3;
  public static final int ACCESS_PROFILE_VALET_VALUE = 4;
  public static final int ACCESS_PROFILE_VEHICLE_SERVICE_VALUE = 5;

  /**
   * Four activation-method names (owner key, key fob, friend key, sharing password), kept as
   * constants so callers can name them by field rather than retyping the literal.
   */
  @NonNull
  public static final String OWNER_KEY_ACTIVATION = "ownerKeyActivation";

  @NonNull
  public static final String KEY_FOB_ACTIVATION = "keyFobActivation";

  @NonNull
  public static final String FRIEND_KEY_ACTIVATION = "friendKeyActivation";

  @NonNull public static final String SHARING_PASSWORD_ACTIVATION = "sharingPasswordActivation";

  // Key Statuses
  public static final int DIGITAL_KEY_STATUS_ACTIVE = 1;
  /**
   * Status codes are sparse. After ACTIVE 1 and PERSONALIZING 2 they jump to 6, 7, 8 and 10, then
   * run 14 to 22. The values 3 to 5, 9 and 11 to 13 have no constant, so a switch over statuses
   * needs a default branch for them.
   */
  public static final int DIGITAL_KEY_STATUS_PERSONALIZING = 2;
  public static final int DIGITAL_KEY_STATUS_SUSPEND_BY_ISSUER = 6;
  public static final int DIGITAL_KEY_STATUS_SUSPEND_LOST_MODE = 7;
  public static final int DIGITAL_KEY_STATUS_SUSPEND_SCREEN_LOCK = 8;
  public static final int DIGITAL_KEY_STATUS_TERMINATED_BY_ISSUER = 10;
  public static final int DIGITAL_KEY_STATUS_INACTIVE = 14;
  public static final int DIGITAL_KEY_STATUS_IN_TERMINATION = 15;
  public static final int DIGITAL_KEY_STATUS_DELETED = 16;
  public static final int DIGITAL_KEY_STATUS_INACTIVE_NOT_TRACKED = 17;
  public static final int DIGITAL_KEY_STATUS_SUSPEND_ACCOUNT_SIGN_OUT = 18;
  public static final int DIGITAL_KEY_STATUS_TERMINATED_UNTRACKED = 19;
  public static final int DIGITAL_KEY_STATUS_RESTORED = 20;
  public static final int DIGITAL_KEY_STATUS_REMOTE_TERMINATION_REQUESTED = 21;
  public static final int DIGITAL_KEY_STATUS_SUSPEND_REASON_UNKNOWN = 22;

  /**
   * Wireless capability codes start at 0, unlike the key statuses, so 0 here is a real capability
   * (NFC) and cannot double as an unset marker.
   */
  public static final int DIGITAL_KEY_WIRELESS_CAPABILITY_NFC = 0;
  public static final int DIGITAL_KEY_WIRELESS_CAPABILITY_BLE = 1;
  public static final int DIGITAL_KEY_WIRELESS_CAPABILITY_UWB = 2;

  /**
   * These are the results for the Integer callback of isCreateEvreZaPossible. 0 is the only
   * value meaning creation can go ahead; 1 to 5 each name one reason it cannot.
   */
  public static final int DIGITAL_KEY_CREATION_POSSIBLE = 0;
  /**
   * Codes 1 to 5 each map to one precondition a user can act on. For example, 4 means NFC is off,
   * while 5 means creation is blocked because secure NFC is on, which is the opposite kind of
   * setting.
   */
  public static final int DIGITAL_KEY_CREATION_IMPOSSIBLE_ANDROID_VERSION_TOO_OLD = 1;
  public static final int DIGITAL_KEY_CREATION_IMPOSSIBLE_DEVICE_NOT_PROTECTED = 2;
  public static final int DIGITAL_KEY_CREATION_IMPOSSIBLE_DISCONNECTED_FROM_NETWORK = 3;
  public static final int DIGITAL_KEY_CREATION_IMPOSSIBLE_NFC_NOT_ON = 4;
  public static final int DIGITAL_KEY_CREATION_IMPOSSIBLE_SECURE_NFC_ON = 5;

  /**
   * Result codes in the 21000 range. Across this group and the next two they run 21001 to 21018
   * without gaps, so they cannot collide with the creation codes 0 to 5 or the key statuses 1 to
   * 22.
   */
  public static final int DIGITAL_KEY_OWNER_PAIRING_ALREADY_IN_PROGRESS = 21001;
  public static final int DIGITAL_KEY_VEHICLE_INCOMPATIBLE = 21002;
  public static final int DIGITAL_KEY_RETRYABLE_ERROR = 21003;
  public static final int DIGITAL_KEY_OWNER_PAIRING_ABORTED = 21004;
  public static final int DIGITAL_KEY_NON_RETRYABLE_TRACK_KEY_ERROR = 21005;

  /**
   * Several of these codes match exception types below by name: DIGITAL_KEY_NFC_OFF with
   * NfcOffException, DIGITAL_KEY_BLE_OFF with BleOffException, DIGITAL_KEY_UWB_OFF with
   * UwbOffException, DIGITAL_KEY_NO_SCREEN_LOCK with NoScreenLockException. No code in this class
   * converts between a code and an exception.
   */
  public static final int DIGITAL_KEY_WRONG_ACTIVATION_CODE = 21006;
  public static final int DIGITAL_KEY_NO_SCREEN_LOCK = 21007;
  public static final int DIGITAL_KEY_SERVER_UNREACHABLE = 21008;
  public static final int DIGITAL_KEY_NFC_OFF = 21009;
  public static final int DIGITAL_KEY_BLE_OFF = 21010;
  public static final int DIGITAL_KEY_UWB_OFF = 21011;
  public static final int DIGITAL_KEY_UNSPECIFIED_ERROR = 21012;

  /**
   * These close the contiguous range at 21018, so a new code added after them would take 21019,
   * which no constant in this class uses.
   */
  public static final int DIGITAL_KEY_SECURE_NFC_SET = 21013;
  public static final int DIGITAL_KEY_VEHICLE_NOT_FOUND = 21014;
  public static final int DIGITAL_KEY_CREATED_PENDING_TRACKING = 21015;
  public static final int DIGITAL_KEY_CREATED_PENDING_RECEIPT_RECEIVING = 21016;
  public static final int DIGITAL_KEY_NFC_LINK_LOSS_EXIT_SET_UP = 21017;
  public static final int DIGITAL_KEY_DUPLICATE_KEY_FOUND_ON_BLE_PAIRING = 21018;

  // Share api
  @NonNull
  public static final String ACTION_DIGITAL_KEY_SHARING_SESSION_STATE_CHANGED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_SHARING_SESSION_STATE_CHANGED";

  /**
   * Every action string shares the com.google.android.gms.dck.action. prefix, but the suffix does
   * not always follow the field name. This value and the one for
   * ACTION_DIGITAL_KEY_MODULE_INITIALIZED repeat "ACTION_" inside the string. A receiver must
   * therefore filter on the constant itself, not on a string built from the field name.
   */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_SHARING_SESSION_STATE_ACTIVE =
      "com.google.android.gms.dck.action.ACTION_DIGITAL_KEY_SHARING_SESSION_STATE_ACTIVE";

  /** User authentication is requested for the digital key. */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_USER_AUTH_REQUESTED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_USER_AUTH_REQUESTED";

  /** The vehicle tries to do Vehicle operation while screen is locked. */
  @NonNull
  public static final String ACTION_VEHICLE_OP_WHILE_SCREEN_IS_LOCKED =
      "com.google.android.gms.dck.action.VEHICLE_OP_WHILE_SCREEN_IS_LOCKED";

  /** Device PIN retry event for the digital key. */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_DEVICE_PIN_RETRY =
      "com.google.android.gms.dck.action.DIGITAL_KEY_DEVICE_PIN_RETRY";

  // Digital key action
  @NonNull
  public static final String ACTION_DIGITAL_KEY_STATUS_CHANGED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_STATUS_CHANGED";

  /**
   * Key events show up in two forms: these broadcast action strings, and the DK_EVENT_ int codes 0
   * to 3 further down. For example, ACTION_DIGITAL_KEY_STATUS_CHANGED pairs with
   * DK_EVENT_KEY_STATUS_CHANGED = 0, and DK_EVENT_PROPRIETARY_DATA_CHANGED = 1 pairs with the
   * action on the next constant. The class defines no mapping between the two forms.
   */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_PROPRIETARY_DATA_CHANGED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_PROPRIETARY_DATA_CHANGED";

  /**
   * A transaction broadcast and its end-of-transaction counterpart are separate strings, so a
   * receiver that wants both start and end must register for both.
   */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_STANDARD_TRANSACTION =
      "com.google.android.gms.dck.action.DIGITAL_KEY_STANDARD_TRANSACTION";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_END_OF_TRANSACTION =
      "com.google.android.gms.dck.action.DIGITAL_KEY_END_OF_TRANSACTION";

  /**
   * The removed and readded keyguard actions form a pair. The spelling READDED is part of the
   * string value and must be matched exactly. A related status exists as
   * DIGITAL_KEY_STATUS_SUSPEND_SCREEN_LOCK = 8.
   */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_KEYGUARD_REMOVED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_KEYGUARD_REMOVED";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_KEYGUARD_READDED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_KEYGUARD_READDED";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_MODULE_INITIALIZED =
      "com.google.android.gms.dck.action.ACTION_DIGITAL_KEY_MODULE_INITIALIZED";

  /**
   * Applet, sharing and BLE actions follow the usual prefix. Their suffixes match the field names
   * without the leading ACTION_, unlike the two exceptions noted earlier.
   */
  @NonNull public static final String ACTION_DIGITAL_KEY_APPLET_DESELECTED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_APPLET_DESELECTED";

  @NonNull public static final String ACTION_DIGITAL_KEY_SHARED_KEY_IN_TERMINATION =
      "com.google.android.gms.dck.action.DIGITAL_KEY_SHARED_KEY_IN_TERMINATION";

  /**
   * EXTRA_DIGITAL_KEY_BLE_CONNECTION_STATUS, defined below, is the extra key whose name matches
   * this action.
   */
  @NonNull public static final String ACTION_DIGITAL_KEY_BLE_CONNECTION_STATUS_CHANGE =
      "com.google.android.gms.dck.action.DIGITAL_KEY_BLE_CONNECTION_STATUS_CHANGE";

  @NonNull public static final String ACTION_DIGITAL_KEY_USER_AUTH_POLICY_CHANGED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_USER_AUTH_POLICY_CHANGED";

  /**
   * Passive entry has two actions: a general event, and a notice that passive entry has become
   * available. The extras EXTRA_DIGITAL_KEY_PASSIVE_ENTRY_ACTION_ID and _EXECUTION_STATUS, and the
   * PASSIVE_ENTRY_ENABLED and _DISABLED strings, share the name.
   */
  @NonNull public static final String ACTION_DIGITAL_KEY_PASSIVE_ENTRY_EVENT =
      "com.google.android.gms.dck.action.DIGITAL_KEY_PASSIVE_ENTRY_EVENT";

  @NonNull public static final String ACTION_DIGITAL_KEY_PASSIVE_ENTRY_NOW_AVAILABLE =
      "com.google.android.gms.dck.action.DIGITAL_KEY_PASSIVE_ENTRY_NOW_AVAILABLE";

  @NonNull public static final String ACTION_DIGITAL_KEY_COPY_SHARING_PIN =
      "com.google.android.gms.dck.action.DIGITAL_KEY_COPY_SHARING_PIN";

  /* This is used to inform user in case they saw some non-compliant BLE advertisements after pair.
   */
  @NonNull public static final String ACTION_DIGITAL_KEY_BLE_NON_COMPLIANT =
      "com.google.android.gms.dck.action.DIGITAL_KEY_BLE_NON_COMPLIANT";

  /**
   * The account removed and readded actions pair up like the keyguard ones. Related names
   * elsewhere are DIGITAL_KEY_STATUS_SUSPEND_ACCOUNT_SIGN_OUT = 18 and
   * RESUME_REASON_ACCOUNT_SIGN_IN = 2.
   */
  @NonNull public static final String ACTION_DIGITAL_KEY_ACCOUNT_REMOVED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_ACCOUNT_REMOVED";

  @NonNull public static final String ACTION_DIGITAL_KEY_ACCOUNT_READDED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_ACCOUNT_READDED";

  @NonNull
  @ShowFirstParty
  public static final String ACTION_DIGITAL_KEY_WEARABLE_PAIRING_IN_PROGRESS_ON_RECIPIENT =
      "com.google.android.gms.dck.action.DIGITAL_KEY_WEARABLE_PAIRING_IN_PROGRESS_ON_RECIPIENT";

  @NonNull
  @ShowFirstParty
  public static final String ACTION_DIGITAL_KEY_WEARABLE_PAIRING_SUCCESS_ON_RECIPIENT =
      "com.google.android.gms.dck.action.DIGITAL_KEY_WEARABLE_PAIRING_SUCCESS_ON_RECIPIENT";

  @NonNull
  @ShowFirstParty
  public static final String ACTION_DIGITAL_KEY_WEARABLE_PAIRING_IN_PROGRESS_ON_OWNER =
      "com.google.android.gms.dck.action.DIGITAL_KEY_WEARABLE_PAIRING_IN_PROGRESS_ON_OWNER";

  @NonNull
  @ShowFirstParty
  public static final String ACTION_DIGITAL_KEY_WEARABLE_PAIRING_SUCCESS_ON_OWNER =
      "com.google.android.gms.dck.action.DIGITAL_KEY_WEARABLE_PAIRING_SUCCESS_ON_OWNER";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_SHARED_KEY_TRACKED_AND_USABLE =
      "com.google.android.gms.dck.action.DIGITAL_KEY_SHARED_KEY_TRACKED_AND_USABLE";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_NOTIFICATION_FROM_VEHICLE =
      "com.google.android.gms.dck.action.DIGITAL_KEY_NOTIFICATION_FROM_VEHICLE";

  /**
   * KPERSISTENT established and not established are two distinct strings, so a receiver that needs
   * either outcome must filter on both.
   */
  @NonNull
  public static final String ACTION_DIGITAL_KEY_FAST_TRANSACTION_KPERSISTENT_ESTABLISHED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_FAST_TRANSACTION_KPERSISTENT_ESTABLISHED";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_FAST_TRANSACTION_KPERSISTENT_NOT_ESTABLISHED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_FAST_TRANSACTION_KPERSISTENT_NOT_ESTABLISHED";

  /**
   * EXTRA_DIGITAL_KEY_SHARING_SESSION_CANCELLATION_REASON pairs with this action by name, and the
   * SHARING_SESSION_CANCELLATION_REASON_ codes below carry the same prefix.
   */
  @NonNull
    public static final String ACTION_DIGITAL_KEY_SHARING_SESSION_CANCELLED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_SHARING_SESSION_CANCELLED";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_SHARING_SESSIONS_RECOVERED =
      "com.google.android.gms.dck.action.DIGITAL_KEY_SHARING_SESSIONS_RECOVERED";

  @NonNull
  public static final String ACTION_DIGITAL_KEY_UNSHARABLE_KEY =
      "com.google.android.gms.dck.action.DIGITAL_KEY_UNSHARABLE_KEY";

  @NonNull
  public static final String ACTION_SUSPENDED_KEY_USED =
      "com.google.android.gms.dck.action.SUSPENDED_KEY_USED";

  /**
   * Most extra keys here equal their own field name, so
   * "EXTRA_DIGITAL_KEY_DEVICE_PIN_RETRY_REMAINING" is both the constant's name and the Bundle key.
   * The two passive entry extras further down are the exceptions.
   */
  @NonNull
  public static final String EXTRA_DIGITAL_KEY_DEVICE_PIN_RETRY_REMAINING =
      "EXTRA_DIGITAL_KEY_DEVICE_PIN_RETRY_REMAINING";

  /**
   * The DEVICE_PIN_ constants near the end of the class share this extra's naming: 0 for disabled
   * and 4 to 8 for lengths.
   */
  @NonNull
  public static final String EXTRA_DIGITAL_KEY_DEVICE_PIN_LENGTH =
      "EXTRA_DIGITAL_KEY_DEVICE_PIN_LENGTH";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_VEHICLE_NOTIFICATION =
      "EXTRA_DIGITAL_KEY_VEHICLE_NOTIFICATION";

  @NonNull
  @ShowFirstParty
  @zzch
  public static final String EXTRA_DIGITAL_KEY_DATA_LENGTH = "EXTRA_DIGITAL_KEY_DATA_LENGTH";

  @NonNull
  @ShowFirstParty
  @zzch
  public static final String EXTRA_DIGITAL_KEY_INTENT_TYPE = "EXTRA_DIGITAL_KEY_INTENT_TYPE";

  /**
   * Resume reasons start at 0, so an int extra read with a default of 0 reads as
   * RESUME_REASON_DEVICE_FOUND. A missing value cannot be told apart from that reason.
   */
  public static final int RESUME_REASON_DEVICE_FOUND = 0;
  public static final int RESUME_REASON_DEVICE_SECURE = 1;
  public static final int RESUME_REASON_ACCOUNT_SIGN_IN = 2;

  /**
   * Initiator codes start at 1, so 0 stays free. An int read with a default of 0 is then
   * distinguishable from either initiator.
   */
  public static final int DIGITAL_KEY_INITIATOR_CLIENT = 1;
  public static final int DIGITAL_KEY_INITIATOR_SERVER = 2;

  @NonNull
  public static final String DIGITAL_KEY_READ =
      "com.google.android.gms.dck.permission.DIGITAL_KEY_READ";

  @NonNull
  public static final String DIGITAL_KEY_WRITE =
      "com.google.android.gms.dck.permission.DIGITAL_KEY_WRITE";

  @NonNull
  public static final String DIGITAL_KEY_PRIVILEGED =
      "com.google.android.gms.dck.permission.DIGITAL_KEY_PRIVILEGED";

  /**
   * Key id and initiator extras. EXTRA_DIGITAL_KEY_INITIATOR takes the DIGITAL_KEY_INITIATOR_
   * values 1 or 2 by name.
   */
  @NonNull public static final String EXTRA_DIGITAL_KEY_ID = "EXTRA_DIGITAL_KEY_ID";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_INITIATOR = "EXTRA_DIGITAL_KEY_INITIATOR";

  @NonNull
  public static final String EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_SESSION_STATUS =
      "EXTRA_DIGITAL_KEY_SHARING_SESSION_STATUS";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_SESSION_ID =
      "EXTRA_DIGITAL_KEY_SHARING_SESSION_ID";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_SESSION_MODE =
      "EXTRA_DIGITAL_KEY_SHARING_SESSION_MODE";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_METHOD =
      "EXTRA_DIGITAL_KEY_SHARING_METHOD";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_PIN = "EXTRA_DIGITAL_KEY_SHARING_PIN";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARED_KEY_FRIENDLY_NAME =
      "EXTRA_DIGITAL_KEY_SHARED_KEY_FRIENDLY_NAME";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_SHARING_SESSION_CANCELLATION_REASON =
      "EXTRA_DIGITAL_KEY_SHARING_SESSION_CANCELLATION_REASON";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_UNSHARABLE_KEY_TYPE =
      "EXTRA_DIGITAL_KEY_UNSHARABLE_KEY_TYPE";

  /**
   * Cancellation reasons fit in one byte. They run 0x00 to 0x08, then 0x20 to 0x23, then 0xFF for
   * unspecified. Values 0x09 to 0x1F and 0x24 to 0xFE have no constant, so a decoder that meets
   * 0x10 has no named case for it.
   */
  public static final int SHARING_SESSION_CANCELLATION_REASON_MISSING_MANDATORY_FIELD = 0x00;
  public static final int SHARING_SESSION_CANCELLATION_REASON_INVALID_MESSAGE_STRUCTURE = 0x01;
  public static final int SHARING_SESSION_CANCELLATION_REASON_INVALID_MESSAGE_CONTENT = 0x02;
  public static final int SHARING_SESSION_CANCELLATION_REASON_VERSION_NOT_SUPPORTED = 0x03;
  public static final int SHARING_SESSION_CANCELLATION_REASON_CERTIFICATE_EXPIRED = 0x04;
  public static final int SHARING_SESSION_CANCELLATION_REASON_INVALID_CERTIFICATE_STRUCTURE = 0x05;
  public static final int SHARING_SESSION_CANCELLATION_REASON_INVALID_CERTIFICATE_CONTENT = 0x06;
  public static final int SHARING_SESSION_CANCELLATION_REASON_INVALID_CERTIFICATE_CHAIN = 0x07;
  public static final int SHARING_SESSION_CANCELLATION_REASON_REQUEST_REJECTED = 0x08;
  public static final int SHARING_SESSION_CANCELLATION_REASON_SHARING_CANCELLED = 0x20;
  public static final int SHARING_SESSION_CANCELLATION_REASON_SHARING_CANCELLED_BY_OWNER_PIN_RETRIES_EXHAUSTED = 0x21;
  public static final int SHARING_SESSION_CANCELLATION_REASON_SHARING_CANCELLED_BY_FRIEND = 0x22;
  public static final int SHARING_SESSION_CANCELLATION_REASON_SHARING_CANCELLED_BY_FRIEND_UNSUPPORTED_VOEM = 0x23;
  public static final int SHARING_SESSION_CANCELLATION_REASON_UNSPECIFIED_ERROR = 0xFF;

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_DATA = "EXTRA_DIGITAL_KEY_DATA";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_STATUS = "EXTRA_DIGITAL_KEY_STATUS";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_AUTH_REASON = "EXTRA_DIGITAL_KEY_AUTH_REASON";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_AUTH_PACKAGE_NAME =
      "EXTRA_DIGITAL_KEY_AUTH_PACKAGE_NAME";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_AUTH_SESSION_ID =
      "EXTRA_DIGITAL_KEY_AUTH_SESSION_ID";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_USER_AUTH_POLICY =
      "EXTRA_DIGITAL_KEY_USER_AUTH_POLICY";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_BLE_CONNECTION_STATUS =
      "EXTRA_DIGITAL_KEY_BLE_CONNECTION_STATUS";

  /**
   * Both auth reason strings drop the DK_ prefix and the _AUTH_REASON suffix of their field names.
   * For example, DK_RKE_ACTION_AUTH_REASON holds "RKE_ACTION".
   */
  @NonNull public static final String DK_RKE_ACTION_AUTH_REASON = "RKE_ACTION";

  /** The auth reason for a vehicle-to-SE transaction. */
  @NonNull
  public static final String DK_VEHICLE_TO_SE_TRANSACTION_AUTH_REASON =
      "VEHICLE_TO_SE_TRANSACTION";

  /**
   * The string value leaves out PASSIVE_ENTRY_, giving "EXTRA_DIGITAL_KEY_ACTION_ID"; the
   * execution status key below does the same. Code reading these extras must use the constants,
   * not keys derived from the field names.
   */
  @NonNull
  public static final String EXTRA_DIGITAL_KEY_PASSIVE_ENTRY_ACTION_ID = "EXTRA_DIGITAL_KEY_ACTION_ID";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_PASSIVE_ENTRY_EXECUTION_STATUS = "EXTRA_DIGITAL_KEY_EXECUTION_STATUS";

  /**
   * Passive entry state is given as two strings rather than a boolean. With getStringExtra, an
   * absent extra comes back as null, which matches neither value.
   */
  @NonNull
  public static final String PASSIVE_ENTRY_ENABLED = "PASSIVE_ENTRY_ENABLED";
  @NonNull
  public static final String PASSIVE_ENTRY_DISABLED = "PASSIVE_ENTRY_DISABLED";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_PROPRIETARY_DATA =
      "EXTRA_DIGITAL_KEY_PROPRIETARY_DATA";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_APPLET_TRANSACTION_TYPE =
      "EXTRA_DIGITAL_KEY_APPLET_TRANSACTION_TYPE";

  /**
   * Transaction types run 0 (UNKNOWN) through 8 without gaps, so any value outside 0 to 8 has no
   * name. Types 3 and 4 split engine start into first and subsequent contact; 7 and 8 are the
   * first and second standard transactions at owner pairing.
   */
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_UNKNOWN = 0;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_DOOR_UNLOCK = 1;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_DOOR_LOCK = 2;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_FIRST_ENGINE_START_FIRST_CONTACT = 3;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_FIRST_ENGINE_START_SUBSEQUENT_CONTACT = 4;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_OTHER_AUTHENTICATION_INSIDE_VEHICLE = 5;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_AUTHENTICATION_REQUEST_BY_VEHICLE = 6;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_FIRST_STANDARD_TRANSACTION_AT_OWNER_PAIRING = 7;
  public static final int DIGITAL_KEY_TRANSACTION_TYPE_SECOND_STANDARD_TRANSACTION_AT_OWNER_PAIRING = 8;

  /**
   * The NFC flag and the two control-flow extras P1 and P2 share names with the
   * DIGITAL_KEY_CONTROL_FLOW_P1_ and _P2_ constants defined below.
   */
  @NonNull
  public static final String EXTRA_DIGITAL_KEY_APPLET_TRANSACTION_IS_FROM_NFC =
      "EXTRA_DIGITAL_KEY_APPLET_TRANSACTION_IS_FROM_NFC";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_APPLET_CONTROL_FLOW_P1 =
      "EXTRA_DIGITAL_KEY_APPLET_CONTROL_FLOW_P1";

  @NonNull
  public static final String EXTRA_DIGITAL_KEY_APPLET_CONTROL_FLOW_P2 =
      "EXTRA_DIGITAL_KEY_APPLET_CONTROL_FLOW_P2";

  /**
   * Which side a sharing session was cancelled on. The owner side is 0, so 0 is a real value here
   * and cannot mean unset.
   */
  public static final int SHARING_SESSION_CANCELLED_ON_OWNER = 0;
  public static final int SHARING_SESSION_CANCELLED_ON_FRIEND = 1;

  /**
   * Results for cancelling a sharing session. 0 means success, and 1 names a state where
   * termination of the remote friend key is still pending.
   */
  public static final int DIGITAL_KEY_CANCEL_SHARING_SESSION_SUCCESS = 0;
  public static final int DIGITAL_KEY_CANCEL_SHARING_SESSION_REMOTE_FRIEND_KEY_TERMINATION_PENDING = 1;

  /**
   * The only unsharable key type constant is LEGACY_KEY = 0, matched by name with
   * EXTRA_DIGITAL_KEY_UNSHARABLE_KEY_TYPE and UnshareableKeyException.
   */
  public static final int UNSHARABLE_KEY_TYPE_LEGACY_KEY = 0;

  /**
   * Event codes 0 to 3 share names with four of the broadcast actions: status, proprietary data,
   * user auth policy, and notification from vehicle.
   */
  public static final int DK_EVENT_KEY_STATUS_CHANGED = 0;
  public static final int DK_EVENT_PROPRIETARY_DATA_CHANGED = 1;
  public static final int DK_EVENT_USER_AUTH_POLICY_CHANGED = 2;
  public static final int DK_EVENT_NOTIFICATION_FROM_VEHICLE = 3;

  /**
   * Four policy strings. Each value equals its field name, so DK_USER_AUTH_POLICY_ENGINE holds
   * "DK_USER_AUTH_POLICY_ENGINE".
   */
  @NonNull public static final String DK_USER_AUTH_POLICY_OFF = "DK_USER_AUTH_POLICY_OFF";
  @NonNull public static final String DK_USER_AUTH_POLICY_ALWAYS = "DK_USER_AUTH_POLICY_ALWAYS";
  @NonNull public static final String DK_USER_AUTH_POLICY_ENGINE = "DK_USER_AUTH_POLICY_ENGINE";
  @NonNull public static final String DK_USER_AUTH_POLICY_ACCESS = "DK_USER_AUTH_POLICY_ACCESS";

  /**
   * P1 takes 0x00, 0x01 or 0x40. The jump to 0x40 leaves 0x02 to 0x3F without a name.
   */
  public static final int DIGITAL_KEY_CONTROL_FLOW_P1_FAILURE = 0x00;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P1_SUCCESS = 0x01;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P1_APPLICATION_SPECIFIC = 0x40;

  /**
   * P2 detail values fit in one unsigned byte. A signed Java byte read from a buffer must be
   * masked with 0xFF before comparing: (byte) 0xB1 is -79, and only (b & 0xFF) equals 0xB1, which
   * is 177.
   */
  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_NO_ADDITIONAL_INFORMATION = 0x00;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_PUBLIC_KEY_NOT_FOUND = 0x01;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_PUBLIC_KEY_EXPIRED = 0x02;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_PUBLIC_KEY_NOT_TRUSTED = 0x03;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_INVALID_SIGNATURE = 0x04;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_INVALID_CHANNEL = 0x05;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_INVALID_DATA_FORMAT = 0x06;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_INVALID_DATA_CONTENT = 0x07;

  /**
   * The P2 values jump from 0x07 to 0x90 (144), so 0x08 to 0x8F have no name here.
   */
  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_EXTEND_READER_PROCESSING_TIME = 0x90;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_LONG_PROCESSING_TIME = 0xA0;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_KEY_UNKNOWN = 0xA0;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_DOOR_AJAR = 0xB0;

  public static final int DIGITAL_KEY_CONTROL_FLOW_P2_VEHICLE_NOT_IN_PARK = 0xB1;

  /**
   * Each length constant equals the digit count it names, so DEVICE_PIN_LENGTH_SIX can be used
   * directly as 6. DEVICE_PIN_DISABLED is 0, and lengths 1 to 3 have no constant.
   */
  public static final int DEVICE_PIN_DISABLED = 0;
  public static final int DEVICE_PIN_LENGTH_FOUR = 4;
  public static final int DEVICE_PIN_LENGTH_FIVE = 5;
  public static final int DEVICE_PIN_LENGTH_SIX = 6;
  public static final int DEVICE_PIN_LENGTH_SEVEN = 7;
  public static final int DEVICE_PIN_LENGTH_EIGHT = 8;

  /**
   * The nested exception types declare no fields, and most rely on the implicit no-arg
   * constructor, so they carry a null message and no cause. Callers tell failures apart by type
   * alone.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class VehicleCompatibilityErrorException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UnspecifiedRetryableErrorException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UnspecifiedErrorException extends Exception {
  }

  /**
   * Unlike most of its neighbours, this extends IllegalStateException, so it is unchecked and
   * needs no throws clause. The same holds for VehicleUnavailableException, NotFoundException,
   * FrameworkUnavailableException and AccessControlException.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class ServerUnreachableException extends IllegalStateException {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class MelbeNoAlreadyInProgressException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class VehicleUnavailableException extends IllegalStateException {
    /**
     * This explicit no-arg constructor only calls super(), so the message stays null, the same as
     * with the implicit constructors of the other types.
     */
    public VehicleUnavailableException() {
      super();
    }
  }

  /**
   * Extends IllegalArgumentException, so a catch clause for that type also catches this one. A
   * catch for this type must come before the broader one, or the compiler rejects it as
   * unreachable.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NotFoundException extends IllegalArgumentException {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class InvalidKeyConfigurationException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SharingSessionAlreadyCancelledException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class CannotDeleteActiveSharingSessionException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class KeySharingUrlAlreadyRedeemedException extends Exception {
  }

  /**
   * Four SecurityEnhancement types split one kind of failure by cause: outdated GMS core, outdated
   * OS, attestation, and unknown. Their only common superclass is Exception, so a handler that
   * treats them alike must list all four, for example in a multi-catch.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SecurityEnhancementGmsCoreOutdatedException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SecurityEnhancementOSOutdatedException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SecurityEnhancementAttestationException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SecurityEnhancementUnknownException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UnshareableKeyException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class InvalidPinFormatException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SharingSessionAlreadyInProgressException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class KeySharingSessionUnavailableException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class KeySlotUnavailableException extends Exception {
  }

  /**
   * Five UserAuth types cover failure, not required, SE error, invalid session id and expired
   * session. Each extends Exception directly, so no single UserAuth superclass catches them all.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UserAuthenticationFailedException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UserAuthNotRequiredException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UserAuthSeErrorException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UserAuthInvalidSessionIdException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UserAuthSessionExpiredException extends Exception {
  }

  /**
   * UwbOffException, BleOffException, SecureNfcSetException, NfcOffException and
   * NoScreenLockException mirror the codes 21011, 21010, 21013, 21009 and 21007 by name.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UwbOffException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class BleOffException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class SecureNfcSetException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NfcOffException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NoScreenLockException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class IllegalFriendlyNameException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class PairingPreconditionsNotFulfilledException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NoDkAppletVersionMatchException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NoSpakeVersionMatchException extends Exception {
  }

  /**
   * The retry-limit and wrong-password cases are separate types, so a caller can tell one wrong
   * password apart from the retry limit being reached without reading any message.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class PasswordErrorRetryCounterLimitExceededException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class WrongPasswordException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class NoMelbeNoInProgressException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class MelbeNoUncancellableException extends Exception {
  }

  /**
   * This is the only nested type whose name ends in Error rather than Exception, yet it still
   * extends Exception and is therefore checked. It belongs with the other MelbeNo types, which
   * cover already in progress, none in progress, uncancellable, aborted by new pairing mode, and
   * abort requested.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class MelbeNoTrackKeyNonRetryableError extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class MelbeNoAbortedByNewPairingModeException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class MelbeNoAbortRequestedException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class UnsupportedFrameworkOperationException extends Exception {
  }

  /**
   * This nested TimeoutException is a checked type unrelated to
   * java.util.concurrent.TimeoutException. In a file that imports the latter, a catch clause must
   * name this one as EvreZaFramework.TimeoutException, or it catches the other type.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class TimeoutException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class IllegalRequestException extends Exception {
  }

  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class FrameworkBusyException extends Exception {
  }

  /**
   * This is the only nested exception whose constructor takes an argument. There is no no-arg
   * form, so every throw site must supply a reason string.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class FrameworkUnavailableException extends IllegalStateException {
    // The given reason is reported as the message.
    public FrameworkUnavailableException(@NonNull String reason) {
      super(reason);
    }
  }

  /**
   * Extends SecurityException, so a catch of SecurityException also catches this type. It shares
   * its simple name with java.security.AccessControlException, so a file that imports both must
   * qualify one of them.
   */
  @ShowFirstParty
  @RetainForClient
  @zzch
  public static class AccessControlException extends SecurityException {
  }

  /**
   * Builds a zzcg from the context and returns its zza(). Nothing is cached here, because each
   * call runs new zzcg.
   */
  @NonNull
  @zzch
  public static EvreZaFramework getInstance(@NonNull Context context) {
    return new zzcg(context).zza();
  }

  /**
   * Because Activity is a Context, this overload is chosen at compile time whenever the argument's
   * static type is Activity. It passes the Activity itself to zzcg rather than a plain Context.
   */
  @NonNull
  @zzch
  public static EvreZaFramework getInstance(@NonNull Activity activity) {
    return new zzcg(activity).zza();
  }

  /**
   * Returns the new zzcg itself, typed as EvreZaFrameworkClient; getInstance instead returns
   * zza() of such an object. Every call yields a distinct object.
   */
  @NonNull
  @zzch
  public static EvreZaFrameworkClient getClient(@NonNull Context context) {
    return new zzcg(context);
  }

  /**
   * The Activity form of getClient. It is picked over the Context form by static type, just as
   * with getInstance.
   */
  @NonNull
  @zzch
  public static EvreZaFrameworkClient getClient(@NonNull Activity activity) {
    return new zzcg(activity);
  }

  // Asynchronous APIs

  /**
   * Checks if this device and the device pre-requisites (e.g. screen lock) can support digital key
   * creation - respectively, whether {@link #createEvreZa(String, String, Set, String, Activity, int)}
   * will succeed.
   *
   * @param callback   callback for handling the response.
   */
  @zzch
  public void isCreateEvreZaPossible(@NonNull EvreZaCallback<Integer> callback) {
    // The callback is the only channel for the Integer result. Passing null as the executor leaves
    // the choice of callback thread to how the abstract form treats null.
    isCreateEvreZaPossible(callback, null);
  }

  /**
   * Checks if this device and the device pre-requisites (e.g. screen lock) can support digital key
   * creation - respectively, whether {@link #createEvreZa(String, String, Set, String, Activity, int)}
   * will succeed.
   *
   * @param callback   callback for handling the response.
   * @param executor Executor on which the callback will run, null otherwise.
   */
  @zzch
  public abstract void isCreateEvreZaPossible(
      @NonNull EvreZaCallback<Integer> callback, @Nullable Executor executor);

  /**
   * Starts the UI flow for creating a new digital key. The result is reported to the given
   * activity with {@code requestCode}.
   *
   * @param accountId  the account to require the digital key.
   * @param friendlyName  a friendly name for the associated vehicle.
   * @param functionIds  a set of features that the API caller would like to add.
   * @param activationCode  an optional activation code.
   * @param activity  the activity to invoke with start for result for creating the digital key.
   * @param requestCode requestCode to identify the response to the API call.
   */
  @zzch
  @RequiresPermission(
      allOf = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
      conditional = true)
  public abstract void createEvreZa(
      @NonNull String accountId,
      @NonNull String friendlyName,
      @NonNull Set<Integer> functionIds,
      @Nullable String activationCode,
      @NonNull Activity activity,
      int requestCode);

  @zzch
  @RequiresPermission(
      allOf = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
      conditional = true)
  public void createEvreZa(
      @NonNull String accountId,
      @NonNull String friendlyName,
      @Nullable String activationCode,
      @NonNull Activity activity,
      int requestCode) {
    createEvreZa(
        accountId, friendlyName, zzs.zzk(), activationCode, activity, requestCode);
  }

  /**
   * Lists all the usable ids of the available digital keys.
   *
   * @param callback  results callback.
   */
  @zzch
  public void listEvreZaIds(@NonNull EvreZaCallback<List<String>> callback) {
    // The id list is only available inside the callback. Since the method returns void, code
    // written after this call cannot read the result directly.
    listEvreZaIds(callback, null);
  }

  /**
   * Lists all the usable ids of the available digital keys.
   *
   * @param callback  results callback.
   * @param executor executor to chain the task.
   */
  @zzch
  public abstract void listEvreZaIds(
      @NonNull EvreZaCallback<List<String>> callback, @Nullable Executor executor);

  /**
   * Gets the digital key data of the available digital keys.
   *
   * @param callback  results callback.
   */
  @zzch
  public void getAllDigitalKeys(@NonNull EvreZaCallback<List<EvreZaData>> callback) {
    // Forwards to the executor form, which reports a List of EvreZaData rather than the bare ids
    // that listEvreZaIds gives.
    getAllDigitalKeys(callback, null);
  }

  /**
   * Gets the digital key data of the available digital keys.
   *
   * @param callback  results callback.
   * @param executor executor to chain the task.
   */
  @zzch
  public abstract void getAllDigitalKeys(
      @NonNull EvreZaCallback<List<EvreZaData>> callback, @Nullable Executor executor);

  /**
   * Gets the digital key data of the available digital key.
   *
   * @param keyId the identifier of the digital key.
   * @param callback  results callback.
   */
  @zzch
  public void getEvreZa(
      @NonNull String keyId, @NonNull EvreZaCallback<EvreZaData> callback) {
    // keyId is passed through as given. @NonNull is only a lint hint here, and this wrapper does
    // no null or empty check of its own.
    getEvreZa(keyId, callback, null);
  }

  /**
   * Gets the digital key data of the available digital key.
   *
   * @param keyId the identifier of the digital key.
   * @param callback  results callback.
   * @param executor executor to chain the task.
   */
  @zzch
  public abstract void getEvreZa(
      @NonNull String keyId,
      @NonNull EvreZaCallback<EvreZaData> callback,
      @Nullable Executor executor);

  /**
   * Gets wireless capabilities supported by the device(s).
   *
   * @param callback  results callback.
   */
  @zzch
  public void getWirelessCapabilities(
      @NonNull EvreZaCallback<List<Integer>> callback) {
    // The capability list arrives as Integer values; the DIGITAL_KEY_WIRELESS_CAPABILITY_
    // constants 0 to 2 above share this topic by name.
    getWirelessCapabilities(callback, null);
  }

  /**
   * Gets wireless capabilities supported by the device(s).
   *
   * @param callback          results callback.
   * @param executor          executor to chain the task.
   */
  @zzch
  public abstract void getWirelessCapabilities(
      @NonNull EvreZaCallback<List<Integer>> callback, @Nullable Executor executor);

  /**
   * Show the digital key in UI.
   *
   * @param keyId       the identifier of the digital key.
   * @param activity    the activity used to show the digital key.
   * @param requestCode requestCode to identify the response to the API call.
   */
  @zzch
  public abstract void showEvreZaInNativeApp(
      @NonNull String keyId,
      @NonNull Activity activity,
      int requestCode);

  /**
   * Gets a signature from the key.
   *
   * @param keyId       the identifier of the digital key.
   * @param data        non-null byte data to sign with the corresponding key.
   * @param callback    results callback.
   */
  @zzch
  public void getSignature(
      @NonNull String keyId,
      @NonNull byte[] data,
      @NonNull EvreZaCallback<EvreZaSignatureResult> callback) {
    // Forwards keyId and the same data array reference. The outcome arrives as an
    // EvreZaSignatureResult through the callback.
    getSignature(keyId, data, callback, null);
  }

  /**
   * Gets a signature from the key.
   *
   * @param keyId       the identifier of the digital key.
   * @param data        non-null byte data to sign with the corresponding key.
   * @param callback    results callback.
   * @param executor    executor to chain the task.
   */
  @zzch
  public abstract void getSignature(
      @NonNull String keyId,
      @NonNull byte[] data,
      @NonNull EvreZaCallback<EvreZaSignatureResult> callback,
      @Nullable Executor executor);

  /**
   * Gets proprietary data from the key.
   *
   * @param keyId       the identifier of the digital key.
   * @param callback    results callback.
   */
  @zzch
  public void getVehicleProprietaryData(
      @NonNull String keyId, @NonNull EvreZaCallback<byte[]> callback) {
    // Proprietary data comes back as a raw byte array in the callback. The class gives no format
    // for its contents.
    getVehicleProprietaryData(keyId, callback, null);
  }

  /**
   * Gets proprietary data from the key.
   *
   * @param keyId       the identifier of the digital key.
   * @param callback    results callback.
   * @param executor    executor to chain the task.
   */
  @zzch
  public abstract void getVehicleProprietaryData(
      @NonNull String keyId, @NonNull EvreZaCallback<byte[]> callback,
      @Nullable Executor executor);

  /**
   * Checks if digital keys are supported on this device.
   *
   * @param callback    results callback.
   */
  @zzch
  public void isSupportedByDevice(@NonNull EvreZaCallback<Boolean> callback) {
    // The Boolean answer arrives through the callback, so a caller must wait for it before
    // deciding whether to call createEvreZa.
    isSupportedByDevice(callback, null);
  }

  /**
   * Checks if digital keys are supported on this device.
   *
   * @param callback    results callback.
   * @param executor    executor to chain the task.
   */
  @zzch
  public abstract void isSupportedByDevice(
      @NonNull EvreZaCallback<Boolean> callback, @Nullable Executor executor);

  /**
   * Checks if the OEM is supported to create Digital Key with.
   *
   * @param vehicleOemCertId    identifier of the vehicle OEM.
   * @param callback    results callback.
   */
  @zzch
  public void isVehicleOemSupported(
      @NonNull String vehicleOemCertId, @NonNull EvreZaCallback<Boolean> callback) {
    // vehicleOemCertId is forwarded unchanged, and a null executor goes to the abstract form along
    // with it.
    isVehicleOemSupported(vehicleOemCertId, callback, null);
  }

  /**
   * Checks if the OEM is supported to create Digital Key with.
   *
   * @param vehicleOemCertId    identifier of the vehicle OEM.
   * @param callback    results callback.
   * @param executor    executor to chain the task.
   */
  @zzch
  public abstract void isVehicleOemSupported(
      @NonNull String vehicleOemCertId, @NonNull EvreZaCallback<Boolean> callback,
      @Nullable Executor executor);

  /**
   * Register event listener for the given identifier.
   *
   * @param identifier the identifier of the digital key.
   * @param listener the event listener for the digital key.
   */
  @zzch
  public abstract void registerEvreZaEventCallback(
      @NonNull String identifier, @NonNull EvreZaEventCallback listener);

  /**
   * Unregister event listener for the given identifier.
   *
   * @param identifier the identifier of the digital key.
   */
  @zzch
  public abstract void unregisterEvreZaEventCallback(@NonNull String identifier);

  /**
   * Call sites need BLUETOOTH_CONNECT. The status callback and operationCallback are separate
   * objects; only operationCallback is typed EvreZaCallback<Void>.
   */
  @ShowFirstParty
  @zzch
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  public void registerConnectionStatusCallback(
      @NonNull List<String> keyIds,
      boolean permanent,
      @NonNull EvreZaConnectionStatusCallback callback,
      @NonNull EvreZaCallback<Void> operationCallback) {
    // permanent, keyIds and both callbacks go through unchanged, and the only added argument is
    // the null executor.
    registerConnectionStatusCallback(keyIds, permanent, callback, operationCallback, null);
  }

  /**
   * Subclasses implement this form. The abstract version also carries the Bluetooth connect
   * requirement, so lint checks callers of either overload.
   */
  @ShowFirstParty
  @zzch
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  public abstract void registerConnectionStatusCallback(
      @NonNull List<String> keyIds,
      boolean permanent,
      @NonNull EvreZaConnectionStatusCallback callback,
      @NonNull EvreZaCallback<Void> operationCallback, @Nullable Executor executor);

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public abstract void changeRkeStatusSubscription(
      @NonNull String keyId,
      @NonNull @VehicleProperties.FunctionId int [] subscribe,
      @NonNull @VehicleProperties.FunctionId int [] unsubscribe,
      boolean permanent,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback, @Nullable Executor executor);

  /**
   * Forwards all six arguments in the same order and appends a null executor.
   */
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public void changeRkeStatusSubscription(
      @NonNull String keyId,
      @NonNull @VehicleProperties.FunctionId int [] subscribe,
      @NonNull @VehicleProperties.FunctionId int [] unsubscribe,
      boolean permanent,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback) {
    changeRkeStatusSubscription(
        keyId,
        subscribe, unsubscribe, permanent,
        timeoutSeconds, operationCallback, null);
  }

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public abstract void requestRkeStatus(
      @NonNull String keyId,
      @NonNull @VehicleProperties.FunctionId int [] functionIds,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback,
      @Nullable Executor executor);

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public void requestRkeStatus(
      @NonNull String keyId,
      @NonNull @VehicleProperties.FunctionId int [] functionIds,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback) {
    requestRkeStatus(keyId, functionIds, timeoutSeconds, operationCallback, null);
  }

  /**
   * function and action are plain ints constrained only by the VehicleProperties FunctionId and
   * ActionId annotations. Lint checks these at call sites, but at run time any int passes through.
   */
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public abstract void requestRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback,
      @Nullable Executor executor);

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public void requestRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @IntRange(from = 1)
      long timeoutSeconds,
      @NonNull EvreZaCallback<Void> operationCallback) {
    requestRkeAction(
        keyId,
        function,
        action,
        timeoutSeconds, operationCallback, null);
  }

  /**
   * Takes a nonce array together with function and action, and unlike requestRkeAction it has no
   * timeout parameter.
   */
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public abstract void continueRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @NonNull byte [] nonce,
      @NonNull EvreZaCallback<Void> operationCallback, @Nullable Executor executor);

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public void continueRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @NonNull byte [] nonce,
      @NonNull EvreZaCallback<Void> operationCallback) {
    continueRkeAction(
        keyId,
        function,
        action,
        nonce,
        operationCallback, null);
  }

  /**
   * stopRkeAction takes neither a timeout nor a nonce, only the key, function and action, plus the
   * callbacks.
   */
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public abstract void stopRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @NonNull EvreZaCallback<Void> operationCallback,
      @Nullable Executor executor);

  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @ShowFirstParty
  @zzch
  public void stopRkeAction(
      @NonNull String keyId,
      @VehicleProperties.FunctionId int function,
      @VehicleProperties.ActionId int action,
      @NonNull EvreZaCallback<Void> operationCallback) {
    stopRkeAction(
        keyId,
        function,
        action,
        operationCallback,
        null);
  }

  /**
   * Unregistering reports through EvreZaCallback<Boolean>, while registering uses Void, so
   * callers must handle a different result type.
   */
  @ShowFirstParty
  @zzch
  public void unregisterConnectionStatusCallback(
      @NonNull EvreZaConnectionStatusCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback) {
    // Forwards with a null executor. The Boolean result comes from the abstract form.
    unregisterConnectionStatusCallback(callback, operationCallback, null);
  }
  /**
   * Takes only the status callback object and no key ids, unlike registration, which also takes
   * keyIds and permanent.
   */
  @ShowFirstParty
  @zzch
  public abstract void unregisterConnectionStatusCallback(
      @NonNull EvreZaConnectionStatusCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback, @Nullable Executor executor);

  @ShowFirstParty
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @zzch
  public abstract void registerRkeCallback(
      @NonNull List<String> keyIds,
      @NonNull EvreZaRkeCallback callback,
      @NonNull EvreZaCallback<Void> operationCallback,
      @Nullable Executor executor);

  @ShowFirstParty
  @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
  @zzch
  public void registerRkeCallback(
      @NonNull List<String> keyIds,
      @NonNull EvreZaRkeCallback rkeCallback,
      @NonNull EvreZaCallback<Void> operationCallback) {
    registerRkeCallback(keyIds, rkeCallback, operationCallback, null);
  }

  @ShowFirstParty
  @zzch
  public abstract void unregisterRkeCallback(
      @NonNull EvreZaRkeCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback,
      @Nullable Executor executor);

  @ShowFirstParty
  @zzch
  public void unregisterRkeCallback(
      @NonNull EvreZaRkeCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback) {
    unregisterRkeCallback(callback, operationCallback, null);
  }

  /**
   * Gets the length that a vehicle OEM message's data should not exceed.
   *
   * @param keyId identifier of the digital key
   */
  @ShowFirstParty
  @zzch
  public abstract void getVehicleOemMessageDataLength(
      @NonNull String keyId,
      @NonNull EvreZaCallback<Integer> callback,
      @Nullable Executor executor);

  /**
   * Forwards keyId with a null executor. The Integer result is the length limit described above.
   */
  @ShowFirstParty
  @zzch
  public void getVehicleOemMessageDataLength(
      @NonNull String keyId, @NonNull EvreZaCallback<Integer> callback) {
    getVehicleOemMessageDataLength(keyId, callback, null);
  }

  /**
   * Send a vehicle OEM message to the vehicle.
   *
   * @param keyId identifier of the digital key
   * @param message the message to send; its length is bounded by {@link
   *     #getVehicleOemMessageDataLength(String, EvreZaCallback)}
   */
  @ShowFirstParty
  @zzch
  public abstract void sendVehicleOemMessage(
      @NonNull String keyId,
      @NonNull byte[] message,
      @NonNull EvreZaCallback<Void> callback,
      @Nullable Executor executor);

  /**
   * message is forwarded without any length check here. Comparing its length against the value
   * from getVehicleOemMessageDataLength is left to the caller or the implementation.
   */
  @ShowFirstParty
  @zzch
  public void sendVehicleOemMessage(
      @NonNull String keyId, @NonNull byte[] message, @NonNull EvreZaCallback<Void> callback) {
    sendVehicleOemMessage(keyId, message, callback, null);
  }

  /**
   * Registers for receiving vehicle OEM messages through the given pending intent.
   */
  @ShowFirstParty
  @zzch
  public abstract void registerVehicleOemMessaging(
      @NonNull PendingIntent pendingIntent, @NonNull EvreZaCallback<Void> callback,
      @Nullable Executor executor);

  /**
   * Vehicle OEM messaging has two registration styles: a PendingIntent here, and an
   * EvreZaVehicleOemMessagingCallback further down. Overloads are chosen by parameter type, so a
   * bare null as the first argument would not compile because the call is ambiguous.
   */
  @ShowFirstParty
  @zzch
  public void registerVehicleOemMessaging(
      @NonNull PendingIntent pendingIntent, @NonNull EvreZaCallback<Void> operationCallback) {
    registerVehicleOemMessaging(pendingIntent, operationCallback, null);
  }

  /**
   * Unregisters the given pending intent from receiving vehicle OEM messages.
   */
  @ShowFirstParty
  @zzch
  public abstract void unregisterVehicleOemMessaging(
      @NonNull PendingIntent pendingIntent, @NonNull EvreZaCallback<Boolean> callback,
      @Nullable Executor executor);

  /**
   * Unregistering reports a Boolean through the callback, while registering reports Void, the same
   * split as for connection status callbacks.
   */
  @ShowFirstParty
  @zzch
  public void unregisterVehicleOemMessaging(
      @NonNull PendingIntent pendingIntent, @NonNull EvreZaCallback<Boolean> callback) {
    unregisterVehicleOemMessaging(pendingIntent, callback, null);
  }

  /**
   * Registers the given callback for receiving vehicle OEM messages.
   */
  @ShowFirstParty
  @zzch
  public abstract void registerVehicleOemMessaging(
      @NonNull EvreZaVehicleOemMessagingCallback callback,
      @NonNull EvreZaCallback<Void> operationCallback,
      @Nullable Executor executor);

  /**
   * The callback-based registration forwards with a null executor, matching the PendingIntent
   * form.
   */
  @ShowFirstParty
  @zzch
  public void registerVehicleOemMessaging(
      @NonNull EvreZaVehicleOemMessagingCallback callback,
      @NonNull EvreZaCallback<Void> operationCallback) {
    registerVehicleOemMessaging(callback, operationCallback, null);
  }

  /**
   * Unregisters the given callback from receiving vehicle OEM messages.
   */
  @ShowFirstParty
  @zzch
  public abstract void unregisterVehicleOemMessaging(
      @NonNull EvreZaVehicleOemMessagingCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback,
      @Nullable Executor executor);

  /**
   * Takes the same callback object used for registration and forwards it with a null executor.
   */
  @ShowFirstParty
  @zzch
  public void unregisterVehicleOemMessaging(
      @NonNull EvreZaVehicleOemMessagingCallback callback,
      @NonNull EvreZaCallback<Boolean> operationCallback) {
    unregisterVehicleOemMessaging(callback, operationCallback, null);
  }

  @ShowFirstParty
  @zzch
  @IntDef({ INTENT_TYPE_VEHICLE_OEM_MESSAGE_RECEIVED, INTENT_TYPE_VEHICLE_OEM_MESSAGE_LENGTH })
  @Retention(RetentionPolicy.SOURCE)
  public @interface IntentType {}

  /**
   * The two IntentType values. An int extra read with a default of 0 reads as
   * VEHICLE_OEM_MESSAGE_RECEIVED when the extra is absent.
   */
  public static final int INTENT_TYPE_VEHICLE_OEM_MESSAGE_RECEIVED = 0;
  public static final int INTENT_TYPE_VEHICLE_OEM_MESSAGE_LENGTH = 1;
}
