/*
 * Formats milliseconds as minutes:seconds with no zero padding, so 125000 gives "2:5"; -1 returns
 * "-1".
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

fun Long.asTime(): String {
    if (this == -1L) {
        return "-1"
    }
    return (this / 60000).toString() + ":" + (this % 60000) / 1000
}
