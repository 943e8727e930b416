package com.daldazo

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.storage.Store

/**
 * Holds the user's vehicles, null until the garage was loaded; every Store call goes to delegate.
 */
class GarageStore(
    private val store: Store<List<Vehicle>?>,
) : Store<List<Vehicle>?> by store
