/*
 * Holds the integer codes exchanged with a vehicle, grouped by role: function ids, action ids,
 * execution statuses, subscription statuses and function statuses. Action and function-status
 * codes are reused across functions, so a value only has meaning together with its FunctionId. The
 * error codes 0xF0 to 0xFF carry the same names and values in ExecutionStatus and FunctionStatus.
 */
package com.google.android.gms.dck;

import android.annotation.SuppressLint;

import androidx.annotation.IntRange;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;
import com.google.android.gms.internal.dck_voem.zzs;

/** Vehicle properties enumerated by OEM. */
@ShowFirstParty
@zzch
public final class VehicleProperties {
  /**
   * Holds the ten FunctionStatus error codes, all at or above 0xF0: 0xF0 to 0xF7, 0xFE and 0xFF.
   * For example, 0xF4 (FUNCTION_NOT_PURCHASED) is in the list, while 0x01 (ACTIVE) is not.
   */
  public static final zzs<Integer> UNAVAILABLE_FUNCTION_STATUS_LIST =
      zzs.zzl(
          FunctionStatus.FUNCTION_NOT_SUPPORTED,
          FunctionStatus.ACTION_NOT_SUPPORTED,
          FunctionStatus.FUNCTION_TEMPORARILY_NA,
          FunctionStatus.ACTION_TEMPORARILY_NA,
          FunctionStatus.FUNCTION_NOT_PURCHASED,
          FunctionStatus.ACTION_NOT_PURCHASED,
          FunctionStatus.INSUFFICIENT_ENTITLEMENTS,
          FunctionStatus.WRONG_RKE_SECURITY_POLICY,
          FunctionStatus.GENERIC_ERROR,
          FunctionStatus.RESERVED);

  /** IDs for DK functions that are enumerated in vehicle specification. */
  @ShowFirstParty
  @zzch
  @IntRange(from = 0x00, to = 0xFFFF)
  public @interface FunctionId {
    /**
     * The ids are 16-bit values. Those from 0x0001 to 0x0012 are state-type functions, and those
     * from 0x0100 upward are body and remote controls.
     */
    int CENTRAL_LOCKING = 0x0001;
    int LOCK_AND_SECURE = 0x0002;
    int DRIVING_READINESS = 0x0010;
    int VEHICLE_LOW_POWER_MODE = 0x0011;
    int LOW_FUEL_STATUS = 0x0012;
    int REMOTE_SOLVEZA = 0x0100;
    int PANIC_ALARM = 0x0101;
    int FUEL_LID = 0x0102;
    int MANUAL_TRUNK_CONTROLS = 0x0110;
    /**
     * In each CONFIRM and NO_CONFIRM pair, the CONFIRM value is one below the other. For example,
     * the trunk uses 0x0111 and 0x0112, and the front left door uses 0x0130 and 0x0131. The
     * declarations are not in numeric order.
     */
    int POWER_TRUNK_CONTROLS_NO_CONFIRM = 0x0112;
    int POWER_TRUNK_CONTROLS_CONFIRM = 0x0111;
    int MANUAL_FRUNK_CONTROLS = 0x0120;
    int POWER_FRUNK_CONTROLS_NO_CONFIRM = 0x0122;
    int POWER_FRUNK_CONTROLS_CONFIRM = 0x0121;
    int POWER_FRONT_LEFT_NO_CONFIRM = 0x0131;
    int POWER_FRONT_LEFT_CONFIRM = 0x0130;
    int POWER_FRONT_RIGHT_NO_CONFIRM = 0x0133;
    int POWER_FRONT_RIGHT_CONFIRM = 0x0132;
    int POWER_REAR_LEFT_NO_CONFIRM = 0x0135;
    int POWER_REAR_LEFT_CONFIRM = 0x0134;
    int POWER_REAR_RIGHT_NO_CONFIRM = 0x0137;
    int POWER_REAR_RIGHT_CONFIRM = 0x0136;
    int POWER_WINDOWS = 0x0140;
    int POWER_ROOF = 0x0141;
  }

  /** IDs for DK actions that are enumerated in the vehicle specification. */
  @ShowFirstParty
  @zzch
  @SuppressLint("UniqueConstants")
  @IntRange(from = 0x00, to = 0xFF)
  public @interface ActionId {
    // Several of the following IDs share values.
    int LOCK = 0x00;
    /**
     * A Java switch over these values cannot list both LOCK and CLOSE as cases, because duplicate
     * case labels do not compile. Branch on the FunctionId first.
     */
    int CLOSE = 0x00;
    int MUTE_PANIC_ALARM = 0x00;
    int STOP_SOLVEZA = 0x00;
    int LOCK_WITH_PARTIAL_ARM = 0x02;
    int OPEN = 0x01;
    int RELEASE = 0x01;
    int TRIGGER_PANIC_ALARM = 0x01;
    int START_SOLVEZA = 0x01;
    int UNLOCK = 0x01;
    int LOCK_AND_SECURE = 0x00;
    int VEHICLE_TRIGGERED_LOCK = 0x50;
    int VEHICLE_TRIGGERED_LOCK_AND_SECURE = 0x50;
    int VEHICLE_TRIGGERED_UNLOCK = 0x51;
  }

