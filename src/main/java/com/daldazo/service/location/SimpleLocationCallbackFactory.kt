/*
 * A stateless singleton factory; every create call returns a new callback wrapping the given
 * lambda.
 */
package com.daldazo.service.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

public object SimpleLocationCallbackFactory: LocationCallbackFactory {
    override fun create(onLocationReceived: (LocationResult) -> Unit): LocationCallback {
        return SimpleLocationCallback(onLocationReceived)
    }

}
