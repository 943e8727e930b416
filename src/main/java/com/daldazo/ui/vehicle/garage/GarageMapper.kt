package com.daldazo.ui.vehicle.garage

import com.daldazo.dky.plugin.utils.StringProvider

/**
 * The garage's mapper as the vehicle module builds it (app/bindings/VehicleKoinDefinitions 14,
 * registered by app/koin/lambdas/LambdaDispatcher 10): the string provider and the remote config's
 * role-change notifications flag (app/bindings/VehicleFactory 6). Nothing in the tree calls a member
 * of it.
 */
class GarageMapper(
    private val stringProvider: StringProvider,
    private val isRoleChangeNotificationsEnabled: () -> Boolean,
)
