package com.google.android.gms.dck;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Set;

/** Provides methods to interact with digital key SDK. */
@ShowFirstParty
@zzch
public interface EvreZaFrameworkClient extends HasApiKey<Api.ApiOptions.NoOptions> {

  /**
   * Creates a digital key with provided parameters.
   *
   * @param accountId account ID used for activation.
   * @param vehicleId vehicle ID.
   * @param wirelessCapabilities set of wireless capabilities.
   * @param friendlyName a user friendly display name for the key.
   * @param activity source activity.
   * @param requestCode request code under which the result is reported to the activity.
   */
  @RequiresPermission(
      allOf={
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT"
      },
      conditional = true
  )
  @zzch
  void createEvreZa(
      @NonNull String accountId,
      @NonNull String vehicleId,
      @NonNull Set<Integer> wirelessCapabilities,
      @Nullable String friendlyName,
      @NonNull Activity activity,
      @IntRange int requestCode);

  /**
   * Returns a task to determine if Create Digital Key is possible.
   */
  @NonNull
  @zzch
  Task<Integer> isCreateEvreZaPossible();

  /** Returns a task to get digital keys. */
  @NonNull
  @zzch
  Task<List<EvreZaData>> getAllDigitalKeys();

  /** Returns a task to get a digital key. */
  @NonNull
  @zzch
  Task<EvreZaData> getEvreZa(@NonNull String evreZaId);

  /** Returns a task to get digital key IDs. */
  @NonNull
  @zzch
  Task<List<String>> listEvreZaIds();

  /**
   * Returns a task to get the maximum length permitted for vehicle OEM messages.
   *
   * @param vehicleOemId OEM ID.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Integer> getVehicleOemMessageDataLength(@NonNull String vehicleOemId);

  /** Returns a task to get the list of wireless capabilities. */
  @NonNull
  @zzch
  Task<List<Integer>> getWirelessCapabilities();

  /**
   * Returns a task to get the digital key prop data.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   */
  @NonNull
  @zzch
  Task<byte[]> getVehicleProprietaryData(@NonNull String evreZaId);

  /** Returns a task to determine if the device supports digital keys. */
  @NonNull
  @zzch
  Task<Boolean> isSupportedByDevice();

  /**
   * Returns a task to get the vehicle OEM messaging status.
   *
   * @param vehicleOemId OEM ID.
   */
  @NonNull
  @zzch
  Task<Boolean> isVehicleOemSupported(@NonNull String vehicleOemId);

  /**
   * Shows the digital key in the native app.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   * @param activity source activity.
   * @param requestCode request code under which the result is reported to the activity.
   */
  @NonNull
  @zzch
  Task<Void> showEvreZaInNativeApp(
      @NonNull String evreZaId,
      @NonNull Activity activity,
      @IntRange(from = 1) int requestCode);

  /**
   * Gets the signature of data using the key with the given identifier.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   * @param data data to sign.
   */
  @NonNull
  @zzch
  Task<EvreZaSignatureResult> getSignature(
      @NonNull String evreZaId, @NonNull byte[] data);

