/*
 * Declares five listener methods for remote function events. Their int parameters are typed by
 * annotations from VehicleProperties, and onError delivers a failure as a Throwable instead of a
 * status code.
 */
package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

/**
 * Reports remote function events for a key. Every method carries evreZaId, so one callback
 * instance can serve several keys.
 */
@ShowFirstParty
@zzch
public interface EvreZaRkeCallback {

  @zzch
  void onFunctionStatus(
      @NonNull String evreZaId, @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.FunctionStatus int functionStatus,
      @NonNull byte[] status);

  /**
   * Unlike onFunctionStatus, the result here is a single annotated int, and it is tied to both a
   * function id and an action id.
   */
  @zzch
  void onExecutionStatus(
      @NonNull String evreZaId, @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.ActionId int actionId,
      @VehicleProperties.ExecutionStatus int status);

  @zzch
  void onEnduringConfirmation(
      @NonNull String evreZaId, @VehicleProperties.FunctionId int functionId,
      @VehicleProperties.ActionId int actionId,
      @NonNull byte[] data);

  @zzch
  void onSubscriptionStatus(
      @NonNull String evreZaId, @VehicleProperties.SubscriptionStatus int subscriptionStatus);

  @zzch
  void onError(@NonNull String evreZaId, @NonNull Throwable error);
}
