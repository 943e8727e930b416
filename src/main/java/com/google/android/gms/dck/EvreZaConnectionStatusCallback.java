package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

/**
 * Callback for Digital Key connection status.
 */
@zzch
@ShowFirstParty
public interface EvreZaConnectionStatusCallback {

  /**
   * Indicates that communication with the specified endpoint is established.
   */
  int CONNECTED = 1;

  /**
   * Indicates that communication with the specified endpoint is disconnected.
   */
  int DISCONNECTED = 2;

  /**
   * Notifies of connection status changes with the specified endpoint.
   */
  @zzch
  void onConnectionStatus(@NonNull String endpointId, int status);
}
