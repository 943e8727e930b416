/*
 * Receives pairing status updates as plain strings through the single method onStatusChanged, with
 * the six STATUS_ constants declared here to compare those strings against.
 */
package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

@ShowFirstParty
@zzch
public interface EvreZaPairingEventCallback {

  @NonNull
  String STATUS_PAIRING_SESSION_IN_PROGRESS = "STATUS_PAIRING_SESSION_IN_PROGRESS";

  @NonNull
  String STATUS_PAIRING_SESSION_READY = "STATUS_PAIRING_SESSION_READY";

  @NonNull
  String STATUS_PAIRING_SESSION_NFC_LINK_LOSS = "STATUS_PAIRING_SESSION_NFC_LINK_LOSS";

  @NonNull
  String STATUS_PAIRING_SESSION_PHASE_ONE_COMPLETE =
      "STATUS_PAIRING_SESSION_PHASE_ONE_COMPLETE";

  @NonNull
  String STATUS_PAIRING_SESSION_PHASE_TWO_COMPLETE =
      "STATUS_PAIRING_SESSION_PHASE_TWO_COMPLETE";

  @NonNull
  String STATUS_PAIRING_SESSION_PHASE_THREE_COMPLETE =
      "STATUS_PAIRING_SESSION_PHASE_THREE_COMPLETE";

  /**
   * The status is a String, not an enum, so match it against the constants with equals rather than
   * with ==.
   */
  @zzch
  void onStatusChanged(@NonNull String status);
}
