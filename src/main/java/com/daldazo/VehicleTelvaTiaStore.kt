package com.daldazo

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.lib.storage.Store

/**
 * Holds the last identification status fetched, null when none is known.
 */
class VehicleTelvaTiaStore(
    private val store: Store<TelvaTiaStatus?>,
) : Store<TelvaTiaStatus?> by store
