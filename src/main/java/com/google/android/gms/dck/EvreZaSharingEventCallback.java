/*
 * Receives sharing status updates as a single string through onStatusChanged, with no constants
 * declared alongside it.
 */
package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

@ShowFirstParty
@zzch
public interface EvreZaSharingEventCallback {

  @zzch
  void onStatusChanged(@NonNull String status);
}
