package technology.veltenor.cat.genx

/**
 * Contains information about the phone and the app for GenX to use.
 *
 * @property phoneName The name of the phone.
 * @property appName The name of the application.
 * @property manufacturerName The name of the manufacturer.
 * @property modelName The model name.
 * @property swVersion The software version.
 * @property appVersion The version of the application
 * @constructor Creates a DeviceInformation object.
 */
data class DeviceInformation(val phoneName: String, val appName: String, val manufacturerName: String, val modelName: String, val swVersion: String, val appVersion: String)
