package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

/**
 * A callback for OEM-contract-specific messaging events.
 */
@ShowFirstParty
@zzch
public interface EvreZaVehicleOemMessagingCallback {

  /**
   * Called whenever a complete message is received to a conversation.
   *
   * @param conversationId a string conversation id
   * @param message bytes of the received message
   */
  @zzch
  void onMessageReceived(
      @NonNull String conversationId,
      @NonNull byte[] message);

  /**
   * Called whenever length of a message being re-assembled has updated.
   * <p>Length is provided in the form of number of parts, rather than bytes.
   *
   * @param conversationId a string conversation id
   * @param numberOfMessageParts length of the message in parts
   */
  @zzch
  void onMessageLengthChange(
      @NonNull String conversationId,
      int numberOfMessageParts);
}
