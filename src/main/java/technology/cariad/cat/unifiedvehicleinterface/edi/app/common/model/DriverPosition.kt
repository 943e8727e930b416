package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

/**
 * The side of the vehicle the driver sits on. It decides which EDI zone name ("ZoneL"/"ZoneR") a
 * driver-side or passenger-side seat maps to.
 */
enum class DriverPosition {
    LEFT,
    RIGHT,
}
