/*
 * Forwards every Store member to a delegate holding VehicleRoleChangeEntity.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class VehicleRoleChangeStore(
        delegate: Store<VehicleRoleChangeEntity>
) : Store<VehicleRoleChangeEntity> by delegate
