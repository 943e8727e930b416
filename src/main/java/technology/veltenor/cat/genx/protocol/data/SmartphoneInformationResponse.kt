/*
 * Holds the six text fields a smartphone reports about itself and its app.
 */
package technology.veltenor.cat.genx.protocol.data

data class SmartphoneInformationResponse(
    val phoneName: String,

    val appName: String,

    val manufacturerName: String,

    val modelName: String,

    val swVersion: String,

    val appVersion: String
)
