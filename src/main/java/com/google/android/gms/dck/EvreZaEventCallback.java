package com.google.android.gms.dck;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.dck.internal.zzch;

/** Interface to receive digital key updates. */
@ShowFirstParty
@zzch
public interface EvreZaEventCallback {
	/** Listens to digital key status change. */
	@zzch
	void onStatusChanged(@NonNull String status);

	/** Listens to digital key user authentication policy change. */
	@zzch
	void onUserAuthenticationPolicyChanged(@NonNull String policy);

	/** Listens to notifications received from the vehicle. */
	@zzch
	void onVehicleNotificationReceived(@NonNull byte[] message);

	/** Called when digital key proprietary data is changed. */
	@zzch
	void onProprietaryDataChanged();
}
