/*
 * Adds three Bluetooth permission codes, 47000 to 47002, to the inherited CommonStatusCodes. The
 * scan-and-connect code is its own value, not a bitwise union of the other two (47000 | 47001 is
 * 47001).
 */
package com.google.android.gms.dck;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

@ShowFirstParty
@zzch
public final class EvreZaStatusCodes extends CommonStatusCodes {

  @ShowFirstParty
  @zzch
  public static final int MISSING_PERMISSION_BLUETOOTH_SCAN = 47000;

  @ShowFirstParty
  @zzch
  public static final int MISSING_PERMISSION_BLUETOOTH_CONNECT = 47001;

  @ShowFirstParty
  @zzch
  public static final int MISSING_PERMISSION_BLUETOOTH_SCAN_AND_CONNECT = 47002;
}