  /** Statuses of the DK functions and actions that can be received in execution state updates. */
  @ShowFirstParty
  @zzch
  @IntRange(from = 0x00, to = 0xFF)
  public @interface ExecutionStatus {
    int SUCCESSFUL = 0x00;
    int STARTED = 0x01;
    int STOPPED = 0x02;
    int ENDED = 0x03;
    /**
     * MIN and MAX are range bounds, not codes. A status such as 0x60 lies between them.
     */
    int CANCELLED_OEM_REASON_MIN = 0x50;
    int CANCELLED_OEM_REASON_MAX = 0xEF;
    /**
     * The specific cancel codes 0x10 to 0x14 sit below the OEM range, which starts at 0x50.
     */
    int CANCELLED_UNSPECIFIED = 0x10;
    int CANCELLED_DUE_TO_VEHICLE_STATE = 0x11;
    int AUTH_ERROR = 0x12;
    int DEVICE_RESPONSE_TIMEOUT = 0x13;
    int DEVICE_OUT_OF_EXECUTION_RANGE = 0x14;
    int FUNCTION_NOT_SUPPORTED = 0xF0;
    int ACTION_NOT_SUPPORTED = 0xF1;
    int FUNCTION_TEMPORARILY_NA = 0xF2;
    int ACTION_TEMPORARILY_NA = 0xF3;
    int FUNCTION_NOT_PURCHASED = 0xF4;
    int ACTION_NOT_PURCHASED = 0xF5;
    int INSUFFICIENT_ENTITLEMENTS = 0xF6;
    int WRONG_RKE_SECURITY_POLICY = 0xF7;
    int GENERIC_ERROR = 0xFE;
    int RESERVED = 0xFF;
  }

  /** Constants of the subscription state update reported by the vehicle. */
  @ShowFirstParty
  @zzch
  public @interface SubscriptionStatus {
    int UNSUBSCRIBED_ALL = 0x00;
    int SUBSCRIBE_SUCCESSFUL = 0x01;
    int UNSUBSCRIBE_SUCCESSFUL = 0x02;
    int SUBSCRIPTION_POSSIBLE = 0x03;
    /**
     * It shares 0x03 with SUBSCRIPTION_POSSIBLE, so a received 0x03 cannot be told apart by value
     * alone.
     */
    int RESUBSCRIPTION_REQUIRED = 0x03;
  }

  /** Constants of the function status report by the vehicle in a subscription state update. */
  @ShowFirstParty
  @zzch
  @SuppressLint("UniqueConstants")
  @IntRange(from = 0x00, to = 0xFF)
  public @interface FunctionStatus {
    /**
     * 0x00 and 0x01 mean different things per function. For example, 0x01 is ACTIVE, OPEN,
     * DRIVING_READINESS, LOW_POWER_MODE, FUEL_LOW or UNLOCKED, depending on the function.
     */
    int NOT_ACTIVE = 0x00;
    int ACTIVE = 0x01;
    int LOCKED_AND_SECURED = 0x00;
    int LOCKED_WITH_PARTIAL_ARM = 0x02;
    int LOCKED_WITH_PARTIAL_ARM_AVAILABLE = 0x03;
    int SELECTIVELY_UNLOCKED = 0x04;
    /**
     * These error codes match the ExecutionStatus values of the same names and make up
     * UNAVAILABLE_FUNCTION_STATUS_LIST.
     */
    int FUNCTION_NOT_SUPPORTED = 0xF0;
    int ACTION_NOT_SUPPORTED = 0xF1;
    int FUNCTION_TEMPORARILY_NA = 0xF2;
    int ACTION_TEMPORARILY_NA = 0xF3;
    int FUNCTION_NOT_PURCHASED = 0xF4;
    int ACTION_NOT_PURCHASED = 0xF5;
    int INSUFFICIENT_ENTITLEMENTS = 0xF6;
    int WRONG_RKE_SECURITY_POLICY = 0xF7;
    int GENERIC_ERROR = 0xFE;
    int RESERVED = 0xFF;
    int CLOSED = 0x00;
    int OPEN = 0x01;
    int NO_DRIVING_READINESS = 0x00;
    int DRIVING_READINESS = 0x01;
    int NORMAL_POWER_MODE = 0x00;
    int LOW_POWER_MODE = 0x01;
    int FUEL_NOT_LOW = 0x00;
    int FUEL_LOW = 0x01;
    int LOCKED = 0x00;
    int UNLOCKED = 0x01;
  }
}
