/*
 * Groups one signature result into the response, its signed data fields and the app data; each
 * part keeps its raw bytes in data beside the fields split out of it, and counter may be null.
 */
package technology.veltenor.cat.carkeykit.oem.google.data

class Signature(
    val response: Response, val dataFields: DataFields, val oemAppData: OEMAppData
) {

    class Response(
        val data: ByteArray,
        val version: ByteArray,
        val random: ByteArray,
        val keyId: ByteArray,
        val counter: ByteArray?,
        val signature: ByteArray
    )

    class DataFields(
        val data: ByteArray,
        val version: ByteArray,
        val random: ByteArray,
        val keyId: ByteArray,
        val arbitraryData: ByteArray,
        val counter: ByteArray?,
        val userAuthenticated: Boolean
    )

    class OEMAppData(
        val data: ByteArray
    )
}
