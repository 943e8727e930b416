package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The map filters the user set; null until first saved.
 */
class MapFilterBundleStore(
    private val delegate: Store<MapFilterBundleEntity?>,
) : Store<MapFilterBundleEntity?> by delegate
