/*
 * Maps a media type string onto one of the predefined ContentType constants, or wraps it in a new
 * ContentType when none matches.
 */
package technology.veltenor.cat.httpclient

public val String.contentType: ContentType
    get() {
        // Comparison is exact and case-sensitive: "application/json" returns APPLICATION_JSON, but
        // "Application/JSON" or "application/json; charset=utf-8" falls to the else branch, as
        // does any multipart/form-data value.
        val result = when {
            this == ContentType.APPLICATION_JSON.rawValue -> ContentType.APPLICATION_JSON
            this == ContentType.APPLICATION_X_WWW_FORM_URL_ENCODED.rawValue -> {
                ContentType.APPLICATION_X_WWW_FORM_URL_ENCODED
            }
            this == ContentType.APPLICATION_OCTET_STREAM.rawValue -> ContentType.APPLICATION_OCTET_STREAM
            this == ContentType.APPLICATION_PDF.rawValue -> ContentType.APPLICATION_PDF
            this == ContentType.IMAGE_JPEG.rawValue -> ContentType.IMAGE_JPEG
            this == ContentType.IMAGE_PNG.rawValue -> ContentType.IMAGE_PNG
            this == ContentType.IMAGE_GIF.rawValue -> ContentType.IMAGE_GIF
            this == ContentType.TEXT_HTML.rawValue -> ContentType.TEXT_HTML
            this == ContentType.TEXT_PLAIN.rawValue -> ContentType.TEXT_PLAIN
            else -> ContentType(rawValue = this)
        }

        return result
    }