  /**
   * Requests a remote action on the vehicle. Returns a task to track initiation of action
   * request.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   * @param functionId Function the action is performed on.
   * @param actionId Action be performed on the function.
   * @param requestTimeoutMillis Timeout of the request in milliseconds.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> requestRkeAction(
      @NonNull String evreZaId,
      @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.ActionId int actionId,
      @IntRange(from = 1) long requestTimeoutMillis);

  /**
   * Requests vehicle status for the given functions.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   * @param functionIds Features interested to receive updates for, Defined in {@link
   *     VehicleProperties.FunctionId}.
   * @param requestTimeoutMillis Deadline for status change requests.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> requestRkeStatus(
      @NonNull String evreZaId,
      @NonNull @VehicleProperties.FunctionId int[] functionIds,
      @IntRange(from = 1) long requestTimeoutMillis);

  /**
   * Changes the subscription for vehicle status updates.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   * @param enableNotificationForFunctionIds Function IDs interested in receiving update for,
   *     Defined in {@link VehicleProperties.FunctionId}.
   * @param disableNotificationForFunctionIds Function IDs not interested in receiving update for,
   *     Defined in {@link VehicleProperties.FunctionId}.
   * @param disableAllOtherFunctions If all existing subscriptions should be removed.
   * @param requestTimeoutMillis Deadline for status change requests.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> changeRkeStatusSubscription(
      @NonNull String evreZaId,
      @NonNull @VehicleProperties.FunctionId int[] enableNotificationForFunctionIds,
      @NonNull @VehicleProperties.FunctionId int[] disableNotificationForFunctionIds,
      boolean disableAllOtherFunctions,
      @IntRange(from = 1) long requestTimeoutMillis);

  /**
   * Registers callback to receive vehicle status change notifications.
   *
   * @param evreZaIds List of keyIds client is interested in.
   * @param callback RKE Callback.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> registerRkeCallback(
      @NonNull List<String> evreZaIds, @NonNull EvreZaRkeCallback callback);

  /** Unregisters RKE callback. */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Boolean> unregisterRkeCallback(@NonNull EvreZaRkeCallback callback);

  /**
   * Registers connection status callback to receive connection status change notifications.
   *
   * @param evreZaIds List of keyIds client is interested in.
   * @param autoSubscribeToSharedKeys if the client should receive status update for future shared
   *     key.
   * @param callback Connection status Callback.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> registerConnectionStatusCallback(
      @NonNull List<String> evreZaIds,
      boolean autoSubscribeToSharedKeys,
      @NonNull EvreZaConnectionStatusCallback callback);

  /** Unregisters connection status callback. */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Boolean> unregisterConnectionStatusCallback(@NonNull EvreZaConnectionStatusCallback callback);

  /**
   * Registers a callback for vehicle OEM messaging.
   *
   * @param messageCallback messaging callback.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Void> registerVehicleOemMessaging(@NonNull EvreZaVehicleOemMessagingCallback messageCallback);

  /**
   * Sends message to vehicle through Digital Key proprietary data channel.
   *
   * @param vehicleOemId OEM ID.
   * @param message OEM message.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Void> sendVehicleOemMessage(@NonNull String vehicleOemId, @NonNull byte[] message);

  /**
   * Unregisters vehicle OEM messaging callback.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Boolean> unregisterVehicleOemMessaging(@NonNull EvreZaVehicleOemMessagingCallback callback);

  /**
   * Registers a pending intent for vehicle OEM messaging.
   *
   * @param pendingIntent Pending intent.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  Task<Void> registerVehicleOemMessaging(@NonNull PendingIntent pendingIntent);

  /**
   * Continues a remote action on the vehicle.
   *
   * @param evreZaId Key ID.
   * @param functionId Function ID of the action.
   * @param actionId Action ID of the action.
   * @param continuation Continuation data.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> continueRkeAction(
      @NonNull String evreZaId,
      @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.ActionId int actionId,
      @NonNull byte[] continuation);

  /**
   * Stops a remote action on the vehicle.
   *
   * @param evreZaId Key Id.
   * @param functionId Function ID of the action.
   * @param actionId Action ID of the action.
   */
  @NonNull
  @ShowFirstParty
  @zzch
  @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
  Task<Void> stopRkeAction(
      @NonNull String evreZaId,
      @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.ActionId int actionId);

  /**
   * Register callback for digital key status change notification.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   */
  @zzch
  void registerEvreZaEventCallback(
      @NonNull String evreZaId, @NonNull EvreZaEventCallback callback);

  /**
   * Unregisters digital key callback.
   *
   * @param evreZaId digital key ID among digital keys got from {@link #getAllDigitalKeys()}.
   */
  @zzch
  void unregisterEvreZaEventCallback(@NonNull String evreZaId);
}
