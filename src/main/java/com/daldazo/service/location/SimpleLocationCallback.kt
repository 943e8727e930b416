/*
 * Adapts the Play services LocationCallback to a lambda by forwarding each LocationResult
 * unchanged to onLocationReceived.
 */
package com.daldazo.service.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

public class SimpleLocationCallback(
    private val onLocationReceived: (LocationResult) -> Unit,
): LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        onLocationReceived(locationResult)
    }

}
