/*
 * Receives Bluetooth LE scan results one ScanResult at a time through onResult, plus a separate
 * onStop signal that carries no arguments.
 */
package com.google.android.gms.dck;

import android.bluetooth.le.ScanResult;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

@ShowFirstParty
@zzch
public interface EvreZaScanningEventCallback {

  @zzch
  void onResult(@NonNull ScanResult scanResult);

  @zzch
  void onStop();
}
