package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Holds the VIN of the selected vehicle, null when none is selected; every Store call goes to
 * delegate.
 */
class SelectedVehicleVinStore(
    private val delegate: Store<String?>,
) : Store<String?> by delegate
