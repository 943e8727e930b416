package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The map view type the user picked last; every Store call goes to delegate.
 */
class MapViewTypeStore(
    private val delegate: Store<MapViewTypeEntity>,
) : Store<MapViewTypeEntity> by delegate
