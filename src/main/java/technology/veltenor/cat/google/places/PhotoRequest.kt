/*
 * Requests the raw image bytes of one place photo from the photo endpoint and accepts only GIF,
 * JPEG or PNG responses. The query combines the base request's parameters with the photo reference
 * and the size limit's own entries.
 */
package technology.veltenor.cat.google.places

import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

class PhotoRequest(

    apiKey: String,
    clientId: String?,
    private val photoReference: String,
    private val sizeLimit: SizeLimit

) : GooglePlacesRequest<ByteArray>(apiKey, clientId) {

    override val endpoint = "photo"

    override fun createResult(httpResponse: HttpResponse): ByteArray {

        // A response without body data is thrown as unrecognized rather than returned as an empty
        // array.
        return httpResponse.data
            ?: throw UnrecognizedResponseException(httpResponse)

    }

    override val acceptedContentTypes: Set<ContentType> get() {

        return setOf(
            ContentType.IMAGE_GIF,
            ContentType.IMAGE_JPEG,
            ContentType.IMAGE_PNG
        )

    }

    override val identifier = "loadPhotoData"

    override val parameters: MutableMap<String, String> get() {

        val parameters = super.parameters

        parameters["photoreference"] = photoReference

        parameters.putAll(sizeLimit.parameters)

        return parameters

    }

}
