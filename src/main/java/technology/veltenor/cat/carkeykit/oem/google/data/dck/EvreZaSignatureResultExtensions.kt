/*
 * Builds a Signature from a framework signature result by reading numbered tags from its response
 * and data-field tag maps, keeping the raw blobs alongside.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import com.google.android.gms.dck.EvreZaSignatureResult
import java.io.IOException
import technology.veltenor.cat.carkeykit.oem.google.data.Signature
import technology.veltenor.cat.utility.extensions.asHex

@get:Throws(NoSuchElementException::class, IllegalArgumentException::class, IOException::class)
val EvreZaSignatureResult.signature: Signature
    get() {
        val signatureTagMap = this.signatureResponse.tags
        val responseDataFields = this.signatureDataFields.tags


        // getValue throws NoSuchElementException for a missing tag; only tag 87 is read with []
        // and becomes a null counter when absent.
        val response = Signature.Response(
            this.signatureResponse,
            signatureTagMap.getValue(65) as ByteArray,
            signatureTagMap.getValue(146) as ByteArray,
            signatureTagMap.getValue(93) as ByteArray,
            signatureTagMap[87] as ByteArray?,
            signatureTagMap.getValue(158) as ByteArray
        )
        // The data fields also require tags 88 and 147; tags 65, 146, 93 and 87 are read the same
        // way as for the response.
        val dataFields = Signature.DataFields(
            this.signatureDataFields,
            responseDataFields.getValue(65) as ByteArray,
            responseDataFields.getValue(146) as ByteArray,
            responseDataFields.getValue(93) as ByteArray,
            responseDataFields.getValue(88) as ByteArray,
            responseDataFields[87] as ByteArray?,
            // Tag 147 tells whether the user was authenticated
            when ((responseDataFields.getValue(147) as ByteArray).asHex(true)) {
                "FC6F4C17" -> {
                    false
                }
                "D074DA4F" -> {
                    true
                }
                else -> {
                    // Tag 147 must match one of the two hex strings exactly, so any other value
                    // rejects the whole result.
                    throw IllegalArgumentException("Unexpected user authentication tag")
                }
            }
        )
        val appData = Signature.OEMAppData(this.oemAppData)
        return Signature(response, dataFields, appData)
    }
