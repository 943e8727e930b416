/*
 * Path segment placed between baseUrl and the VIN for service lookups.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

internal const val VEHICLE_V1_MAINTENANCE_SERVICES_URL = "vehicle/v1/maintenance/services/"
