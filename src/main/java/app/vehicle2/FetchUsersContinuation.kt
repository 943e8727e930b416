/*
 * Suspending extension that calls fetchUsers with a single null argument.
 */
package app.vehicle2

import com.daldazo.dky.plugin.vehicle.VehicleRepository

suspend fun VehicleRepository.fetchUsersContinuation() = fetchUsers(null)
