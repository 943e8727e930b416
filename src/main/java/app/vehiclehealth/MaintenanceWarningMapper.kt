package app.vehiclehealth

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl

/**
 * Maps vehicle status and health status through the repository's mapper
 */
class MaintenanceWarningMapper(
    val repository: VehicleHealthRepositoryImpl
) : suspend (VehicleStatus?, VehicleHealthStatus?, MeasurementSystem?) -> Any? {
    override suspend fun invoke(
        vehicleStatus: VehicleStatus?,
        maintenanceData: VehicleHealthStatus?,
        measurementSystem: MeasurementSystem?
    ): Any? {
        // Early return if there's an error
        if (maintenanceData?.hasMaintenanceStatusError() == true) {
            // An error in the maintenance status yields no mapped warning at all, not a partial
            // one.
            return null
        }
        
        // Extract the mapper inputs
        val maintenanceStatus = maintenanceData?.maintenanceStatus
        val warningLights = maintenanceData?.warningLights
        // Each input stays null when its parent object is null, and the mapper receives those
        // nulls unchanged.
        val rangeStatus = vehicleStatus?.measurements?.rangeStatus
        
        // Delegate to the repository's mapper
        return repository.vehicleHealthMapper.map(
            maintenanceStatus,
            warningLights,
            rangeStatus,
            measurementSystem
        )
    }
}
