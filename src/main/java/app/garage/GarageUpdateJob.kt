/*
 * Wraps single GarageUpdateDaemon operations in small job classes. Each job holds the daemon it is
 * given and exposes a suspend run that makes exactly one daemon call and returns its result. The
 * jobs share no state besides the daemon, and no order between them is enforced here.
 */
package app.garage

import com.daldazo.daemons.vehicle.GarageUpdateDaemon

private class GarageUpdateJob3(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.updateGarageForEnrolledVehicle()
}

private class GarageUpdateJob(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.updateGarageWhileVehicleNotEnrolled()
}

private class GarageUpdateJob2(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.vehicleEnrollmentTimeout()
}

private class SelectNewlyEnrolledVehicleJob(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.selectNewlyEnrolledVehicle()
}

private class SelectVehicleWhenEmptyJob(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.selectVehicleWhenEmpty()
}

private class ClearCacheWhenVehicleEmptyJob(private val garageDaemon: GarageUpdateDaemon) {
    suspend fun run() = garageDaemon.clearCacheWhenVehicleEmpty()
}
