package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

/**
 * Interface to perform the onResult and onError callbacks for various API features.
 */

@zzch
@ShowFirstParty
public interface EvreZaCallback<T> {

  /**
   * Callback for when we have results from an API to return.
   */
  @zzch
  void onResult(@NonNull T result);

  /**
   * Callback for when there was an error in an API.
   */
  @zzch
  void onError(@NonNull Throwable error);
}
